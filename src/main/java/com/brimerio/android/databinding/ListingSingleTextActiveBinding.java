/*
 * Maps a layout with a LinearLayout root holding two FontTextViews, description and text, and a
 * FontEditText, input, onto final fields. inflate builds the tree and passes it to bind. bind
 * looks up description, input and text in that order and builds the object only when all three are
 * found; otherwise a NullPointerException names the first one missing.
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
import com.brimerio.android.ui.widget.FontEditText;
import com.brimerio.android.ui.widget.FontTextView;

public final class ListingSingleTextActiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView description;

  /**
   * The editable field of the layout; it is the only binding here whose type is FontEditText
   * rather than FontTextView.
   */
  @NonNull
  public final FontEditText input;

  @NonNull
  public final FontTextView text;

  private ListingSingleTextActiveBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView description, @NonNull FontEditText input, @NonNull FontTextView text) {
    this.rootView = rootView;
    this.description = description;
    this.input = input;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListingSingleTextActiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null unless attachToParent is true, in which case the root is added to it before
   * bind runs.
   */
  @NonNull
  public static ListingSingleTextActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.listing_single_text_active, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches the subtree under rootView, and the root must be a LinearLayout, or the
   * cast at construction throws ClassCastException.
   */
  @NonNull
  public static ListingSingleTextActiveBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // id tracks the view being sought so that a break can report it. For example, a tree with
      // description but without input sets id to R.id.input, breaks there, and never searches for
      // text.
      id = R.id.description;
      FontTextView description = rootView.findViewById(R.id.description);
      if (description == null) {
        break missingId;
      }

      id = R.id.input;
      FontEditText input = rootView.findViewById(R.id.input);
      if (input == null) {
        break missingId;
      }

      id = R.id.text;
      FontTextView text = rootView.findViewById(R.id.text);
      if (text == null) {
        break missingId;
      }

      // Reached only when description, input and text were all found.
      return new ListingSingleTextActiveBinding((LinearLayout) rootView, description, input, text);
    }
    // Converts the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
