/*
 * Binds the purchase_details_return_status layout: a status, a description, a refund text, a
 * misplaced label inside a label group, a divider and a save floating action button. bind casts
 * the root to LinearLayout, exposes it as content, then looks up seven children in a fixed order.
 * The first missing id ends binding with a NullPointerException that names it.
 */
package com.brimerio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.brimerio.android.R;
import com.brimerio.android.ui.widget.FontTextView;

public final class PurchaseDetailsReturnStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root itself, assigned in bind without a lookup, so it is present whenever the cast
   * succeeds.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final FontTextView description;

  @NonNull
  public final RelativeLayout labelGroup;

  @NonNull
  public final FontTextView misplacedLabel;

  @NonNull
  public final FontTextView refund;

  /**
   * Declared as plain View, so any view class with id refund_divider binds.
   */
  @NonNull
  public final View refundDivider;

  /**
   * A Material Components FloatingActionButton; a view with id save of any other class throws
   * ClassCastException at the lookup.
   */
  @NonNull
  public final FloatingActionButton save;

  @NonNull
  public final FontTextView status;

  private PurchaseDetailsReturnStatusBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout content, @NonNull FontTextView description,
      @NonNull RelativeLayout labelGroup, @NonNull FontTextView misplacedLabel,
      @NonNull FontTextView refund, @NonNull View refundDivider,
      @NonNull FloatingActionButton save, @NonNull FontTextView status) {
    this.rootView = rootView;
    this.content = content;
    this.description = description;
    this.labelGroup = labelGroup;
    this.misplacedLabel = misplacedLabel;
    this.refund = refund;
    this.refundDivider = refundDivider;
    this.save = save;
    this.status = status;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PurchaseDetailsReturnStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurchaseDetailsReturnStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; if attachToParent is true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.purchase_details_return_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchaseDetailsReturnStatusBinding bind(@NonNull View rootView) {
    // A root that is not a LinearLayout fails here with ClassCastException before any child
    // lookup.
    LinearLayout content = (LinearLayout) rootView;

    // Holds the id of the current lookup; for example, if description through refund_divider are
    // found but save is not, id is R.id.save and the message names save.
    int id;
    missingId: {
      id = R.id.description;
      FontTextView description = rootView.findViewById(R.id.description);
      if (description == null) {
        break missingId;
      }

      id = R.id.label_group;
      RelativeLayout labelGroup = rootView.findViewById(R.id.label_group);
      if (labelGroup == null) {
        break missingId;
      }

      id = R.id.misplaced_label;
      FontTextView misplacedLabel = rootView.findViewById(R.id.misplaced_label);
      if (misplacedLabel == null) {
        break missingId;
      }

      id = R.id.refund;
      FontTextView refund = rootView.findViewById(R.id.refund);
      if (refund == null) {
        break missingId;
      }

      id = R.id.refund_divider;
      View refundDivider = rootView.findViewById(R.id.refund_divider);
      if (refundDivider == null) {
        break missingId;
      }

      id = R.id.save;
      FloatingActionButton save = rootView.findViewById(R.id.save);
      if (save == null) {
        break missingId;
      }

      id = R.id.status;
      FontTextView status = rootView.findViewById(R.id.status);
      if (status == null) {
        break missingId;
      }

      // Every child was checked non-null above, so the constructor receives only non-null views,
      // matching its NonNull annotations.
      return new PurchaseDetailsReturnStatusBinding((LinearLayout) rootView, content, description,
          labelGroup, misplacedLabel, refund, refundDivider, save, status);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
