/*
 * Inflates the brand_item_details_dialog layout and exposes its identified views as public final
 * fields. The inflate overloads create the view tree and hand it to bind. bind looks up each ID in
 * order and builds the binding only when every view is found; otherwise it throws a
 * NullPointerException naming the first missing ID. apply and cancel are FontTextViews rather than
 * buttons, and each of the three radio buttons has a FrameLayout bound from its own separate ID.
 */
package com.brimerio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brimerio.android.R;
import com.brimerio.android.ui.widget.FontRadioButton;
import com.brimerio.android.ui.widget.FontTextView;

public final class BrandItemDetailsDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView apply;

  @NonNull
  public final FontTextView cancel;

  @NonNull
  public final LinearLayout group;

  /**
   * The binding does not link this radio button to handmadeGroup, nor does it make the radio
   * buttons mutually exclusive. Each field is just the view found under its own ID.
   */
  @NonNull
  public final FontRadioButton handmade;

  @NonNull
  public final FrameLayout handmadeGroup;

  @NonNull
  public final FontRadioButton noTags;

  @NonNull
  public final FrameLayout noTagsGroup;

  @NonNull
  public final FontTextView title;

  @NonNull
  public final FontRadioButton vintage;

  @NonNull
  public final FrameLayout vintageGroup;

  /**
   * Called only from bind, after all ten child lookups have succeeded.
   */
  private BrandItemDetailsDialogBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView apply, @NonNull FontTextView cancel, @NonNull LinearLayout group,
      @NonNull FontRadioButton handmade, @NonNull FrameLayout handmadeGroup,
      @NonNull FontRadioButton noTags, @NonNull FrameLayout noTagsGroup,
      @NonNull FontTextView title, @NonNull FontRadioButton vintage,
      @NonNull FrameLayout vintageGroup) {
    this.rootView = rootView;
    this.apply = apply;
    this.cancel = cancel;
    this.group = group;
    this.handmade = handmade;
    this.handmadeGroup = handmadeGroup;
    this.noTags = noTags;
    this.noTagsGroup = noTagsGroup;
    this.title = title;
    this.vintage = vintage;
    this.vintageGroup = vintageGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrandItemDetailsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrandItemDetailsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflated root is returned rather than the parent. Attaching
    // happens below only when asked, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.brand_item_details_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrandItemDetailsDialogBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out here with id still set to that view's ID. For example, a layout
    // lacking both no_tags and vintage reports no_tags, because it is checked first.
    missingId: {
      id = R.id.apply;
      FontTextView apply = rootView.findViewById(id);
      if (apply == null) {
        break missingId;
      }

      id = R.id.cancel;
      FontTextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.group;
      LinearLayout group = rootView.findViewById(id);
      if (group == null) {
        break missingId;
      }

      id = R.id.handmade;
      FontRadioButton handmade = rootView.findViewById(id);
      if (handmade == null) {
        break missingId;
      }

      id = R.id.handmade_group;
      FrameLayout handmadeGroup = rootView.findViewById(id);
      if (handmadeGroup == null) {
        break missingId;
      }

      id = R.id.no_tags;
      FontRadioButton noTags = rootView.findViewById(id);
      if (noTags == null) {
        break missingId;
      }

      id = R.id.no_tags_group;
      FrameLayout noTagsGroup = rootView.findViewById(id);
      if (noTagsGroup == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.vintage;
      FontRadioButton vintage = rootView.findViewById(id);
      if (vintage == null) {
        break missingId;
      }

      id = R.id.vintage_group;
      FrameLayout vintageGroup = rootView.findViewById(id);
      if (vintageGroup == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other class throws ClassCastException
      // here.
      return new BrandItemDetailsDialogBinding((LinearLayout) rootView, apply, cancel, group,
          handmade, handmadeGroup, noTags, noTagsGroup, title, vintage, vintageGroup);
    }
    // Converts the failing numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
