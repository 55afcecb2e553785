/*
 * Gives typed access to the report_inaccurate layout: a root LinearLayout with a toolbar, a title,
 * a scroll view around a checks container, three check boxes, an other text field and a submit
 * button. inflate builds the tree and passes it to bind, and bind also accepts a tree inflated
 * elsewhere. bind resolves the nine child ids one after another and constructs the binding only
 * after all are non-null. A missing view stops the chain and is reported by its resource name.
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

public final class ReportInaccurateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout checks;

  @NonNull
  public final ScrollView content;

  @NonNull
  public final FontCheckBox itemCondition;

  @NonNull
  public final FontEditText other;

  @NonNull
  public final FontCheckBox retailTooHigh;

  @NonNull
  public final FontCheckBox sellingTooHigh;

  @NonNull
  public final Button submit;

  @NonNull
  public final FontTextView title;

  @NonNull
  public final Toolbar toolbar;

  private ReportInaccurateBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout checks,
      @NonNull ScrollView content, @NonNull FontCheckBox itemCondition,
      @NonNull FontEditText other, @NonNull FontCheckBox retailTooHigh,
      @NonNull FontCheckBox sellingTooHigh, @NonNull Button submit, @NonNull FontTextView title,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.checks = checks;
    this.content = content;
    this.itemCondition = itemCondition;
    this.other = other;
    this.retailTooHigh = retailTooHigh;
    this.sellingTooHigh = sellingTooHigh;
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
  public static ReportInaccurateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportInaccurateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent supply layout params, while the
    // decision to attach stays with attachToParent.
    View root = inflater.inflate(R.layout.report_inaccurate, parent, false);
    // With attachToParent true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportInaccurateBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named.
    int id;
    missingId: {
      id = R.id.checks;
      // findViewById looks at the root and all its descendants, returning null for an absent id;
      // that null triggers the break.
      LinearLayout checks = rootView.findViewById(R.id.checks);
      if (checks == null) {
        break missingId;
      }

      id = R.id.content;
      ScrollView content = rootView.findViewById(R.id.content);
      if (content == null) {
        break missingId;
      }

      id = R.id.item_condition;
      FontCheckBox itemCondition = rootView.findViewById(R.id.item_condition);
      if (itemCondition == null) {
        break missingId;
      }

      id = R.id.other;
      FontEditText other = rootView.findViewById(R.id.other);
      if (other == null) {
        break missingId;
      }

      id = R.id.retail_too_high;
      FontCheckBox retailTooHigh = rootView.findViewById(R.id.retail_too_high);
      if (retailTooHigh == null) {
        break missingId;
      }

      id = R.id.selling_too_high;
      FontCheckBox sellingTooHigh = rootView.findViewById(R.id.selling_too_high);
      if (sellingTooHigh == null) {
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

      // The root is cast unchecked to LinearLayout; any other root type throws ClassCastException
      // here.
      return new ReportInaccurateBinding((LinearLayout) rootView, checks, content, itemCondition,
          other, retailTooHigh, sellingTooHigh, submit, title, toolbar);
    }
    // If retail_too_high is missing, the four earlier lookups pass, id is set to retail_too_high
    // just before its null check, and the break lands here with that id for getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
