/*
 * Wraps the rate_seller layout: a LinearLayout root with a toolbar and title, a message text, a
 * RadioGroup, five FontRadioButton views and a feedback edit text. inflate passes the new tree to
 * bind, which resolves all ten views once, in alphabetical order of their field names. bind
 * returns a binding only when every view exists and otherwise throws naming the first absent id.
 */
package com.brimerio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.brimerio.android.R;
import com.brimerio.android.ui.widget.FontEditText;
import com.brimerio.android.ui.widget.FontRadioButton;
import com.brimerio.android.ui.widget.FontTextView;

public final class RateSellerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The five buttons delightful, good, great, mediocre and unpleasant are held as separate fields.
   * radios is bound on its own, and nothing in this class ties the buttons to the group.
   */
  @NonNull
  public final FontRadioButton delightful;

  @NonNull
  public final FontEditText feedback;

  @NonNull
  public final FontRadioButton good;

  @NonNull
  public final FontRadioButton great;

  @NonNull
  public final FontRadioButton mediocre;

  @NonNull
  public final FontTextView message;

  @NonNull
  public final RadioGroup radios;

  @NonNull
  public final FontTextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FontRadioButton unpleasant;

  private RateSellerBinding(@NonNull LinearLayout rootView, @NonNull FontRadioButton delightful,
      @NonNull FontEditText feedback, @NonNull FontRadioButton good, @NonNull FontRadioButton great,
      @NonNull FontRadioButton mediocre, @NonNull FontTextView message, @NonNull RadioGroup radios,
      @NonNull FontTextView title, @NonNull Toolbar toolbar, @NonNull FontRadioButton unpleasant) {
    this.rootView = rootView;
    this.delightful = delightful;
    this.feedback = feedback;
    this.good = good;
    this.great = great;
    this.mediocre = mediocre;
    this.message = message;
    this.radios = radios;
    this.title = title;
    this.toolbar = toolbar;
    this.unpleasant = unpleasant;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RateSellerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RateSellerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of inflate so the returned view is the LinearLayout that bind casts,
    // not the parent. Parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.rate_seller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RateSellerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go delightful, feedback, good, great, mediocre, message, radios, title, toolbar,
    // unpleasant, and each one sets id first. If radios is missing, for example, the message names
    // R.id.radios, and title, toolbar and unpleasant are skipped.
    missingId: {
      id = R.id.delightful;
      FontRadioButton delightful = rootView.findViewById(R.id.delightful);
      if (delightful == null) {
        break missingId;
      }

      id = R.id.feedback;
      FontEditText feedback = rootView.findViewById(R.id.feedback);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.good;
      FontRadioButton good = rootView.findViewById(R.id.good);
      if (good == null) {
        break missingId;
      }

      id = R.id.great;
      FontRadioButton great = rootView.findViewById(R.id.great);
      if (great == null) {
        break missingId;
      }

      id = R.id.mediocre;
      FontRadioButton mediocre = rootView.findViewById(R.id.mediocre);
      if (mediocre == null) {
        break missingId;
      }

      id = R.id.message;
      FontTextView message = rootView.findViewById(R.id.message);
      if (message == null) {
        break missingId;
      }

      id = R.id.radios;
      RadioGroup radios = rootView.findViewById(R.id.radios);
      if (radios == null) {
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

      id = R.id.unpleasant;
      FontRadioButton unpleasant = rootView.findViewById(R.id.unpleasant);
      if (unpleasant == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The root cast throws ClassCastException if
      // the view passed to bind is not a LinearLayout.
      return new RateSellerBinding((LinearLayout) rootView, delightful, feedback, good, great,
          mediocre, message, radios, title, toolbar, unpleasant);
    }
    // getResourceName turns the stored int id into its package:type/name text, so the exception
    // shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
