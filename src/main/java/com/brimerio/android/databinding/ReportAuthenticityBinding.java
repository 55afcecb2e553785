/*
 * Holds direct references to the views of the report_authenticity layout: a root LinearLayout with
 * a toolbar, a title, a scroll view around a checks container, five check boxes, a free-text field
 * and a submit button. Callers either inflate the layout through one of the two inflate methods,
 * which end in bind, or pass an already inflated tree to bind. bind looks up every view by id in a
 * fixed order and builds the object only once all are found, so every public field is non-null
 * after construction. The first missing id aborts with an exception that names it.
 */
package com.brimerio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.brimerio.android.R;
import com.brimerio.android.ui.widget.Button;
import com.brimerio.android.ui.widget.FontCheckBox;
import com.brimerio.android.ui.widget.FontEditText;
import com.brimerio.android.ui.widget.FontTextView;

public final class ReportAuthenticityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout checks;

  @NonNull
  public final ScrollView content;

  @NonNull
  public final FontCheckBox incorrectLogo;

  @NonNull
  public final FontCheckBox incorrectStitching;

  @NonNull
  public final FontCheckBox missingTags;

  @NonNull
  public final FontEditText other;

  @NonNull
  public final FontCheckBox priceTooLow;

  @NonNull
  public final FontCheckBox replica;

  @NonNull
  public final Button submit;

  @NonNull
  public final FontTextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private ReportAuthenticityBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout checks,
      @NonNull ScrollView content, @NonNull FontCheckBox incorrectLogo,
      @NonNull FontCheckBox incorrectStitching, @NonNull FontCheckBox missingTags,
      @NonNull FontEditText other, @NonNull FontCheckBox priceTooLow, @NonNull FontCheckBox replica,
      @NonNull Button submit, @NonNull FontTextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.checks = checks;
    this.content = content;
    this.incorrectLogo = incorrectLogo;
    this.incorrectStitching = incorrectStitching;
    this.missingTags = missingTags;
    this.other = other;
    this.priceTooLow = priceTooLow;
    this.replica = replica;
    this.submit = submit;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportAuthenticityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportAuthenticityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params from the
    // parent, while the attach itself is left to the step below.
    View root = inflater.inflate(R.layout.report_authenticity, parent, false);
    // When attachToParent is true, parent must be non-null, because addView on a null parent
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportAuthenticityBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named.
    int id;
    missingId: {
      id = R.id.checks;
      // findViewById searches the root and its descendants and returns null when no view has the
      // id. A view with the id but a different class fails the implicit cast with
      // ClassCastException instead of reaching the null check.
      LinearLayout checks = rootView.findViewById(R.id.checks);
      if (checks == null) {
        break missingId;
      }

      id = R.id.content;
      ScrollView content = rootView.findViewById(R.id.content);
      if (content == null) {
        break missingId;
      }

      id = R.id.incorrect_logo;
      FontCheckBox incorrectLogo = rootView.findViewById(R.id.incorrect_logo);
      if (incorrectLogo == null) {
        break missingId;
      }

      id = R.id.incorrect_stitching;
      FontCheckBox incorrectStitching = rootView.findViewById(R.id.incorrect_stitching);
      if (incorrectStitching == null) {
        break missingId;
      }

      id = R.id.missing_tags;
      FontCheckBox missingTags = rootView.findViewById(R.id.missing_tags);
      if (missingTags == null) {
        break missingId;
      }

      id = R.id.other;
      FontEditText other = rootView.findViewById(R.id.other);
      if (other == null) {
        break missingId;
      }

      id = R.id.price_too_low;
      FontCheckBox priceTooLow = rootView.findViewById(R.id.price_too_low);
      if (priceTooLow == null) {
        break missingId;
      }

      id = R.id.replica;
      FontCheckBox replica = rootView.findViewById(R.id.replica);
      if (replica == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = rootView.findViewById(R.id.submit);
      if (submit == null) {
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

      // The root itself is cast to LinearLayout, so a tree whose root is another view type throws
      // ClassCastException here even when every child was found.
      return new ReportAuthenticityBinding((LinearLayout) rootView, checks, content, incorrectLogo,
          incorrectStitching, missingTags, other, priceTooLow, replica, submit, title, toolbar);
    }
    // Reached only through a break, so id holds the lookup that failed. For example, if
    // incorrect_stitching is absent, the checks, content and incorrect_logo lookups succeed, and
    // the message names incorrect_stitching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
