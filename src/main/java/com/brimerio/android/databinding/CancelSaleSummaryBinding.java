/*
 * Binds the two text views of the cancel_sale_summary layout, message and reason, under a
 * LinearLayout root. inflate creates the tree and passes its root to bind. bind looks up message
 * and then reason, returns a binding only if both exist, and otherwise throws naming the first one
 * missing.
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

/**
 * Generated binding for the layout R.layout#cancel_sale_summary.
 */
@SuppressWarnings("all")
public final class CancelSaleSummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by R.id.message, an id that the message-buyer layout uses for an edit text; here it must
   * be a FontTextView.
   */
  @NonNull
  public final FontTextView message;

  @NonNull
  public final FontTextView reason;

  private CancelSaleSummaryBinding(@NonNull LinearLayout rootView, @NonNull FontTextView message,
      @NonNull FontTextView reason) {
    this.rootView = rootView;
    this.message = message;
    this.reason = reason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CancelSaleSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CancelSaleSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept off so the root, not the parent, is bound; addView below attaches it when
    // requested.
    View root = inflater.inflate(R.layout.cancel_sale_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CancelSaleSummaryBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // message is checked first, so if both views are missing the exception names message, not
      // reason.
      id = R.id.message;
      FontTextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.reason;
      FontTextView reason = rootView.findViewById(id);
      if (reason == null) {
        break missingId;
      }

      // A root of a class other than LinearLayout throws ClassCastException at this cast.
      return new CancelSaleSummaryBinding((LinearLayout) rootView, message, reason);
    }
    // id holds whichever lookup broke out, message or reason, and it is turned into its resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
