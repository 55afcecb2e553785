/*
 * Binds the R.layout.generic_dialog layout, a RelativeLayout with title, description, affirmative
 * and negative texts, to typed fields. All four texts are FontTextView, so they are told apart
 * only by ID. inflate hands its root to bind, which finds each child once; after that the fields
 * are fixed and never null.
 */
package com.brimerio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brimerio.android.R;
import com.brimerio.android.ui.widget.FontTextView;

public final class GenericDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FontTextView affirmative;

  @NonNull
  public final FontTextView description;

  @NonNull
  public final FontTextView negative;

  @NonNull
  public final FontTextView title;

  /**
   * Private: every instance comes from bind, after all four lookups returned views.
   */
  private GenericDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull FontTextView affirmative, @NonNull FontTextView description,
      @NonNull FontTextView negative, @NonNull FontTextView title) {
    this.rootView = rootView;
    this.affirmative = affirmative;
    this.description = description;
    this.negative = negative;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GenericDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenericDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; a true attachToParent adds the root to parent afterwards, and a
    // null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.generic_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenericDialogBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run as affirmative, description, negative, title; the first missing one ends the
    // block with id set to it, and the later ones are never checked.
    missingId: {
      id = R.id.affirmative;
      FontTextView affirmative = rootView.findViewById(id);
      if (affirmative == null) {
        break missingId;
      }

      id = R.id.description;
      FontTextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.negative;
      FontTextView negative = rootView.findViewById(id);
      if (negative == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless rootView is a RelativeLayout.
      return new GenericDialogBinding((RelativeLayout) rootView, affirmative, description, negative,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
