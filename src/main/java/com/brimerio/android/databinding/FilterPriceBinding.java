/*
 * Wraps the R.layout.filter_price layout, whose root is a CardView, in one object with a typed
 * final field per child view. Callers either inflate the layout through one of the two inflate
 * methods, which both end in bind, or pass an already inflated root straight to bind. bind
 * resolves every child once, up front, so the fields need no null checks after construction, and a
 * layout that lacks any listed ID fails at bind time instead of later.
 */
package com.brimerio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.brimerio.android.R;
import com.brimerio.android.ui.widget.FilterSelectableView;
import com.brimerio.android.ui.widget.FontEditText;
import com.brimerio.android.ui.widget.FontTextView;

public final class FilterPriceBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, as the ViewBinding interface requires; it is the
   * same view that bind received.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FilterSelectableView items;

  @NonNull
  public final FontEditText max;

  @NonNull
  public final TextInputLayout maxInputLayout;

  @NonNull
  public final FontEditText min;

  @NonNull
  public final TextInputLayout minInputLayout;

  @NonNull
  public final FontTextView title;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found in the layout.
   */
  private FilterPriceBinding(@NonNull CardView rootView, @NonNull FilterSelectableView items,
      @NonNull FontEditText max, @NonNull TextInputLayout maxInputLayout,
      @NonNull FontEditText min, @NonNull TextInputLayout minInputLayout,
      @NonNull FontTextView title) {
    this.rootView = rootView;
    this.items = items;
    this.max = max;
    this.maxInputLayout = maxInputLayout;
    this.min = min;
    this.minInputLayout = minInputLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, so the root gets no layout params from a parent and
    // stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout params from it
    // while the view stays detached; attaching is done by hand below, and with attachToParent true
    // a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.filter_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterPriceBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each lookup that returns null breaks out, and id still holds the ID that
    // failed so the code after the block can name it. Lookups run as items, max, max_input_layout,
    // min, min_input_layout, title, so if both max and title are missing only max is reported.
    missingId: {
      id = R.id.items;
      FilterSelectableView items = rootView.findViewById(id);
      if (items == null) {
        break missingId;
      }

      id = R.id.max;
      FontEditText max = rootView.findViewById(id);
      if (max == null) {
        break missingId;
      }

      id = R.id.max_input_layout;
      TextInputLayout maxInputLayout = rootView.findViewById(id);
      if (maxInputLayout == null) {
        break missingId;
      }

      id = R.id.min;
      FontEditText min = rootView.findViewById(id);
      if (min == null) {
        break missingId;
      }

      id = R.id.min_input_layout;
      TextInputLayout minInputLayout = rootView.findViewById(id);
      if (minInputLayout == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast throws ClassCastException if
      // rootView is not a CardView.
      return new FilterPriceBinding((CardView) rootView, items, max, maxInputLayout, min,
          minInputLayout, title);
    }
    // Turns the numeric ID into its resource name for the message, for example a name of the form
    // package:id/max when max is the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
