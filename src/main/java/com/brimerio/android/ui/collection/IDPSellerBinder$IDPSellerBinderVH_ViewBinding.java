/*
 * Wires the seller row's views into an IDPSellerBinder.IDPSellerBinderVH and later releases them.
 * The constructor looks up each view under the row's view by id and stores it in the matching
 * holder field. ButterKnife's Utils throws if a view is missing or has the wrong type. unbind
 * nulls the same fields and drops the target, so it may succeed only once per binding object.
 */
package com.brimerio.android.ui.collection;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brimerio.android.R;
import com.brimerio.android.ui.widget.ProfileImageView;

public class IDPSellerBinder$IDPSellerBinderVH_ViewBinding implements Unbinder {
  private IDPSellerBinder.IDPSellerBinderVH target;

  public IDPSellerBinder$IDPSellerBinderVH_ViewBinding(IDPSellerBinder.IDPSellerBinderVH target,
      View source) {
    this.target = target;

    // The quoted field name is passed so that the error thrown for a missing or mistyped view
    // names the holder field it was meant for.
    target.sellerImage = Utils.findRequiredViewAsType(source, R.id.seller_image, "field 'sellerImage'", ProfileImageView.class);
    target.sellerSection = Utils.findRequiredView(source, R.id.seller_section, "field 'sellerSection'");
    target.seller = Utils.findRequiredViewAsType(source, R.id.seller, "field 'seller'", TextView.class);
    target.messageSeller = Utils.findRequiredView(source, R.id.message_seller, "field 'messageSeller'");
    target.itemCount = Utils.findRequiredViewAsType(source, R.id.item_count, "field 'itemCount'", TextView.class);
    target.lovesCount = Utils.findRequiredViewAsType(source, R.id.loves_count, "field 'lovesCount'", TextView.class);
    target.followingCount = Utils.findRequiredViewAsType(source, R.id.following_count, "field 'followingCount'", TextView.class);
    target.followersCount = Utils.findRequiredViewAsType(source, R.id.followers_count, "field 'followersCount'", TextView.class);
  }

  @Override
  public void unbind() {
    IDPSellerBinder.IDPSellerBinderVH target = this.target;
    // A second unbind finds the target already cleared and throws instead of quietly doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field means the holder no longer references the views it was bound to.
    target.sellerImage = null;
    target.sellerSection = null;
    target.seller = null;
    target.messageSeller = null;
    target.itemCount = null;
    target.lovesCount = null;
    target.followingCount = null;
    target.followersCount = null;
  }
}
