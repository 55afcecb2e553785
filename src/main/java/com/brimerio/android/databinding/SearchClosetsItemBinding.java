/*
 * Binds one closet card in the search results: a CardView root with a profile image, a name, a
 * username and a row of item previews. The preview row holds two square images plus an included
 * layout with the item3 id, which is bound by SearchClosetsItemTotalBinding rather than stored as
 * a view. inflate creates the card from the search_closets_item layout and calls bind, which
 * resolves each child in turn, binds the included layout as it passes, and throws on the first id
 * it can't find.
 */
package com.brimerio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.brimerio.android.R;
import com.brimerio.android.ui.widget.FontTextView;
import com.brimerio.android.ui.widget.ProfileImageView;
import com.brimerio.android.ui.widget.SquareImageView;

public final class SearchClosetsItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ProfileImageView image;

  @NonNull
  public final SquareImageView item1;

  @NonNull
  public final SquareImageView item2;

  /**
   * Stored as a nested binding so its description and total labels can be reached as
   * item3.description and item3.total.
   */
  @NonNull
  public final SearchClosetsItemTotalBinding item3;

  @NonNull
  public final LinearLayout items;

  @NonNull
  public final FontTextView name;

  @NonNull
  public final FontTextView username;

  /**
   * Takes the nested binding rather than the raw included view; bind builds that binding before
   * calling here.
   */
  private SearchClosetsItemBinding(@NonNull CardView rootView, @NonNull ProfileImageView image,
      @NonNull SquareImageView item1, @NonNull SquareImageView item2,
      @NonNull SearchClosetsItemTotalBinding item3, @NonNull LinearLayout items,
      @NonNull FontTextView name, @NonNull FontTextView username) {
    this.rootView = rootView;
    this.image = image;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.items = items;
    this.name = name;
    this.username = username;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchClosetsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchClosetsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_closets_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchClosetsItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image;
      ProfileImageView image = rootView.findViewById(R.id.image);
      if (image == null) {
        break missingId;
      }

      id = R.id.item1;
      SquareImageView item1 = rootView.findViewById(R.id.item1);
      if (item1 == null) {
        break missingId;
      }

      id = R.id.item2;
      SquareImageView item2 = rootView.findViewById(R.id.item2);
      if (item2 == null) {
        break missingId;
      }

      id = R.id.item3;
      // Fetched as a plain View because only the nested binding needs its concrete type.
      View item3 = rootView.findViewById(R.id.item3);
      if (item3 == null) {
        break missingId;
      }
      // Runs before items, name and username are checked, so if the included layout lacks
      // description or total, that inner exception is thrown first and names the inner id instead
      // of item3.
      SearchClosetsItemTotalBinding binding_item3 = SearchClosetsItemTotalBinding.bind(item3);

      id = R.id.items;
      LinearLayout items = rootView.findViewById(R.id.items);
      if (items == null) {
        break missingId;
      }

      id = R.id.name;
      FontTextView name = rootView.findViewById(R.id.name);
      if (name == null) {
        break missingId;
      }

      id = R.id.username;
      FontTextView username = rootView.findViewById(R.id.username);
      if (username == null) {
        break missingId;
      }

      // Requires a CardView root; the included root is reached through binding_item3.getRoot
      // rather than through a field of its own.
      return new SearchClosetsItemBinding((CardView) rootView, image, item1, item2, binding_item3,
          items, name, username);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
