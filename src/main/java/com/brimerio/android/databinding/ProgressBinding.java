/*
 * Binds the progress layout, a FrameLayout root holding one ProgressBarCompat. Either inflate
 * overload builds the tree and passes the root to bind. bind returns the binding only if the
 * progress view is found.
 */
package com.brimerio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.brimerio.android.R;
import com.brimerio.android.ui.widget.ProgressBarCompat;

public final class ProgressBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ProgressBarCompat progress;

  private ProgressBinding(FrameLayout rootView, ProgressBarCompat progress) {
    this.rootView = rootView;
    this.progress = progress;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ProgressBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ProgressBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // With attachToParent false, parent only informs layout params; true needs a non-null parent
    // for the addView call.
    View root = inflater.inflate(R.layout.progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ProgressBinding bind(View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    // With only one lookup, reaching the throw means id is R.id.progress. A null rootView fails
    // earlier, at findViewById, with NullPointerException.
    missingId: {
      id = R.id.progress;
      ProgressBarCompat progress = rootView.findViewById(R.id.progress);
      if (progress == null) {
        break missingId;
      }

      return new ProgressBinding((FrameLayout) rootView, progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
