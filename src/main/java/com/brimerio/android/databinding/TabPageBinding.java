/*
 * Holds typed references to the tab_page layout: a RecyclerView, an image and a text view, found
 * by id under a FrameLayout root. The inflate overloads funnel into bind, which checks the three
 * ids in order. It builds the binding only when all three exist and otherwise throws a
 * NullPointerException with the first missing id's resource name.
 */
package com.brimerio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brimerio.android.R;
import com.brimerio.android.ui.widget.FontTextView;

public final class TabPageBinding implements ViewBinding {
  /**
   * Typed as FrameLayout, so bind's cast fails with a ClassCastException if the layout's root is
   * another type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView content;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final FontTextView emptyText;

  private TabPageBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView content,
      @NonNull ImageView emptyImage, @NonNull FontTextView emptyText) {
    this.rootView = rootView;
    this.content = content;
    this.emptyImage = emptyImage;
    this.emptyText = emptyText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated detached and only then added, so the returned binding wraps the page root
   * even when attachToParent is true; that case needs a non-null parent.
   */
  @NonNull
  public static TabPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.tab_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabPageBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing breaks out with its id.
    int id;
    // Example: a tree with content but no empty_image breaks at the second check, leaving id as
    // R.id.empty_image for the message.
    missingId: {
      id = R.id.content;
      RecyclerView content = rootView.findViewById(R.id.content);
      if (content == null) {
        break missingId;
      }

      id = R.id.empty_image;
      ImageView emptyImage = rootView.findViewById(R.id.empty_image);
      if (emptyImage == null) {
        break missingId;
      }

      id = R.id.empty_text;
      FontTextView emptyText = rootView.findViewById(R.id.empty_text);
      if (emptyText == null) {
        break missingId;
      }

      return new TabPageBinding((FrameLayout) rootView, content, emptyImage, emptyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
