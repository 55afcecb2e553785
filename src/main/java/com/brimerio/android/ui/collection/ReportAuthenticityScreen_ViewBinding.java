/*
 * Connects ReportAuthenticityScreen to its inflated layout. The constructor looks up the toolbar,
 * the "other" text field and the submit button and stores them in the screen's fields. It then
 * attaches click listeners that call submit or onCheckBoxClicked on the screen. Each clicked view
 * is also kept in its own field so that unbind can later detach its listener. unbind clears
 * everything and works only once.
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

public class ReportAuthenticityScreen_ViewBinding implements Unbinder {
  private ReportAuthenticityScreen target;

  /**
   * Holds the submit view. It and the five view fields after it exist so that unbind can reach
   * each view whose click listener was set.
   */
  private View view2131297337;

  private View view2131297130;

  private View view2131297016;

  private View view2131296882;

  private View view2131296883;

  private View view2131297176;

  public ReportAuthenticityScreen_ViewBinding(ReportAuthenticityScreen target) {
    // Uses the window's decor view as the search root, so setContentView must already have run.
    // Otherwise the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public ReportAuthenticityScreen_ViewBinding(final ReportAuthenticityScreen target, View source) {
    this.target = target;

    View view;
    // The description string appears only in the error raised when the view is missing or has the
    // wrong type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.other = Utils.findRequiredViewAsType(source, R.id.other, "field 'other'", EditText.class);
    // A single lookup serves both the type-checked field, which is cast to the app's Button, and
    // the click listener that calls submit.
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'submit'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", Button.class);
    view2131297337 = view;
    // DebouncingOnClickListener filters out rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    // The five checkboxes get listeners but no fields on the screen. Each listener passes the
    // clicked view, so onCheckBoxClicked can tell them apart by id.
    view = Utils.findRequiredView(source, R.id.price_too_low, "method 'onCheckBoxClicked'");
    view2131297130 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckBoxClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.missing_tags, "method 'onCheckBoxClicked'");
    view2131297016 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckBoxClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.incorrect_logo, "method 'onCheckBoxClicked'");
    view2131296882 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckBoxClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.incorrect_stitching, "method 'onCheckBoxClicked'");
    view2131296883 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckBoxClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.replica, "method 'onCheckBoxClicked'");
    view2131297176 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckBoxClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReportAuthenticityScreen target = this.target;
    // Because target is set to null on the first call, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the screen's view fields to null stops the screen from holding the views after
    // unbinding.
    target.toolbar = null;
    target.other = null;
    target.submit = null;

    // Each listener is removed before its view is dropped, so the view no longer points at a
    // listener that calls back into the screen.
    view2131297337.setOnClickListener(null);
    view2131297337 = null;
    view2131297130.setOnClickListener(null);
    view2131297130 = null;
    view2131297016.setOnClickListener(null);
    view2131297016 = null;
    view2131296882.setOnClickListener(null);
    view2131296882 = null;
    view2131296883.setOnClickListener(null);
    view2131296883 = null;
    view2131297176.setOnClickListener(null);
    view2131297176 = null;
  }
}
