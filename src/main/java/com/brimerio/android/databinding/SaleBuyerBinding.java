/*
 * Binds the sale_buyer layout: a LinearLayout root with two text views, a divider view and a
 * profile image. inflate builds the tree and forwards it to bind. bind looks up buyer, contact,
 * divider and image in that order and throws on the first one it cannot find, so all four fields
 * are non-null once constructed.
 */
package com.brimerio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.brimerio.android.R;
import com.brimerio.android.ui.widget.FontTextView;
import com.brimerio.android.ui.widget.ProfileImageView;

public final class SaleBuyerBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final FontTextView buyer;

  public final FontTextView contact;

  /**
   * Typed as a plain View, so any view class carrying this id is accepted.
   */
  public final View divider;

  public final ProfileImageView image;

  private SaleBuyerBinding(LinearLayout rootView, FontTextView buyer, FontTextView contact,
      View divider, ProfileImageView image) {
    this.rootView = rootView;
    this.buyer = buyer;
    this.contact = contact;
    this.divider = divider;
    this.image = image;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static SaleBuyerBinding inflate(LayoutInflater inflater) {
    // Yields a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  public static SaleBuyerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only shapes the layout params. Attaching is a separate explicit step, so bind
    // always receives the layout's own root.
    View root = inflater.inflate(R.layout.sale_buyer, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attaching is requested while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  public static SaleBuyerBinding bind(View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // If buyer, contact and divider resolve but image does not, id is R.id.image at the break.
    missingId: {
      id = R.id.buyer;
      FontTextView buyer = rootView.findViewById(R.id.buyer);
      if (buyer == null) {
        break missingId;
      }

      id = R.id.contact;
      FontTextView contact = rootView.findViewById(R.id.contact);
      if (contact == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(R.id.divider);
      if (divider == null) {
        break missingId;
      }

      id = R.id.image;
      ProfileImageView image = rootView.findViewById(R.id.image);
      if (image == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the root is a LinearLayout.
      return new SaleBuyerBinding((LinearLayout) rootView, buyer, contact, divider, image);
    }
    // Only reached after a break, with id naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
