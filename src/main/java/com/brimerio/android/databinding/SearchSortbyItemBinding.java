/*
 * Binds one sort option: a FrameLayout root wrapping a single radio button. inflate loads the
 * search_sortby_item layout and passes it to bind, which finds the button by id and throws if it
 * is absent.
 */
package com.brimerio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brimerio.android.R;
import com.brimerio.android.ui.widget.FontRadioButton;

public final class SearchSortbyItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The only child field; bind requires the button id to resolve to a FontRadioButton.
   */
  @NonNull
  public final FontRadioButton button;

  private SearchSortbyItemBinding(@NonNull FrameLayout rootView, @NonNull FontRadioButton button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchSortbyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchSortbyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; the parent, if given, only supplies layout params until addView
    // runs below.
    View root = inflater.inflate(R.layout.search_sortby_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchSortbyItemBinding bind(@NonNull View rootView) {
    // A single lookup needs no labeled block; failure throws immediately, naming the button id.
    FontRadioButton button = rootView.findViewById(R.id.button);
    if (button == null) {
      String missingId = rootView.getResources().getResourceName(R.id.button);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Requires a FrameLayout root; any other root type throws ClassCastException.
    return new SearchSortbyItemBinding((FrameLayout) rootView, button);
  }
}
