/*
 * Binds cancel_sale_reasons, a LinearLayout root holding a nested LinearLayout with the id
 * content. inflate builds the tree and delegates to bind. bind finds the inner layout and throws
 * NullPointerException with content's resource name if it is missing.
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

/**
 * Generated binding for the layout R.layout#cancel_sale_reasons.
 */
@SuppressWarnings("all")
public final class CancelSaleReasonsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The inner container, separate from the root. The same R.id.content is a RecyclerView in
   * cancel_sale, so the type found depends on which layout is bound.
   */
  @NonNull
  public final LinearLayout content;

  private CancelSaleReasonsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CancelSaleReasonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CancelSaleReasonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the layout parameters only; the optional addView below does the attaching
    // so bind receives the layout root.
    View root = inflater.inflate(R.layout.cancel_sale_reasons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CancelSaleReasonsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.content;
      // A content view that is not a LinearLayout throws ClassCastException here instead of taking
      // the missing-view path.
      LinearLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      return new CancelSaleReasonsBinding((LinearLayout) rootView, content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
