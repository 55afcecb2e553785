/*
 * Binds the listing_item layout into one holder of typed view references. The layout is a CardView
 * root holding a container frame, a step counter, a title, a completed-step image and two text
 * labels. inflate builds the tree and delegates to bind, which looks up all six children in a
 * fixed order and throws on the first one that is absent. The result keeps the found views, so the
 * caller can update them without searching again.
 */
package com.brimerio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.brimerio.android.R;
import com.brimerio.android.ui.widget.FontTextView;

public final class ListingItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FontTextView incomplete;

  @NonNull
  public final FontTextView optional;

  @NonNull
  public final ImageView stepCompleted;

  @NonNull
  public final FontTextView stepCounter;

  @NonNull
  public final FontTextView title;

  private ListingItemBinding(@NonNull CardView rootView, @NonNull FrameLayout container,
      @NonNull FontTextView incomplete, @NonNull FontTextView optional,
      @NonNull ImageView stepCompleted, @NonNull FontTextView stepCounter,
      @NonNull FontTextView title) {
    this.rootView = rootView;
    this.container = container;
    this.incomplete = incomplete;
    this.optional = optional;
    this.stepCompleted = stepCompleted;
    this.stepCounter = stepCounter;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root pick up the parent's layout
    // params. attachToParent true needs a non-null parent, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.listing_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListingItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Any null lookup breaks out of this block with id left at the missing resource, so the code
    // after the block runs only on failure.
    missingId: {
      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.incomplete;
      FontTextView incomplete = rootView.findViewById(id);
      if (incomplete == null) {
        break missingId;
      }

      id = R.id.optional;
      FontTextView optional = rootView.findViewById(id);
      if (optional == null) {
        break missingId;
      }

      id = R.id.step_completed;
      ImageView stepCompleted = rootView.findViewById(id);
      if (stepCompleted == null) {
        break missingId;
      }

      id = R.id.step_counter;
      FontTextView stepCounter = rootView.findViewById(id);
      if (stepCounter == null) {
        break missingId;
      }

      // Unlike the other five ids, title is resolved from another package's R class, so the
      // layout's title view must carry that exact id for this lookup to succeed.
      id = com.appboy.R.id.title;
      FontTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reaching this line means all six views were found, and the root must also be a CardView or
      // the cast throws.
      return new ListingItemBinding((CardView) rootView, container, incomplete, optional,
          stepCompleted, stepCounter, title);
    }
    // The message names the first missing view. For example, a layout lacking step_counter reports
    // a name of the form package:id/step_counter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
