/*
 * Binds the report layout, whose root LinearLayout holds a toolbar, a title and three text views,
 * into one object of typed references. inflate creates the view tree and hands it to bind; bind
 * can also be called on a tree inflated elsewhere. Lookups run in a fixed order and stop at the
 * first missing id, which is reported by resource name in a NullPointerException.
 */
package com.brimerio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.brimerio.android.R;
import com.brimerio.android.ui.widget.FontTextView;

public final class ReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView authenticity;

  @NonNull
  public final FontTextView image;

  @NonNull
  public final FontTextView inaccurate;

  @NonNull
  public final FontTextView title;

  @NonNull
  public final Toolbar toolbar;

  private ReportBinding(@NonNull LinearLayout rootView, @NonNull FontTextView authenticity,
      @NonNull FontTextView image, @NonNull FontTextView inaccurate, @NonNull FontTextView title,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.authenticity = authenticity;
    this.image = image;
    this.inaccurate = inaccurate;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflated root is not attached yet; the flag below decides that, and parent is used here
    // only to supply layout params.
    View root = inflater.inflate(R.layout.report, parent, false);
    // attachToParent set to true with a null parent fails in addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named.
    int id;
    missingId: {
      id = R.id.authenticity;
      FontTextView authenticity = rootView.findViewById(R.id.authenticity);
      if (authenticity == null) {
        break missingId;
      }

      id = R.id.image;
      FontTextView image = rootView.findViewById(R.id.image);
      if (image == null) {
        break missingId;
      }

      id = R.id.inaccurate;
      FontTextView inaccurate = rootView.findViewById(R.id.inaccurate);
      if (inaccurate == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // Casting the root to LinearLayout means a layout with another root type throws
      // ClassCastException rather than the missing-view error.
      return new ReportBinding((LinearLayout) rootView, authenticity, image, inaccurate, title,
          toolbar);
    }
    // getResourceName gives the package-qualified name in the form package:id/entry. For example,
    // if authenticity and image are found but inaccurate is not, the message ends with
    // id/inaccurate rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
