/*
 * Binds the company layout to typed references for a toolbar, its title and three text views named
 * about, privacy and terms, under a LinearLayout root. Creation runs through inflate into bind, or
 * through bind alone on an existing tree. bind checks the five ids in field order and either
 * constructs the binding or throws with the resource name of the first missing one. The instance
 * holds only final fields, so it does not change after creation.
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

public final class CompanyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView about;

  @NonNull
  public final FontTextView privacy;

  @NonNull
  public final FontTextView terms;

  @NonNull
  public final FontTextView title;

  @NonNull
  public final Toolbar toolbar;

  private CompanyBinding(@NonNull LinearLayout rootView, @NonNull FontTextView about,
      @NonNull FontTextView privacy, @NonNull FontTextView terms, @NonNull FontTextView title,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.about = about;
    this.privacy = privacy;
    this.terms = terms;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the company root even when a parent is given; the
    // addView below does the attaching and fails if parent is null.
    View root = inflater.inflate(R.layout.company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Control leaves this block only through the return at its end or through a break, and a break
    // carries the failing id to the message below.
    missingId: {
      id = R.id.about;
      FontTextView about = (FontTextView) rootView.findViewById(id);
      if (about == null) {
        break missingId;
      }

      id = R.id.privacy;
      FontTextView privacy = (FontTextView) rootView.findViewById(id);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.terms;
      FontTextView terms = (FontTextView) rootView.findViewById(id);
      if (terms == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = (FontTextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // This is the androidx.appcompat Toolbar, so a framework android.widget.Toolbar with this id
      // would fail the cast.
      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new CompanyBinding((LinearLayout) rootView, about, privacy, terms, title, toolbar);
    }
    // Turns the failing id into its package:type/name form, such as com.brimerio.android:id/terms
    // when terms is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
