/*
 * Wraps the report_image layout in an object whose fields point at its views: a toolbar and title,
 * a scroll view around a checks container, six check boxes, an other text field and a submit
 * button. Both inflate methods create the tree and delegate to bind. bind checks twelve child ids,
 * in alphabetical order of their names, before constructing the object. The first id not found
 * ends the lookup and becomes the name in a NullPointerException, so a returned binding has every
 * field set.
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

public final class ReportImageBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the very view passed to bind, cast to LinearLayout, not a copy.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontCheckBox blurry;

  @NonNull
  public final LinearLayout checks;

  @NonNull
  public final ScrollView content;

  @NonNull
  public final FontCheckBox copyright;

  @NonNull
  public final FontCheckBox inappropriate;

  @NonNull
  public final FontCheckBox notInFrame;

  @NonNull
  public final FontEditText other;

  @NonNull
  public final FontCheckBox poorLighting;

  @NonNull
  public final FontCheckBox poorlyCleaned;

  @NonNull
  public final Button submit;

  @NonNull
  public final FontTextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Reachable only from bind, which guarantees that none of the thirteen arguments is null.
   */
  private ReportImageBinding(@NonNull LinearLayout rootView, @NonNull FontCheckBox blurry,
      @NonNull LinearLayout checks, @NonNull ScrollView content, @NonNull FontCheckBox copyright,
      @NonNull FontCheckBox inappropriate, @NonNull FontCheckBox notInFrame,
      @NonNull FontEditText other, @NonNull FontCheckBox poorLighting,
      @NonNull FontCheckBox poorlyCleaned, @NonNull Button submit, @NonNull FontTextView title,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.blurry = blurry;
    this.checks = checks;
    this.content = content;
    this.copyright = copyright;
    this.inappropriate = inappropriate;
    this.notInFrame = notInFrame;
    this.other = other;
    this.poorLighting = poorLighting;
    this.poorlyCleaned = poorlyCleaned;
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
  public static ReportImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers that attach the root themselves, for example by passing getRoot
    // to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false on purpose: the inflater still derives layout params from parent, and
    // attaching is done explicitly below only when requested.
    View root = inflater.inflate(R.layout.report_image, parent, false);
    // parent must be non-null whenever attachToParent is true; addView on null throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportImageBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named.
    int id;
    missingId: {
      id = R.id.blurry;
      // A view found under this id but not a FontCheckBox throws ClassCastException at this
      // assignment, before any null check.
      FontCheckBox blurry = rootView.findViewById(R.id.blurry);
      if (blurry == null) {
        break missingId;
      }

      id = R.id.checks;
      LinearLayout checks = rootView.findViewById(R.id.checks);
      if (checks == null) {
        break missingId;
      }

      id = R.id.content;
      ScrollView content = rootView.findViewById(R.id.content);
      if (content == null) {
        break missingId;
      }

      id = R.id.copyright;
      FontCheckBox copyright = rootView.findViewById(R.id.copyright);
      if (copyright == null) {
        break missingId;
      }

      id = R.id.inappropriate;
      FontCheckBox inappropriate = rootView.findViewById(R.id.inappropriate);
      if (inappropriate == null) {
        break missingId;
      }

      id = R.id.not_in_frame;
      FontCheckBox notInFrame = rootView.findViewById(R.id.not_in_frame);
      if (notInFrame == null) {
        break missingId;
      }

      id = R.id.other;
      FontEditText other = rootView.findViewById(R.id.other);
      if (other == null) {
        break missingId;
      }

      id = R.id.poor_lighting;
      FontCheckBox poorLighting = rootView.findViewById(R.id.poor_lighting);
      if (poorLighting == null) {
        break missingId;
      }

      id = R.id.poorly_cleaned;
      FontCheckBox poorlyCleaned = rootView.findViewById(R.id.poorly_cleaned);
      if (poorlyCleaned == null) {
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

      // The root cast is not checked like the children, so a non-LinearLayout root surfaces as
      // ClassCastException.
      return new ReportImageBinding((LinearLayout) rootView, blurry, checks, content, copyright,
          inappropriate, notInFrame, other, poorLighting, poorlyCleaned, submit, title, toolbar);
    }
    // Execution gets here only by a break, with id still set to the failed lookup. For example, if
    // poor_lighting is missing, the seven lookups before it pass, and the message names
    // poor_lighting.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
