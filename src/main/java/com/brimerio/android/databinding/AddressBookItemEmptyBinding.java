/*
 * Binds the address_book_item_empty layout, whose root is itself the addSellingAddress container,
 * plus two text views found by id. inflate builds the tree and passes its root to bind. bind
 * returns a binding only when both text views exist; otherwise it throws, naming the first one
 * missing.
 */
package com.brimerio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brimerio.android.R;
import com.brimerio.android.ui.widget.FontTextView;

public final class AddressBookItemEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root: bind assigns the root to both fields.
   */
  @NonNull
  public final LinearLayout addSellingAddress;

  @NonNull
  public final FontTextView description;

  @NonNull
  public final FontTextView title;

  private AddressBookItemEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addSellingAddress, @NonNull FontTextView description,
      @NonNull FontTextView title) {
    this.rootView = rootView;
    this.addSellingAddress = addSellingAddress;
    this.description = description;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressBookItemEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so layout params are not derived from a container and the view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressBookItemEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.address_book_item_empty, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressBookItemEmptyBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be named.
    int id;
    missingId: {
      // Taken from the root rather than looked up, so it sets no id. The cast throws
      // ClassCastException before any lookup if the root is not a LinearLayout.
      LinearLayout addSellingAddress = (LinearLayout) rootView;

      id = R.id.description;
      FontTextView description = rootView.findViewById(R.id.description);
      if (description == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      return new AddressBookItemEmptyBinding((LinearLayout) rootView, addSellingAddress,
          description, title);
    }
    // Reached only through a break, when id names description or title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
