/*
 * Binds the affirm layout differently from its siblings. It inflates the layout straight into a
 * required parent and treats that parent as the root, then finds the web view and progress view
 * beneath it. The root is typed as plain View, so no cast is needed and any container type works.
 */
package com.brimerio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.brimerio.android.R;
import com.brimerio.android.ui.widget.ProgressBarCompat;

import java.util.Objects;

public final class AffirmBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final WebView content;

  @NonNull
  public final ProgressBarCompat progress;

  private AffirmBinding(@NonNull View rootView, @NonNull WebView content,
      @NonNull ProgressBarCompat progress) {
    this.rootView = rootView;
    this.content = content;
    this.progress = progress;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AffirmBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Throws NullPointerException with the message "parent" before inflating, since a null parent
    // would leave nothing to attach to or bind.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated views to parent, so bind then searches
    // parent's subtree.
    inflater.inflate(R.layout.affirm, parent);
    return bind(parent);
  }

  @NonNull
  public static AffirmBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be named.
    int id;
    missingId: {
      id = R.id.content;
      WebView content = rootView.findViewById(R.id.content);
      if (content == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBarCompat progress = rootView.findViewById(R.id.progress);
      if (progress == null) {
        break missingId;
      }

      // When called from inflate, rootView is the parent that was passed in, not a newly inflated
      // view.
      return new AffirmBinding(rootView, content, progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
