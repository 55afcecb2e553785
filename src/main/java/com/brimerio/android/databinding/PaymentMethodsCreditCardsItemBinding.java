/*
 * Binds the card listing saved cards: a CardView root with an add text view, a LinearLayout that
 * holds card rows, a no-card text view and a ProgressBarCompat. inflate builds
 * R.layout.payment_methods_credit_cards_item and calls bind. bind looks up the four children and
 * passes them to the private constructor. The cards field is a plain LinearLayout, so rows placed
 * in it are managed by the caller, not by this binding.
 */
package com.brimerio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.brimerio.android.R;
import com.brimerio.android.ui.widget.FontTextView;
import com.brimerio.android.ui.widget.ProgressBarCompat;

public final class PaymentMethodsCreditCardsItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FontTextView add;

  @NonNull
  public final LinearLayout cards;

  @NonNull
  public final FontTextView noCreditCard;

  @NonNull
  public final ProgressBarCompat progress;

  private PaymentMethodsCreditCardsItemBinding(@NonNull CardView rootView, @NonNull FontTextView add,
      @NonNull LinearLayout cards, @NonNull FontTextView noCreditCard,
      @NonNull ProgressBarCompat progress) {
    this.rootView = rootView;
    this.add = add;
    this.cards = cards;
    this.noCreditCard = noCreditCard;
    this.progress = progress;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentMethodsCreditCardsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is handed to the inflater only for layout parameters. Attaching, when requested, is a
   * separate addView call before bind.
   */
  @NonNull
  public static PaymentMethodsCreditCardsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.payment_methods_credit_cards_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each ID is written to id before its search, so the first null lookup breaks out with id naming
   * that view. The order is add, cards, no_credit_card, progress. For example, if cards is
   * missing, the message names cards, and no_credit_card and progress are skipped. A view with the
   * right ID but the wrong class throws ClassCastException at assignment.
   */
  @NonNull
  public static PaymentMethodsCreditCardsItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.add;
      FontTextView add = rootView.findViewById(id);
      if (add == null) {
        break missingId;
      }

      id = R.id.cards;
      LinearLayout cards = rootView.findViewById(id);
      if (cards == null) {
        break missingId;
      }

      id = R.id.no_credit_card;
      FontTextView noCreditCard = rootView.findViewById(id);
      if (noCreditCard == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBarCompat progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      // Casting the root to CardView last means a wrong root type is only reported after all
      // children pass.
      return new PaymentMethodsCreditCardsItemBinding((CardView) rootView, add, cards, noCreditCard,
          progress);
    }
    // getResourceName makes the missing ID readable in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
