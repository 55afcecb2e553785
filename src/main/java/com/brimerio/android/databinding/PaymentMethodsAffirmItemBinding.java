/*
 * Holds typed references for one payment option card: a CardView root with learn-more, message and
 * price-estimate text views, a ProgressBarCompat and a FontRadioButton. inflate builds the item
 * layout and passes it to bind. bind finds the five children by ID and passes them to the private
 * constructor. The fields are final, so a binding stays tied to the views it was built from.
 */
package com.brimerio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.brimerio.android.R;
import com.brimerio.android.ui.widget.FontRadioButton;
import com.brimerio.android.ui.widget.FontTextView;
import com.brimerio.android.ui.widget.ProgressBarCompat;

public final class PaymentMethodsAffirmItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FontTextView learnMore;

  @NonNull
  public final FontTextView message;

  @NonNull
  public final FontTextView priceEstimate;

  @NonNull
  public final ProgressBarCompat progress;

  @NonNull
  public final FontRadioButton radio;

  private PaymentMethodsAffirmItemBinding(@NonNull CardView rootView,
      @NonNull FontTextView learnMore, @NonNull FontTextView message,
      @NonNull FontTextView priceEstimate, @NonNull ProgressBarCompat progress,
      @NonNull FontRadioButton radio) {
    this.rootView = rootView;
    this.learnMore = learnMore;
    this.message = message;
    this.priceEstimate = priceEstimate;
    this.progress = progress;
    this.radio = radio;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentMethodsAffirmItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachment off, so parent only shapes the layout parameters.
   * addView attaches it when attachToParent is true, and the result is then bound.
   */
  @NonNull
  public static PaymentMethodsAffirmItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.payment_methods_affirm_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run learn_more, message, price_estimate, progress, radio, and id is set before each.
   * The first null breaks out with id still naming that view. For example, if progress is missing,
   * id is R.id.progress and radio is not looked up. If a view has the right ID but the wrong
   * class, a ClassCastException is thrown at its assignment instead of the missing-view error.
   */
  @NonNull
  public static PaymentMethodsAffirmItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.learn_more;
      FontTextView learnMore = rootView.findViewById(id);
      if (learnMore == null) {
        break missingId;
      }

      id = R.id.message;
      FontTextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.price_estimate;
      FontTextView priceEstimate = rootView.findViewById(id);
      if (priceEstimate == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBarCompat progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.radio;
      FontRadioButton radio = rootView.findViewById(id);
      if (radio == null) {
        break missingId;
      }

      // The CardView cast of the root comes last, so it runs only once every child is resolved.
      return new PaymentMethodsAffirmItemBinding((CardView) rootView, learnMore, message,
          priceEstimate, progress, radio);
    }
    // The readable resource name of the missing ID goes into the NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
