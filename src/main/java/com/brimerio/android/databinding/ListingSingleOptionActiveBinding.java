/*
 * Maps a layout with a LinearLayout root holding a WrapLayout named container and a FontTextView
 * named text onto final fields. inflate creates the tree and hands it to bind. bind finds
 * container and then text, and it returns a binding only when both are present; otherwise a
 * NullPointerException names the first id not found.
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
import com.brimerio.android.ui.widget.WrapLayout;

public final class ListingSingleOptionActiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The WrapLayout found under R.id.container; this class only keeps the reference and adds no
   * children to it.
   */
  @NonNull
  public final WrapLayout container;

  @NonNull
  public final FontTextView text;

  private ListingSingleOptionActiveBinding(@NonNull LinearLayout rootView,
      @NonNull WrapLayout container, @NonNull FontTextView text) {
    this.rootView = rootView;
    this.container = container;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListingSingleOptionActiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent shapes the root's layout params; it must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static ListingSingleOptionActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.listing_single_option_active, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout; a root of another type throws ClassCastException only after
   * both lookups have succeeded.
   */
  @NonNull
  public static ListingSingleOptionActiveBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Assigning id before each lookup lets the code after the block report which view failed. A
      // tree lacking both views reports container, because that lookup runs first.
      id = R.id.container;
      WrapLayout container = rootView.findViewById(R.id.container);
      if (container == null) {
        break missingId;
      }

      id = R.id.text;
      FontTextView text = rootView.findViewById(R.id.text);
      if (text == null) {
        break missingId;
      }

      return new ListingSingleOptionActiveBinding((LinearLayout) rootView, container, text);
    }
    // Builds the message from the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
