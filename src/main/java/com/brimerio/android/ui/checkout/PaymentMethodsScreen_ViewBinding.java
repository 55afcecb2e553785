/*
 * ButterKnife binding for PaymentMethodsScreen. It looks up the toolbar, the loading overlay and
 * the content list in the window's decor view, and each lookup is required. unbind nulls those
 * fields and can run only once.
 */
package com.brimerio.android.ui.checkout;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brimerio.android.R;

public class PaymentMethodsScreen_ViewBinding implements Unbinder {
  private PaymentMethodsScreen target;

  public PaymentMethodsScreen_ViewBinding(PaymentMethodsScreen target) {
    // The one-argument form binds against the activity's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  public PaymentMethodsScreen_ViewBinding(PaymentMethodsScreen target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.loading = Utils.findRequiredView(source, R.id.loading, "field 'loading'");
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PaymentMethodsScreen target = this.target;
    // A second unbind throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.loading = null;
    target.content = null;
  }
}
