/*
 * Binds ReportImageScreen's views by looking each id up in a source view. The toolbar, the other
 * text field and the submit button go into the screen's fields, while submit and six further views
 * get click listeners that call the screen's submit or onCheckBoxClicked. Each clickable view is
 * also kept in a private field so unbind can detach its listener later. The object can be unbound
 * once: after unbind clears the target, a second unbind throws.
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

public class ReportImageScreen_ViewBinding implements Unbinder {
  /**
   * Screen being bound; it is null once unbind has run, which is how a repeated unbind is
   * detected.
   */
  private ReportImageScreen target;

  /**
   * Kept only so unbind can remove the click listener set on this view; the same holds for each
   * View field below.
   */
  private View view2131296904;

  private View view2131296906;

  private View view2131297253;

  private View view2131297186;

  private View view2131296900;

  private View view2131297337;

  private View view2131297043;

  public ReportImageScreen_ViewBinding(ReportImageScreen target) {
    // With no source given, lookups run against the window's decor view, so the content view must
    // already be set when this is called.
    this(target, target.getWindow().getDecorView());
  }

  public ReportImageScreen_ViewBinding(final ReportImageScreen target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field when the id is missing or the
    // view has another type, so a layout change shows up at bind time rather than as a later null.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.other = Utils.findRequiredViewAsType(source, R.id.other, "field 'other'", EditText.class);
    // The submit view is looked up once and used twice: it is cast into the field and also given
    // the click listener.
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'submit'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", Button.class);
    view2131297337 = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous debounced click's
    // reset has run on the main thread, so a quick double tap calls submit once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    // Each of these listeners passes the clicked view itself, so the single onCheckBoxClicked
    // method tells the views apart by their ids.
    view = Utils.findRequiredView(source, R.id.blurry, "method 'onCheckBoxClicked'");
    view2131296904 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckBoxClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.poor_lighting, "method 'onCheckBoxClicked'");
    view2131297253 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckBoxClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.not_in_frame, "method 'onCheckBoxClicked'");
    view2131297186 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckBoxClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.copyright, "method 'onCheckBoxClicked'");
    view2131296900 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckBoxClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.inappropriate, "method 'onCheckBoxClicked'");
    view2131296906 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckBoxClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.poorly_cleaned, "method 'onCheckBoxClicked'");
    view2131297043 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckBoxClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReportImageScreen target = this.target;
    // A second call fails fast instead of reaching view fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the screen's fields and the views' listeners lets the views and the screen be
    // released without holding references to each other.
    target.toolbar = null;
    target.other = null;
    target.submit = null;

    view2131297337.setOnClickListener(null);
    view2131297337 = null;
    view2131296904.setOnClickListener(null);
    view2131296904 = null;
    view2131297253.setOnClickListener(null);
    view2131297253 = null;
    view2131297186.setOnClickListener(null);
    view2131297186 = null;
    view2131296900.setOnClickListener(null);
    view2131296900 = null;
    view2131296906.setOnClickListener(null);
    view2131296906 = null;
    view2131297043.setOnClickListener(null);
    view2131297043 = null;
  }
}
