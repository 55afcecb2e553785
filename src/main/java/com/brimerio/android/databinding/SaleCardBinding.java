/*
 * Keeps typed references to the views of the sale_card layout so callers can fill in its text
 * fields and toggle its containers without repeated lookups. A caller either inflates the layout
 * through an inflate overload or passes an already inflated tree to bind. Both paths end in bind,
 * which looks up every child id in a fixed order and only then calls the private constructor. If
 * any child is absent, bind stops at that id and throws, so a returned instance always holds all
 * thirty-one child views plus the root.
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

import com.brimerio.android.R;
import com.brimerio.android.ui.widget.FontTextView;

/**
 * Every field is final and set once in the constructor, so the references cannot be swapped after
 * binding; getRoot satisfies the ViewBinding contract.
 */
public final class SaleCardBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; it is the same object bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView action;

  @NonNull
  public final LinearLayout actionGroup;

  @NonNull
  public final FontTextView actionText;

  @NonNull
  public final FontTextView addressLine1;

  @NonNull
  public final FontTextView addressLine2;

  @NonNull
  public final FontTextView addressLine3;

  @NonNull
  public final FontTextView buyerName;

  @NonNull
  public final FontTextView carrier;

  @NonNull
  public final FontTextView carrierNote;

  /**
   * Declared as plain View because bind looks it up without a cast, so any view class carrying
   * this id is accepted.
   */
  @NonNull
  public final View divider;

  /**
   * Must be a RelativeLayout in the layout, otherwise the cast in bind throws ClassCastException
   * instead of the missing-view error.
   */
  @NonNull
  public final RelativeLayout earn;

  @NonNull
  public final FontTextView earningsInstructions;

  @NonNull
  public final FontTextView findNearestLocation;

  /**
   * Like divider, typed as plain View and found without a cast.
   */
  @NonNull
  public final View indicator;

  @NonNull
  public final FontTextView kitStatus;

  @NonNull
  public final FontTextView kitStatusTitle;

  @NonNull
  public final LinearLayout mainCard;

  @NonNull
  public final FontTextView note;

  @NonNull
  public final LinearLayout ship;

  @NonNull
  public final FontTextView shipBy;

  @NonNull
  public final LinearLayout shipTo;

  @NonNull
  public final LinearLayout shipUsing;

  @NonNull
  public final FontTextView shippingInstructions;

  @NonNull
  public final FontTextView spendOnBrimerio;

  @NonNull
  public final FontTextView spendOnBrimerioBreakdown;

  @NonNull
  public final FontTextView spendOnBrimerioTitle;

  @NonNull
  public final FontTextView subtitle;

  /**
   * Filled from an id taken from another package's R class, not this app's R; see the lookup in
   * bind.
   */
  @NonNull
  public final FontTextView title;

  @NonNull
  public final FontTextView withdraw;

  @NonNull
  public final FontTextView withdrawBreakdown;

  @NonNull
  public final FontTextView withdrawCashTitle;

  /**
   * Private so that bind is the only way to build an instance, and bind has already checked every
   * argument for null. The argument order here must match the call in bind exactly: most
   * parameters share the FontTextView type, so swapping two would still compile but would wire the
   * wrong views to the fields.
   */
  private SaleCardBinding(@NonNull LinearLayout rootView, @NonNull FontTextView action,
      @NonNull LinearLayout actionGroup, @NonNull FontTextView actionText,
      @NonNull FontTextView addressLine1, @NonNull FontTextView addressLine2,
      @NonNull FontTextView addressLine3, @NonNull FontTextView buyerName,
      @NonNull FontTextView carrier, @NonNull FontTextView carrierNote, @NonNull View divider,
      @NonNull RelativeLayout earn, @NonNull FontTextView earningsInstructions,
      @NonNull FontTextView findNearestLocation, @NonNull View indicator,
      @NonNull FontTextView kitStatus, @NonNull FontTextView kitStatusTitle,
      @NonNull LinearLayout mainCard, @NonNull FontTextView note, @NonNull LinearLayout ship,
      @NonNull FontTextView shipBy, @NonNull LinearLayout shipTo, @NonNull LinearLayout shipUsing,
      @NonNull FontTextView shippingInstructions, @NonNull FontTextView spendOnBrimerio,
      @NonNull FontTextView spendOnBrimerioBreakdown, @NonNull FontTextView spendOnBrimerioTitle,
      @NonNull FontTextView subtitle, @NonNull FontTextView title, @NonNull FontTextView withdraw,
      @NonNull FontTextView withdrawBreakdown, @NonNull FontTextView withdrawCashTitle) {
    this.rootView = rootView;
    this.action = action;
    this.actionGroup = actionGroup;
    this.actionText = actionText;
    this.addressLine1 = addressLine1;
    this.addressLine2 = addressLine2;
    this.addressLine3 = addressLine3;
    this.buyerName = buyerName;
    this.carrier = carrier;
    this.carrierNote = carrierNote;
    this.divider = divider;
    this.earn = earn;
    this.earningsInstructions = earningsInstructions;
    this.findNearestLocation = findNearestLocation;
    this.indicator = indicator;
    this.kitStatus = kitStatus;
    this.kitStatusTitle = kitStatusTitle;
    this.mainCard = mainCard;
    this.note = note;
    this.ship = ship;
    this.shipBy = shipBy;
    this.shipTo = shipTo;
    this.shipUsing = shipUsing;
    this.shippingInstructions = shippingInstructions;
    this.spendOnBrimerio = spendOnBrimerio;
    this.spendOnBrimerioBreakdown = spendOnBrimerioBreakdown;
    this.spendOnBrimerioTitle = spendOnBrimerioTitle;
    this.subtitle = subtitle;
    this.title = title;
    this.withdraw = withdraw;
    this.withdrawBreakdown = withdrawBreakdown;
    this.withdrawCashTitle = withdrawCashTitle;
  }

  /**
   * Callers attach or display this root, not the individual fields, which are all descendants
   * found under it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is left detached
   * for the caller to place.
   */
  @NonNull
  public static SaleCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaleCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params suited to it, but attachToRoot
    // is always false; attaching is done separately below.
    View root = inflater.inflate(R.layout.sale_card, parent, false);
    // A true attachToParent requires a non-null parent, since a null parent fails at addView with
    // a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is already added to parent before binding, so a layout lacking an expected id
    // throws here with the view still attached.
    return bind(root);
  }

  /**
   * Writes each id into id before its lookup, so when a lookup returns null the labeled block is
   * left with id still naming the failing view. Example: if address_line_2 were absent, the four
   * lookups before it succeed, id holds R.id.address_line_2, the break skips the constructor, and
   * the exception names address_line_2.
   */
  @NonNull
  public static SaleCardBinding bind(@NonNull View rootView) {
    int id;
    // Every failure breaks out to the code after this block while full success returns from inside
    // it, so the throw below is reached only when a view is missing.
    missingId: {
      id = R.id.action;
      // findViewById searches rootView and its descendants; if a view with this id exists but is
      // not a FontTextView, the cast throws ClassCastException rather than reaching the null
      // check.
      FontTextView action = (FontTextView) rootView.findViewById(id);
      if (action == null) {
        break missingId;
      }

      id = R.id.action_group;
      LinearLayout actionGroup = (LinearLayout) rootView.findViewById(id);
      if (actionGroup == null) {
        break missingId;
      }

      id = R.id.action_text;
      FontTextView actionText = (FontTextView) rootView.findViewById(id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.address_line_1;
      FontTextView addressLine1 = (FontTextView) rootView.findViewById(id);
      if (addressLine1 == null) {
        break missingId;
      }

      id = R.id.address_line_2;
      FontTextView addressLine2 = (FontTextView) rootView.findViewById(id);
      if (addressLine2 == null) {
        break missingId;
      }

      id = R.id.address_line_3;
      FontTextView addressLine3 = (FontTextView) rootView.findViewById(id);
      if (addressLine3 == null) {
        break missingId;
      }

      id = R.id.buyer_name;
      FontTextView buyerName = (FontTextView) rootView.findViewById(id);
      if (buyerName == null) {
        break missingId;
      }

      id = R.id.carrier;
      FontTextView carrier = (FontTextView) rootView.findViewById(id);
      if (carrier == null) {
        break missingId;
      }

      id = R.id.carrier_note;
      FontTextView carrierNote = (FontTextView) rootView.findViewById(id);
      if (carrierNote == null) {
        break missingId;
      }

      id = R.id.divider;
      // No cast, so the divider may be any view type.
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.earn;
      RelativeLayout earn = (RelativeLayout) rootView.findViewById(id);
      if (earn == null) {
        break missingId;
      }

      id = R.id.earnings_instructions;
      FontTextView earningsInstructions = (FontTextView) rootView.findViewById(id);
      if (earningsInstructions == null) {
        break missingId;
      }

      id = R.id.find_nearest_location;
      FontTextView findNearestLocation = (FontTextView) rootView.findViewById(id);
      if (findNearestLocation == null) {
        break missingId;
      }

      id = R.id.indicator;
      View indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.kit_status;
      FontTextView kitStatus = (FontTextView) rootView.findViewById(id);
      if (kitStatus == null) {
        break missingId;
      }

      id = R.id.kit_status_title;
      FontTextView kitStatusTitle = (FontTextView) rootView.findViewById(id);
      if (kitStatusTitle == null) {
        break missingId;
      }

      id = R.id.main_card;
      LinearLayout mainCard = (LinearLayout) rootView.findViewById(id);
      if (mainCard == null) {
        break missingId;
      }

      id = R.id.note;
      FontTextView note = (FontTextView) rootView.findViewById(id);
      if (note == null) {
        break missingId;
      }

      id = R.id.ship;
      LinearLayout ship = (LinearLayout) rootView.findViewById(id);
      if (ship == null) {
        break missingId;
      }

      id = R.id.ship_by;
      FontTextView shipBy = (FontTextView) rootView.findViewById(id);
      if (shipBy == null) {
        break missingId;
      }

      id = R.id.ship_to;
      LinearLayout shipTo = (LinearLayout) rootView.findViewById(id);
      if (shipTo == null) {
        break missingId;
      }

      id = R.id.ship_using;
      LinearLayout shipUsing = (LinearLayout) rootView.findViewById(id);
      if (shipUsing == null) {
        break missingId;
      }

      id = R.id.shipping_instructions;
      FontTextView shippingInstructions = (FontTextView) rootView.findViewById(id);
      if (shippingInstructions == null) {
        break missingId;
      }

      id = R.id.spend_on_brimerio;
      FontTextView spendOnBrimerio = (FontTextView) rootView.findViewById(id);
      if (spendOnBrimerio == null) {
        break missingId;
      }

      id = R.id.spend_on_brimerio_breakdown;
      FontTextView spendOnBrimerioBreakdown = (FontTextView) rootView.findViewById(id);
      if (spendOnBrimerioBreakdown == null) {
        break missingId;
      }

      id = R.id.spend_on_brimerio_title;
      FontTextView spendOnBrimerioTitle = (FontTextView) rootView.findViewById(id);
      if (spendOnBrimerioTitle == null) {
        break missingId;
      }

      id = R.id.subtitle;
      FontTextView subtitle = (FontTextView) rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      // This id comes from another package's R class rather than com.brimerio.android.R, so the
      // title view is found only if the layout assigns it that same id value.
      id = com.appboy.R.id.title;
      FontTextView title = (FontTextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.withdraw;
      FontTextView withdraw = (FontTextView) rootView.findViewById(id);
      if (withdraw == null) {
        break missingId;
      }

      id = R.id.withdraw_breakdown;
      FontTextView withdrawBreakdown = (FontTextView) rootView.findViewById(id);
      if (withdrawBreakdown == null) {
        break missingId;
      }

      id = R.id.withdraw_cash_title;
      FontTextView withdrawCashTitle = (FontTextView) rootView.findViewById(id);
      if (withdrawCashTitle == null) {
        break missingId;
      }

      // The root is cast only after all lookups pass; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new SaleCardBinding((LinearLayout) rootView, action, actionGroup, actionText,
          addressLine1, addressLine2, addressLine3, buyerName, carrier, carrierNote, divider, earn,
          earningsInstructions, findNearestLocation, indicator, kitStatus, kitStatusTitle,
          mainCard, note, ship, shipBy, shipTo, shipUsing, shippingInstructions, spendOnBrimerio,
          spendOnBrimerioBreakdown, spendOnBrimerioTitle, subtitle, title, withdraw,
          withdrawBreakdown, withdrawCashTitle);
    }
    // getResourceName turns the numeric id into its full name in package:type/entry form so the
    // message identifies the view; only the first missing id in lookup order is ever reported.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is reported as NullPointerException, and no binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
