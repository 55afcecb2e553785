/*
 * Wires the dialog's done view so a debounced click calls the target's done method; no view fields
 * are stored on the target. unbind detaches that listener and throws if run twice.
 */
package com.brimerio.android.ui.messages;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brimerio.android.R;

public class CensoredMessageDialog_ViewBinding implements Unbinder {
  private CensoredMessageDialog target;

  private View doneView;

  public CensoredMessageDialog_ViewBinding(final CensoredMessageDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.done, "method 'done'");
    doneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.done();
      }
    });
  }

  @Override
  public void unbind() {
    // Here the field serves only as the cleared marker; the listener uses the captured constructor
    // parameter instead.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    doneView.setOnClickListener(null);
    doneView = null;
  }
}
