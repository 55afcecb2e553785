/*
 * Binds the return_request_item layout, exposing an image and three text views under a
 * RelativeLayout root. inflate creates the tree and hands it to bind, which resolves image, item,
 * price and title in that order. bind throws on the first view it cannot find, so every field of a
 * returned instance is non-null.
 */
package com.brimerio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.brimerio.android.R;
import com.brimerio.android.ui.widget.FontTextView;

public final class ReturnRequestItemBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView image;

  public final FontTextView item;

  public final FontTextView price;

  public final FontTextView title;

  private ReturnRequestItemBinding(RelativeLayout rootView, ImageView image, FontTextView item,
      FontTextView price, FontTextView title) {
    this.rootView = rootView;
    this.image = image;
    this.item = item;
    this.price = price;
    this.title = title;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ReturnRequestItemBinding inflate(LayoutInflater inflater) {
    // Gives a detached root with no parent layout params, which a caller can add somewhere later.
    return inflate(inflater, null, false);
  }

  public static ReturnRequestItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done separately so that bind
    // always receives the item's own root.
    View root = inflater.inflate(R.layout.return_request_item, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attaching is requested with a null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ReturnRequestItemBinding bind(View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // findViewById searches the whole subtree, so a view need not be a direct child of the root. A
    // view with the right id but the wrong class fails with ClassCastException at the assignment,
    // not through the break.
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(R.id.image);
      if (image == null) {
        break missingId;
      }

      id = R.id.item;
      FontTextView item = rootView.findViewById(R.id.item);
      if (item == null) {
        break missingId;
      }

      id = R.id.price;
      FontTextView price = rootView.findViewById(R.id.price);
      if (price == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws.
      return new ReturnRequestItemBinding((RelativeLayout) rootView, image, item, price, title);
    }
    // id still holds the lookup that failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
