/*
 * Wraps the timestamp layout, whose root view is itself the only bound view, so getRoot and the
 * text field return the same FontTextView. Both inflate overloads inflate the layout and end in
 * bind. Callers can also pass an already inflated view straight to bind.
 */
package com.brimerio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brimerio.android.R;
import com.brimerio.android.ui.widget.FontTextView;

public final class MessageThreadTimestampBinding implements ViewBinding {
  @NonNull
  private final FontTextView rootView;

  @NonNull
  public final FontTextView text;

  private MessageThreadTimestampBinding(@NonNull FontTextView rootView,
      @NonNull FontTextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public FontTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageThreadTimestampBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets false for attaching, so parent only supplies layout parameters. When
   * attachToParent is true, the view is added with addView afterwards, before it is bound.
   */
  @NonNull
  public static MessageThreadTimestampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.message_thread_timestamp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * There is no child lookup here: the passed view is cast directly. A root that is not a
   * FontTextView fails with ClassCastException, and a null view fails with a NullPointerException
   * carrying the message rootView.
   */
  @NonNull
  public static MessageThreadTimestampBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FontTextView text = (FontTextView) rootView;

    return new MessageThreadTimestampBinding((FontTextView) rootView, text);
  }
}
