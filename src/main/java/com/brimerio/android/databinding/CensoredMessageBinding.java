/*
 * Binds the censored_message layout: a LinearLayout root with two FontTextViews, done and message.
 * inflate builds the tree and passes the root to bind. bind finds done first and then message,
 * constructs the binding only when both are present, and otherwise throws naming the first missing
 * id.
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
 * Generated binding for the layout R.layout#censored_message.
 */
@SuppressWarnings("all")
public final class CensoredMessageBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout, the type bind casts the root to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView done;

  @NonNull
  public final FontTextView message;

  private CensoredMessageBinding(@NonNull LinearLayout rootView, @NonNull FontTextView done,
      @NonNull FontTextView message) {
    this.rootView = rootView;
    this.done = done;
    this.message = message;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CensoredMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CensoredMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent resolves the root's layout parameters. Attaching is done separately
    // below, because inflate would otherwise return the parent instead of the root.
    View root = inflater.inflate(R.layout.censored_message, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CensoredMessageBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // done is looked up before message, so a layout lacking both reports done.
      id = R.id.done;
      FontTextView done = rootView.findViewById(id);
      if (done == null) {
        break missingId;
      }

      id = R.id.message;
      // A view with id message of a type other than FontTextView throws ClassCastException.
      FontTextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      return new CensoredMessageBinding((LinearLayout) rootView, done, message);
    }
    // Names the missing view by its full resource name, taken from the id of the lookup that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
