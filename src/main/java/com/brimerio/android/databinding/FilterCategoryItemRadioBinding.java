/*
 * Wraps the filter_category_item_radio layout, a FrameLayout root holding one FontRadioButton with
 * id check. inflate builds the tree and hands it to bind. bind looks up the radio button and
 * builds the binding only if it is found; otherwise it throws with the id's resource name.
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

public final class FilterCategoryItemRadioBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FontRadioButton check;

  private FilterCategoryItemRadioBinding(@NonNull FrameLayout rootView,
      @NonNull FontRadioButton check) {
    this.rootView = rootView;
    this.check = check;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterCategoryItemRadioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterCategoryItemRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so the parent only supplies layout params for the root.
    View root = inflater.inflate(R.layout.filter_category_item_radio, parent, false);
    // With attachToParent true and a null parent, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterCategoryItemRadioBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.check;
      // A view with this id that is not a FontRadioButton throws ClassCastException on assignment,
      // while a missing one takes the break below.
      FontRadioButton check = rootView.findViewById(R.id.check);
      if (check == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new FilterCategoryItemRadioBinding((FrameLayout) rootView, check);
    }
    // In package:type/entry form, the message ends in id/check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
