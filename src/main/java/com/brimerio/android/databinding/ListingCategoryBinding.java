/*
 * Holds typed references to the seven id-bearing views of the listing_category layout: close and
 * progress views, the edit drafts and more texts, a subject text, a shadow view and a RecyclerView
 * list. inflate builds the tree and delegates to bind, which resolves the ids in the order close,
 * edit_drafts, list, more, progress, shadow, subject. It throws on the first one absent, so the
 * constructor only ever receives non-null views.
 */
package com.brimerio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brimerio.android.R;
import com.brimerio.android.ui.widget.FontTextView;

public final class ListingCategoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final FontTextView editDrafts;

  /**
   * RecyclerView from androidx, unlike the ScrollView bound under the same list id in
   * ListingBinding; each binding only searches inside its own root, so the shared id does not
   * clash.
   */
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final FontTextView more;

  @NonNull
  public final FrameLayout progress;

  /**
   * Typed as plain View, so the shadow id may sit on any view class.
   */
  @NonNull
  public final View shadow;

  @NonNull
  public final FontTextView subject;

  private ListingCategoryBinding(@NonNull RelativeLayout rootView, @NonNull ImageView close,
      @NonNull FontTextView editDrafts, @NonNull RecyclerView list, @NonNull FontTextView more,
      @NonNull FrameLayout progress, @NonNull View shadow, @NonNull FontTextView subject) {
    this.rootView = rootView;
    this.close = close;
    this.editDrafts = editDrafts;
    this.list = list;
    this.more = more;
    this.progress = progress;
    this.shadow = shadow;
    this.subject = subject;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListingCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListingCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent only for layout params and adds the root afterwards when asked, which
    // throws if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.listing_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListingCategoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      ImageView close = rootView.findViewById(R.id.close);
      if (close == null) {
        id = R.id.close;
        break missingId;
      }
      FontTextView editDrafts = rootView.findViewById(R.id.edit_drafts);
      if (editDrafts == null) {
        id = R.id.edit_drafts;
        break missingId;
      }
      RecyclerView list = rootView.findViewById(R.id.list);
      if (list == null) {
        id = R.id.list;
        break missingId;
      }
      FontTextView more = rootView.findViewById(R.id.more);
      if (more == null) {
        id = R.id.more;
        break missingId;
      }
      FrameLayout progress = rootView.findViewById(R.id.progress);
      if (progress == null) {
        id = R.id.progress;
        break missingId;
      }
      View shadow = rootView.findViewById(R.id.shadow);
      if (shadow == null) {
        id = R.id.shadow;
        break missingId;
      }
      FontTextView subject = rootView.findViewById(R.id.subject);
      if (subject == null) {
        id = R.id.subject;
        break missingId;
      }
      // The root must be a RelativeLayout; a different root class throws ClassCastException here
      // after all seven lookups have passed.
      return new ListingCategoryBinding((RelativeLayout) rootView, close, editDrafts, list, more,
          progress, shadow, subject);
    }
    // If, say, both more and shadow are missing, only more is reported, since the lookups stop at
    // the first gap.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
