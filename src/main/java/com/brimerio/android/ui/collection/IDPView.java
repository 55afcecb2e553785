/*
 * Declares the operations a screen showing an IDPResponse.Item must offer: showing a ViewModel,
 * loading, refresh and content-loading indicators, removal state, coupon details and
 * recommended-item updates. It also defines that ViewModel, which bundles the rows to render with
 * the raw item, its meta and a Status of display flags.
 */
package com.brimerio.android.ui.collection;

import com.brimerio.android.domain.model.IDPResponse;
import com.brimerio.android.ui.framework.ScreenView;

import java.util.ArrayList;
import java.util.List;

public interface IDPView extends ScreenView {

  void set(ViewModel model, boolean loadMore);

  void updateRecommendedItems();

  void setLoading(boolean loading);

  void setItemRemoved(boolean isRemoved);

  void showCouponDetails(IDPResponse.Coupons coupons);

  void setContentLoading(boolean loading);

  void setRefreshing(boolean loading);

  class ViewModel {
    private IDPResponse.Item item;
    private IDPResponse.Meta meta;
    /**
     * Starts empty, but the constructor and setItems store whatever is passed, null included.
     */
    private List<Object> items = new ArrayList<>();
    private Status status;

    public ViewModel(List<Object> items, IDPResponse.Item item, IDPResponse.Meta meta, Status status) {
      this.items = items;
      this.item = item;
      this.meta = meta;
      this.status = status;
    }

    /**
     * Updates, in place, the bag settings of every row that is an IDPProductBinder.Model, then
     * returns this for chaining. Any list already holding those row objects sees the change, and a
     * list with no product rows is left untouched.
     */
    public ViewModel setAddToBag(boolean val, int message) {
      for (Object item : items) {
        if (item instanceof IDPProductBinder.Model) {
          IDPProductBinder.Model product = ((IDPProductBinder.Model) item);
          // Each product row must have non-null checkout and bag, or this line throws
          // NullPointerException.
          product.checkout.bag.enable = val;
          product.checkout.bag.message = message;
        }
      }

      return this;
    }

    public Status getStatus() {
      return status;
    }

    public List<Object> getItems() {
      return items;
    }

    public IDPResponse.Item getItem() {
      return item;
    }

    public IDPResponse.Meta getMeta() {
      return meta;
    }

    public void setItems(List<Object> items) {
      this.items = items;
    }

    /**
     * Display flags for the item. The fields are public and also changeable through setTitle and
     * setRemoved, so any holder of a Status can alter it.
     */
    public static class Status {
      public int title;
      public int subtitle;
      public boolean isRemoved;
      public boolean isOnVacation;
      public boolean isFeatured;
      public boolean isSold;
      public boolean isDraft;
      public boolean isEditable;
      public boolean isPreview;

      public Status(int title, int subtitle, boolean isRemoved, boolean isOnVacation, boolean isFeatured, boolean isSold, boolean isDraft, boolean isEditable, boolean isPreview) {
        this.title = title;
        this.subtitle = subtitle;
        this.isRemoved = isRemoved;
        this.isOnVacation = isOnVacation;
        this.isFeatured = isFeatured;
        this.isSold = isSold;
        this.isDraft = isDraft;
        this.isEditable = isEditable;
        this.isPreview = isPreview;
      }

      public void setTitle(int title) {
        this.title = title;
      }

      public void setRemoved(boolean removed) {
        isRemoved = removed;
      }
    }
  }
}
