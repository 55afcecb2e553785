/*
 * Binds the profile_items_rack_item layout, whose root is itself an ItemView, so the binding
 * exposes that one view both as its root and as item. bind does no child lookups; it only checks
 * for null and casts the root to ItemView.
 */
package com.brimerio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.brimerio.android.R;
import com.brimerio.android.ui.widget.ItemView;

import java.util.Objects;

public final class ProfileItemsRackItemBinding implements ViewBinding {
  private final ItemView rootView;

  public final ItemView item;

  private ProfileItemsRackItemBinding(ItemView rootView, ItemView item) {
    this.rootView = rootView;
    this.item = item;
  }

  @Override
  public ItemView getRoot() {
    return rootView;
  }

  public static ProfileItemsRackItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ProfileItemsRackItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.profile_items_rack_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ProfileItemsRackItemBinding bind(View rootView) {
    // A null rootView throws NullPointerException with the message rootView. A root that is not an
    // ItemView fails the cast below with ClassCastException.
    Objects.requireNonNull(rootView, "rootView");

    // The root view is itself the item view.
    ItemView item = (ItemView) rootView;
    return new ProfileItemsRackItemBinding(item, item);
  }
}
