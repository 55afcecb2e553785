/*
 * Binds a CardView-rooted layout with a follow Button, a ProfileImageView, name, username and
 * total texts, and the views item1, item2, item3 and items. Both inflate overloads end in bind,
 * which performs nine id lookups in a fixed order. Each lookup result is assigned to a typed
 * local, so a wrong view type surfaces as a ClassCastException and an absent one as a
 * NullPointerException naming the id. Only when all nine resolve is the immutable holder built.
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
import com.brimerio.android.ui.widget.Button;
import com.brimerio.android.ui.widget.FontTextView;
import com.brimerio.android.ui.widget.ProfileImageView;
import com.brimerio.android.ui.widget.SquareImageView;

public final class ProfileFollowerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button follow;

  @NonNull
  public final ProfileImageView image;

  @NonNull
  public final SquareImageView item1;

  @NonNull
  public final SquareImageView item2;

  @NonNull
  public final LinearLayout item3;

  @NonNull
  public final LinearLayout items;

  @NonNull
  public final FontTextView name;

  @NonNull
  public final FontTextView total;

  @NonNull
  public final FontTextView username;

  private ProfileFollowerBinding(@NonNull CardView rootView, @NonNull Button follow,
      @NonNull ProfileImageView image, @NonNull SquareImageView item1,
      @NonNull SquareImageView item2, @NonNull LinearLayout item3, @NonNull LinearLayout items,
      @NonNull FontTextView name, @NonNull FontTextView total, @NonNull FontTextView username) {
    this.rootView = rootView;
    this.follow = follow;
    this.image = image;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.items = items;
    this.name = name;
    this.total = total;
    this.username = username;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileFollowerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileFollowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root. With attachToParent true, it must be
    // non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.profile_follower, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileFollowerBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.follow;
      Button follow = rootView.findViewById(id);
      if (follow == null) {
        break missingId;
      }

      id = R.id.image;
      ProfileImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // item1 and item2 are each found by their own id, so the two SquareImageView fields always
      // refer to the views carrying those ids.
      id = R.id.item1;
      SquareImageView item1 = rootView.findViewById(id);
      if (item1 == null) {
        break missingId;
      }

      id = R.id.item2;
      SquareImageView item2 = rootView.findViewById(id);
      if (item2 == null) {
        break missingId;
      }

      // item3 is a LinearLayout rather than an image view. If the layout gave that id another view
      // type, findViewById's generic result would fail on this typed assignment with a
      // ClassCastException before the null check runs.
      id = R.id.item3;
      LinearLayout item3 = rootView.findViewById(id);
      if (item3 == null) {
        break missingId;
      }

      id = R.id.items;
      LinearLayout items = rootView.findViewById(id);
      if (items == null) {
        break missingId;
      }

      id = R.id.name;
      FontTextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.total;
      FontTextView total = rootView.findViewById(id);
      if (total == null) {
        break missingId;
      }

      id = R.id.username;
      FontTextView username = rootView.findViewById(id);
      if (username == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. The CardView cast requires the
      // layout's root to be a CardView.
      return new ProfileFollowerBinding((CardView) rootView, follow, image, item1, item2, item3,
          items, name, total, username);
    }
    // Reports only the first failed lookup. For example, if both total and username are absent, id
    // holds the total id when the block is left, so the message names total.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
