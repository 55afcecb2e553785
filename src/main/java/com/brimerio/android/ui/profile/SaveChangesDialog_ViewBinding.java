/*
 * Connects the dialog's save and discard views to its save() and discard() methods, and undoes
 * this on unbind. Both click listeners are DebouncingOnClickListener, so a quick repeat tap does
 * not call the method twice.
 */
package com.brimerio.android.ui.profile;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brimerio.android.R;

public class SaveChangesDialog_ViewBinding implements Unbinder {
  private SaveChangesDialog target;

  /**
   * view2131297208 keeps the view found for R.id.save and view2131296726 the one for R.id.discard,
   * so unbind can clear their listeners.
   */
  private View view2131297208;

  private View view2131296726;

  public SaveChangesDialog_ViewBinding(final SaveChangesDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if source has no view with this id; the quoted text names the method
    // in that error.
    view = Utils.findRequiredView(source, R.id.save, "method 'save'");
    view2131297208 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save();
      }
    });
    view = Utils.findRequiredView(source, R.id.discard, "method 'discard'");
    view2131296726 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.discard();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws. Otherwise the target is cleared, then both listeners are removed so
    // the views stop calling into the dialog.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131297208.setOnClickListener(null);
    view2131297208 = null;
    view2131296726.setOnClickListener(null);
    view2131296726 = null;
  }
}
