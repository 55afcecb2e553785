/*
 * Binds the purchase_details_payment_method layout: a title, a card text and a card badge image
 * under a RelativeLayout root. inflate creates the view and hands it to bind. bind looks up card,
 * card_badge and title in that order and throws a NullPointerException naming the first id it
 * cannot find.
 */
package com.brimerio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brimerio.android.R;
import com.brimerio.android.ui.widget.FontTextView;

public final class PurchaseDetailsPaymentMethodBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FontTextView card;

  @NonNull
  public final ImageView cardBadge;

  @NonNull
  public final FontTextView title;

  private PurchaseDetailsPaymentMethodBinding(@NonNull RelativeLayout rootView,
      @NonNull FontTextView card, @NonNull ImageView cardBadge, @NonNull FontTextView title) {
    this.rootView = rootView;
    this.card = card;
    this.cardBadge = cardBadge;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PurchaseDetailsPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurchaseDetailsPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the inflated root; parent only lends layout
    // params, and a true attachToParent with a null parent fails in addView.
    View root = inflater.inflate(R.layout.purchase_details_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchaseDetailsPaymentMethodBinding bind(@NonNull View rootView) {

    // Holds the id of the lookup in progress so the message after the block names the view that
    // was missing.
    int id;
    missingId: {
      id = R.id.card;
      FontTextView card = rootView.findViewById(R.id.card);
      if (card == null) {
        break missingId;
      }

      id = R.id.card_badge;
      ImageView cardBadge = rootView.findViewById(R.id.card_badge);
      if (cardBadge == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      // The root is cast only here, after all three lookups succeed, so a root of another type
      // throws ClassCastException at this point.
      return new PurchaseDetailsPaymentMethodBinding((RelativeLayout) rootView, card, cardBadge,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
