/*
 * Wraps the idp_similar_items layout, exposing its RecyclerView through a ViewBinding. inflate
 * builds the tree and bind, which can also take an existing one, looks up the list and stores it
 * together with the root.
 */
package com.brimerio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brimerio.android.R;

public final class IdpSimilarItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found anywhere under the root by the similar_items id; this binding sets no adapter or layout
   * manager on it.
   */
  @NonNull
  public final RecyclerView similarItems;

  private IdpSimilarItemsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView similarItems) {
    this.rootView = rootView;
    this.similarItems = similarItems;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IdpSimilarItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IdpSimilarItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.idp_similar_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IdpSimilarItemsBinding bind(@NonNull View rootView) {
    int id;
    // The single lookup either reaches the constructor or breaks to the error path with id still
    // set to similar_items, so the message ends in id/similar_items.
    missingId: {
      id = R.id.similar_items;
      RecyclerView similarItems = rootView.findViewById(id);
      if (similarItems == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout's outer view is not a
      // LinearLayout.
      return new IdpSimilarItemsBinding((LinearLayout) rootView, similarItems);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
