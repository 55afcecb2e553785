/*
 * Presenter for the shipping kits screen, whose one action, back, passes navigation straight to
 * the attached view.
 */
package com.brimerio.android.ui.listing;

import com.brimerio.android.ui.framework.Presenter;

public class ShippingKitsPresenter extends Presenter<ShippingKitsView> {

  @Override
  protected void onViewAttached(ShippingKitsView view) {
    super.onViewAttached(view);
  }

  @Override
  protected void onViewDetached() {
    super.onViewDetached();
  }

  public void back() {
    getView().back();
  }
}
