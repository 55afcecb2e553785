/*
 * Binds the review_dialog layout, a LinearLayout root with two text views, no_thanks and rate.
 * inflate builds the tree and passes it to bind. bind finds no_thanks and then rate, throwing an
 * exception that names whichever one is missing first.
 */
package com.brimerio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.brimerio.android.R;
import com.brimerio.android.ui.widget.FontTextView;

public final class ReviewDialogBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final FontTextView noThanks;

  public final FontTextView rate;

  private ReviewDialogBinding(LinearLayout rootView, FontTextView noThanks, FontTextView rate) {
    this.rootView = rootView;
    this.noThanks = noThanks;
    this.rate = rate;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ReviewDialogBinding inflate(LayoutInflater inflater) {
    // Leaves the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  public static ReviewDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root itself. Attaching happens below
    // when asked for.
    View root = inflater.inflate(R.layout.review_dialog, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ReviewDialogBinding bind(View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // If no_thanks is missing, rate is never looked up and id stays R.id.no_thanks.
    missingId: {
      id = R.id.no_thanks;
      FontTextView noThanks = rootView.findViewById(R.id.no_thanks);
      if (noThanks == null) {
        break missingId;
      }

      id = R.id.rate;
      FontTextView rate = rootView.findViewById(R.id.rate);
      if (rate == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout, or the cast throws ClassCastException.
      return new ReviewDialogBinding((LinearLayout) rootView, noThanks, rate);
    }
    // Converts the failed id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
