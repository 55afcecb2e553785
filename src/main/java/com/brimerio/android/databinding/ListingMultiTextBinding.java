/*
 * Gives typed access to the listing_multi_text layout: a LinearLayout root holding a toolbar, a
 * title FontTextView, an editable FontEditText input, a divider, a formatting LinearLayout and a
 * listBulleted ImageView. inflate builds the view tree and passes its root to bind. bind finds all
 * six children by ID in a fixed order and throws on the first one that is absent, so a returned
 * holder always has every field set.
 */
package com.brimerio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.brimerio.android.R;
import com.brimerio.android.ui.widget.FontEditText;
import com.brimerio.android.ui.widget.FontTextView;

public final class ListingMultiTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed only as View, so callers get just the base View methods on it.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout formatting;

  @NonNull
  public final FontEditText input;

  @NonNull
  public final ImageView listBulleted;

  @NonNull
  public final FontTextView title;

  @NonNull
  public final Toolbar toolbar;

  private ListingMultiTextBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull LinearLayout formatting, @NonNull FontEditText input,
      @NonNull ImageView listBulleted, @NonNull FontTextView title,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.divider = divider;
    this.formatting = formatting;
    this.input = input;
    this.listBulleted = listBulleted;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListingMultiTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListingMultiTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the value returned is the inflated LinearLayout that bind
    // casts, not the parent.
    View root = inflater.inflate(R.layout.listing_multi_text, parent, false);
    if (attachToParent) {
      // parent must be non-null here, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListingMultiTextBinding bind(@NonNull View rootView) {
    int id;
    // The order of the lookups decides which ID is reported when several views are missing.
    // divider is checked first and toolbar last, so a layout missing both reports divider.
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.formatting;
      LinearLayout formatting = rootView.findViewById(id);
      if (formatting == null) {
        break missingId;
      }

      id = R.id.input;
      // findViewById casts its result to the declared type, so a view with this ID that is not a
      // FontEditText throws ClassCastException here instead of being reported as missing.
      FontEditText input = rootView.findViewById(id);
      if (input == null) {
        break missingId;
      }

      id = R.id.list_bulleted;
      ImageView listBulleted = rootView.findViewById(id);
      if (listBulleted == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a LinearLayout throws
      // ClassCastException even after all six children were found.
      return new ListingMultiTextBinding((LinearLayout) rootView, divider, formatting, input,
          listBulleted, title, toolbar);
    }
    // Runs only after a break, and id then names the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
