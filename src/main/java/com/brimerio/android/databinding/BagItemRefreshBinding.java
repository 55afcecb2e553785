/*
 * Binds the R.layout.bag_item_refresh layout, whose LinearLayout root holds two text views,
 * refresh and text. inflate creates the view tree and calls bind, which finds both by id and
 * throws NullPointerException naming the first one that is absent.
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

public final class BagItemRefreshBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView refresh;

  @NonNull
  public final FontTextView text;

  private BagItemRefreshBinding(@NonNull LinearLayout rootView, @NonNull FontTextView refresh,
      @NonNull FontTextView text) {
    this.rootView = rootView;
    this.refresh = refresh;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BagItemRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BagItemRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the row itself is returned. A true attachToParent with a null
    // parent makes addView throw.
    View root = inflater.inflate(R.layout.bag_item_refresh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BagItemRefreshBinding bind(@NonNull View rootView) {
    int id;
    // id records which lookup is running, so a break leaves the block with it still set. For
    // example, if only refresh is found, the message names R.id.text.
    missingId: {
      id = R.id.refresh;
      FontTextView refresh = rootView.findViewById(R.id.refresh);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.text;
      FontTextView text = rootView.findViewById(R.id.text);
      if (text == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the inflated root is not a LinearLayout.
      return new BagItemRefreshBinding((LinearLayout) rootView, refresh, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
