/*
 * Binds the return_request_reason layout, holding eight views under a LinearLayout root: two text
 * views, a nested LinearLayout, an edit text, three radio buttons and a button. Instances come
 * from inflate, which routes through bind, or from bind called directly on an inflated tree. bind
 * resolves the eight ids in the same order as the fields are declared. It stops at the first one
 * missing and throws with that id's resource name, so a returned binding holds no nulls.
 */
package com.brimerio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.brimerio.android.R;
import com.brimerio.android.ui.widget.Button;
import com.brimerio.android.ui.widget.FontEditText;
import com.brimerio.android.ui.widget.FontRadioButton;
import com.brimerio.android.ui.widget.FontTextView;

public final class ReturnRequestReasonBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as LinearLayout.
   */
  private final LinearLayout rootView;

  public final FontTextView aboutTitle;

  public final FontTextView footer;

  /**
   * Typed as a plain LinearLayout, so the binding does not bind any children of group beyond the
   * ids looked up in bind.
   */
  public final LinearLayout group;

  public final FontEditText message;

  public final FontRadioButton ordered;

  public final FontRadioButton size;

  public final Button submit;

  public final FontRadioButton want;

  private ReturnRequestReasonBinding(LinearLayout rootView, FontTextView aboutTitle,
      FontTextView footer, LinearLayout group, FontEditText message, FontRadioButton ordered,
      FontRadioButton size, Button submit, FontRadioButton want) {
    this.rootView = rootView;
    this.aboutTitle = aboutTitle;
    this.footer = footer;
    this.group = group;
    this.message = message;
    this.ordered = ordered;
    this.size = size;
    this.submit = submit;
    this.want = want;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ReturnRequestReasonBinding inflate(LayoutInflater inflater) {
    // Produces a root with no parent and no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  public static ReturnRequestReasonBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent, when given, only shapes the layout params. Adding to it is left to the explicit
    // addView step.
    View root = inflater.inflate(R.layout.return_request_reason, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ReturnRequestReasonBinding bind(View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // findViewById searches the whole tree under rootView, so the radio buttons and the edit text
    // are found at any depth. If an id appears more than once, whichever match findViewById
    // returns is the one bound. A failed lookup of want, the last id, still leaves the earlier
    // seven unused and throws.
    missingId: {
      id = R.id.about_title;
      FontTextView aboutTitle = rootView.findViewById(R.id.about_title);
      if (aboutTitle == null) {
        break missingId;
      }

      id = R.id.footer;
      FontTextView footer = rootView.findViewById(R.id.footer);
      if (footer == null) {
        break missingId;
      }

      id = R.id.group;
      LinearLayout group = rootView.findViewById(R.id.group);
      if (group == null) {
        break missingId;
      }

      id = R.id.message;
      FontEditText message = rootView.findViewById(R.id.message);
      if (message == null) {
        break missingId;
      }

      id = R.id.ordered;
      FontRadioButton ordered = rootView.findViewById(R.id.ordered);
      if (ordered == null) {
        break missingId;
      }

      id = R.id.size;
      FontRadioButton size = rootView.findViewById(R.id.size);
      if (size == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = rootView.findViewById(R.id.submit);
      if (submit == null) {
        break missingId;
      }

      id = R.id.want;
      FontRadioButton want = rootView.findViewById(R.id.want);
      if (want == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout.
      return new ReturnRequestReasonBinding((LinearLayout) rootView, aboutTitle, footer, group, message, ordered, size, submit, want);
    }
    // Runs only after a break, with id naming the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
