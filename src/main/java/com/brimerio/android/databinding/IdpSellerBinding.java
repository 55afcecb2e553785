/*
 * Wraps the idp_seller layout, a seller section with a profile image, a name, four count text
 * views and a message button, in a ViewBinding with one typed field per required view. The inflate
 * overloads build the tree and call bind, which can also take an existing tree. bind checks the
 * eight ids in a fixed order and either constructs the binding or throws for the first one
 * missing.
 */
package com.brimerio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brimerio.android.R;
import com.brimerio.android.ui.widget.Button;
import com.brimerio.android.ui.widget.FontTextView;
import com.brimerio.android.ui.widget.ProfileImageView;

public final class IdpSellerBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to LinearLayout, which fails with ClassCastException
   * for any other root type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView followersCount;

  @NonNull
  public final FontTextView followingCount;

  @NonNull
  public final FontTextView itemCount;

  @NonNull
  public final FontTextView lovesCount;

  /**
   * The app's own Button widget class, not the platform one, so the layout must use that class
   * under message_seller.
   */
  @NonNull
  public final Button messageSeller;

  @NonNull
  public final FontTextView seller;

  @NonNull
  public final ProfileImageView sellerImage;

  /**
   * Typed as RelativeLayout, so the view under seller_section must be one or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout sellerSection;

  private IdpSellerBinding(@NonNull LinearLayout rootView, @NonNull FontTextView followersCount,
      @NonNull FontTextView followingCount, @NonNull FontTextView itemCount,
      @NonNull FontTextView lovesCount, @NonNull Button messageSeller, @NonNull FontTextView seller,
      @NonNull ProfileImageView sellerImage, @NonNull RelativeLayout sellerSection) {
    this.rootView = rootView;
    this.followersCount = followersCount;
    this.followingCount = followingCount;
    this.itemCount = itemCount;
    this.lovesCount = lovesCount;
    this.messageSeller = messageSeller;
    this.seller = seller;
    this.sellerImage = sellerImage;
    this.sellerSection = sellerSection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IdpSellerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IdpSellerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false lets parent shape the layout parameters only; the manual add follows and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.idp_seller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IdpSellerBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labeled block skips the constructor with id still holding the failed
    // lookup; for example, if only loves_count is absent, the first three lookups succeed and the
    // error names loves_count.
    missingId: {
      id = R.id.followers_count;
      FontTextView followersCount = rootView.findViewById(id);
      if (followersCount == null) {
        break missingId;
      }

      id = R.id.following_count;
      FontTextView followingCount = rootView.findViewById(id);
      if (followingCount == null) {
        break missingId;
      }

      id = R.id.item_count;
      FontTextView itemCount = rootView.findViewById(id);
      if (itemCount == null) {
        break missingId;
      }

      id = R.id.loves_count;
      FontTextView lovesCount = rootView.findViewById(id);
      if (lovesCount == null) {
        break missingId;
      }

      id = R.id.message_seller;
      Button messageSeller = rootView.findViewById(id);
      if (messageSeller == null) {
        break missingId;
      }

      id = R.id.seller;
      FontTextView seller = rootView.findViewById(id);
      if (seller == null) {
        break missingId;
      }

      id = R.id.seller_image;
      ProfileImageView sellerImage = rootView.findViewById(id);
      if (sellerImage == null) {
        break missingId;
      }

      id = R.id.seller_section;
      RelativeLayout sellerSection = rootView.findViewById(id);
      if (sellerSection == null) {
        break missingId;
      }

      return new IdpSellerBinding((LinearLayout) rootView, followersCount, followingCount,
          itemCount, lovesCount, messageSeller, seller, sellerImage, sellerSection);
    }
    // Converts the id into its package:type/entry name for the message, so a missing seller_image
    // ends it in id/seller_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
