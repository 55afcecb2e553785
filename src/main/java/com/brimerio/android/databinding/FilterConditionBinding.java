/*
 * Binds the filter_condition card: three condition check boxes, each with a FrameLayout whose ID
 * carries an _item suffix, plus a title, all under a CardView root. inflate builds the tree and
 * passes it to bind. bind looks up the seven views in order and either returns a binding holding
 * all of them or throws NullPointerException naming the first missing ID.
 */
package com.brimerio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.brimerio.android.R;
import com.brimerio.android.ui.widget.FontCheckBox;
import com.brimerio.android.ui.widget.FontTextView;

public final class FilterConditionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Each check box and its _item FrameLayout have separate IDs, and bind requires both, so
   * removing either view from the layout makes binding fail.
   */
  @NonNull
  public final FontCheckBox gentlyUsed;

  @NonNull
  public final FrameLayout gentlyUsedItem;

  @NonNull
  public final FontCheckBox likeNew;

  @NonNull
  public final FrameLayout likeNewItem;

  @NonNull
  public final FontCheckBox newTags;

  @NonNull
  public final FrameLayout newTagsItem;

  @NonNull
  public final FontTextView title;

  private FilterConditionBinding(@NonNull CardView rootView, @NonNull FontCheckBox gentlyUsed,
      @NonNull FrameLayout gentlyUsedItem, @NonNull FontCheckBox likeNew,
      @NonNull FrameLayout likeNewItem, @NonNull FontCheckBox newTags,
      @NonNull FrameLayout newTagsItem, @NonNull FontTextView title) {
    this.rootView = rootView;
    this.gentlyUsed = gentlyUsed;
    this.gentlyUsedItem = gentlyUsedItem;
    this.likeNew = likeNew;
    this.likeNewItem = likeNewItem;
    this.newTags = newTags;
    this.newTagsItem = newTagsItem;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so that the return value is the new root rather than parent.
    // Attaching is then done by hand below, and with attachToParent true the parent must not be
    // null.
    View root = inflater.inflate(R.layout.filter_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterConditionBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its ID for the error message.
    int id;
    // Lookups run in field order. If like_new_item is missing, gently_used, gently_used_item and
    // like_new are found, id is left at R.id.like_new_item, and that name goes into the message.
    missingId: {
      id = R.id.gently_used;
      FontCheckBox gentlyUsed = rootView.findViewById(id);
      if (gentlyUsed == null) {
        break missingId;
      }

      id = R.id.gently_used_item;
      FrameLayout gentlyUsedItem = rootView.findViewById(id);
      if (gentlyUsedItem == null) {
        break missingId;
      }

      id = R.id.like_new;
      FontCheckBox likeNew = rootView.findViewById(id);
      if (likeNew == null) {
        break missingId;
      }

      id = R.id.like_new_item;
      FrameLayout likeNewItem = rootView.findViewById(id);
      if (likeNewItem == null) {
        break missingId;
      }

      id = R.id.new_tags;
      FontCheckBox newTags = rootView.findViewById(id);
      if (newTags == null) {
        break missingId;
      }

      id = R.id.new_tags_item;
      FrameLayout newTagsItem = rootView.findViewById(id);
      if (newTagsItem == null) {
        break missingId;
      }

      // The title's ID is taken from another package's R class, not the app's R used above.
      id = com.appboy.R.id.title;
      FontTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The CardView cast comes after all seven lookups, so a wrong root type surfaces as
      // ClassCastException.
      return new FilterConditionBinding((CardView) rootView, gentlyUsed, gentlyUsedItem, likeNew,
          likeNewItem, newTags, newTagsItem, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
