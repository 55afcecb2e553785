/*
 * Wraps the filter_category_item_check layout, a FrameLayout root holding one FontCheckBox with id
 * check. inflate builds the tree and hands it to bind. bind looks up the check box and builds the
 * binding only if it exists; otherwise it throws with the id's resource name.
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
import com.brimerio.android.ui.widget.FontCheckBox;

public final class FilterCategoryItemCheckBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FontCheckBox check;

  private FilterCategoryItemCheckBinding(@NonNull FrameLayout rootView,
      @NonNull FontCheckBox check) {
    this.rootView = rootView;
    this.check = check;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterCategoryItemCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterCategoryItemCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so the parent only supplies layout params for the root.
    View root = inflater.inflate(R.layout.filter_category_item_check, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterCategoryItemCheckBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.check;
      // A view with this id that is not a FontCheckBox throws ClassCastException on this
      // assignment, while an absent one takes the break below.
      FontCheckBox check = rootView.findViewById(R.id.check);
      if (check == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new FilterCategoryItemCheckBinding((FrameLayout) rootView, check);
    }
    // The package:type/entry form makes the message end in id/check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
