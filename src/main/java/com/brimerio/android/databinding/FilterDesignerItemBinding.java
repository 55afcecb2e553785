/*
 * Binds the filter_designer_item layout: a check image and a designer name label under a
 * RelativeLayout root. inflate builds the view, optionally adding it to parent. bind resolves both
 * children and returns a binding, or throws NullPointerException with the name of the missing ID.
 */
package com.brimerio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brimerio.android.R;
import com.brimerio.android.ui.widget.FontTextView;

public final class FilterDesignerItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView check;

  @NonNull
  public final FontTextView designer;

  private FilterDesignerItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView check,
      @NonNull FontTextView designer) {
    this.rootView = rootView;
    this.check = check;
    this.designer = designer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterDesignerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterDesignerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that root, not parent, is returned. With attachToParent true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.filter_designer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterDesignerItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its ID for the error message.
    int id;
    // check is resolved first, so if both views are absent the message names check only.
    missingId: {
      id = R.id.check;
      ImageView check = rootView.findViewById(id);
      if (check == null) {
        break missingId;
      }

      id = R.id.designer;
      FontTextView designer = rootView.findViewById(id);
      if (designer == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here, and a different root type throws
      // ClassCastException.
      return new FilterDesignerItemBinding((RelativeLayout) rootView, check, designer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
