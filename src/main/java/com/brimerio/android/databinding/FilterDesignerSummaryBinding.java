/*
 * Wraps the filter_designer_summary layout: a LinearLayout root with one WrapLayout child under
 * the tags ID. inflate creates the tree and bind finds that child, throwing NullPointerException
 * that names tags if it is absent.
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
import com.brimerio.android.ui.widget.WrapLayout;

public final class FilterDesignerSummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the container is bound; bind adds no children to it.
   */
  @NonNull
  public final WrapLayout tags;

  private FilterDesignerSummaryBinding(@NonNull LinearLayout rootView, @NonNull WrapLayout tags) {
    this.rootView = rootView;
    this.tags = tags;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterDesignerSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterDesignerSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.filter_designer_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterDesignerSummaryBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its ID for the error message.
    int id;
    // With a single lookup the label still gives the same failure path as the other bindings, and
    // id can only be R.id.tags when the break is taken.
    missingId: {
      id = R.id.tags;
      WrapLayout tags = rootView.findViewById(id);
      if (tags == null) {
        break missingId;
      }

      // The LinearLayout cast runs after the lookup, so a wrong root type raises
      // ClassCastException.
      return new FilterDesignerSummaryBinding((LinearLayout) rootView, tags);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
