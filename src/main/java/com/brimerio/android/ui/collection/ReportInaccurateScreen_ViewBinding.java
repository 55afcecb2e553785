/*
 * Connects ReportInaccurateScreen's toolbar, other text field and submit button to its fields. It
 * routes clicks on submit and on three checkbox ids to the screen's submit and onCheckBoxClicked
 * methods. unbind reverses both and may run only once.
 */
package com.brimerio.android.ui.collection;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brimerio.android.R;
import com.brimerio.android.ui.widget.Button;

public class ReportInaccurateScreen_ViewBinding implements Unbinder {
  private ReportInaccurateScreen target;

  /**
   * Kept so unbind can detach the submit listener; the three fields after it hold the checkbox
   * views for the same reason.
   */
  private View view2131297337;

  private View view2131297253;

  private View view2131297186;

  private View view2131297056;

  public ReportInaccurateScreen_ViewBinding(ReportInaccurateScreen target) {
    // Uses the window's decor view as the lookup root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public ReportInaccurateScreen_ViewBinding(final ReportInaccurateScreen target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.other = Utils.findRequiredViewAsType(source, R.id.other, "field 'other'", EditText.class);
    // A missing id or a wrong view type throws with the quoted description, so layout mismatches
    // fail at bind time.
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'submit'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", Button.class);
    view2131297337 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    // The clicked view is passed through, which lets onCheckBoxClicked cast it to CheckBox and
    // switch on its id.
    view = Utils.findRequiredView(source, R.id.retail_too_high, "method 'onCheckBoxClicked'");
    view2131297253 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckBoxClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.selling_too_high, "method 'onCheckBoxClicked'");
    view2131297186 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckBoxClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_condition, "method 'onCheckBoxClicked'");
    view2131297056 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckBoxClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReportInaccurateScreen target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.other = null;
    target.submit = null;

    // Removing the listeners drops the anonymous classes' references to the screen, so the screen
    // can be released after unbind.
    view2131297337.setOnClickListener(null);
    view2131297337 = null;
    view2131297253.setOnClickListener(null);
    view2131297253 = null;
    view2131297186.setOnClickListener(null);
    view2131297186 = null;
    view2131297056.setOnClickListener(null);
    view2131297056 = null;
  }
}
