/*
 * Holds typed references to the views of the checkout layout so callers can reach them without
 * repeated lookups. Callers get an instance from either inflate method, which inflates
 * R.layout.checkout and hands the root to bind, or by calling bind directly on a view tree already
 * inflated from that layout. bind looks up every required id under the root, and only when all are
 * found does it call the private constructor, which stores each view in a public final field. If
 * any lookup fails, no binding is created and a NullPointerException names the missing id.
 * Instances hold nothing beyond these view references, which are fixed at construction.
 */
package com.brimerio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.brimerio.android.R;
import com.brimerio.android.ui.widget.Button;
import com.brimerio.android.ui.widget.FontEditText;
import com.brimerio.android.ui.widget.FontTextView;
import com.brimerio.android.ui.widget.ProgressBarCompat;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot; every field is final
 * and non-null once bind has returned an instance.
 */
public final class CheckoutBinding implements ViewBinding {
  /**
   * The inflated layout root; it is private and read through getRoot, which returns it typed as
   * LinearLayout rather than plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public fields are named after the layout ids they were found by, with snake_case turned
   * into camelCase; for example the id add_payment_method fills addPaymentMethod.
   */
  @NonNull
  public final FontTextView addPaymentMethod;

  @NonNull
  public final FontTextView address;

  @NonNull
  public final LinearLayout addressGroup;

  @NonNull
  public final FontTextView addressTitle;

  @NonNull
  public final LinearLayout affirm;

  @NonNull
  public final ImageView cardBadge;

  @NonNull
  public final FontTextView cardTitle;

  @NonNull
  public final FontTextView changeAddress;

  @NonNull
  public final FontTextView changePaymentMethod;

  @NonNull
  public final ScrollView content;

  @NonNull
  public final FontTextView couponDetails;

  @NonNull
  public final LinearLayout creditCard;

  @NonNull
  public final FontTextView googlePayEmail;

  @NonNull
  public final LinearLayout googlePayGroup;

  @NonNull
  public final FontTextView googlePayPayment;

  @NonNull
  public final FontTextView orderItems;

  @NonNull
  public final FontTextView orderTotal;

  @NonNull
  public final LinearLayout paymentMethod;

  @NonNull
  public final LinearLayout paypal;

  @NonNull
  public final Button placeOrder;

  @NonNull
  public final FontTextView priceEstimate;

  /**
   * progressBar and progressWheel share the ProgressBarCompat type but are found at separate ids,
   * progress_bar and progress_wheel, so each refers to its own view.
   */
  @NonNull
  public final ProgressBarCompat progressBar;

  @NonNull
  public final ProgressBarCompat progressWheel;

  @NonNull
  public final TextInputLayout promo;

  @NonNull
  public final FontTextView promoApply;

  @NonNull
  public final ImageView promoCheck;

  @NonNull
  public final LinearLayout promoItems;

  @NonNull
  public final FontEditText promoText;

  /**
   * Each summary row follows one pattern: a RelativeLayout at summary_<row> plus two FontTextViews
   * at summary_<row>_title and summary_<row>_amount, for the six rows coupon, promo, sales tax,
   * shipping, subtotal and brimerio cash.
   */
  @NonNull
  public final RelativeLayout summaryCoupon;

  @NonNull
  public final FontTextView summaryCouponAmount;

  @NonNull
  public final FontTextView summaryCouponTitle;

  @NonNull
  public final RelativeLayout summaryPromo;

  @NonNull
  public final FontTextView summaryPromoAmount;

  @NonNull
  public final FontTextView summaryPromoTitle;

  @NonNull
  public final RelativeLayout summarySalesTax;

  @NonNull
  public final FontTextView summarySalesTaxAmount;

  @NonNull
  public final FontTextView summarySalesTaxTitle;

  @NonNull
  public final RelativeLayout summaryShipping;

  @NonNull
  public final FontTextView summaryShippingAmount;

  @NonNull
  public final FontTextView summaryShippingTitle;

  @NonNull
  public final RelativeLayout summarySubtotal;

  @NonNull
  public final FontTextView summarySubtotalAmount;

  @NonNull
  public final FontTextView summarySubtotalTitle;

  @NonNull
  public final RelativeLayout summaryBrimerioCash;

  @NonNull
  public final FontTextView summaryBrimerioCashAmount;

  @NonNull
  public final FontTextView summaryBrimerioCashTitle;

  @NonNull
  public final FontTextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * These four come from the ids brimerio_cash, brimerio_cash_check, brimerio_cash_group and
   * brimerio_cash_title, which are separate from the summary_brimerio_cash row fields above.
   */
  @NonNull
  public final FontTextView brimerioCash;

  @NonNull
  public final ImageView brimerioCashCheck;

  @NonNull
  public final RelativeLayout brimerioCashGroup;

  @NonNull
  public final FontTextView brimerioCashTitle;

  /**
   * Private so that only bind creates instances, after every lookup has succeeded; it stores
   * references without checking them. Arguments are positional and many share the FontTextView
   * type, so an order mismatch between this parameter list and the call in bind would still
   * compile and silently swap views.
   */
  private CheckoutBinding(@NonNull LinearLayout rootView, @NonNull FontTextView addPaymentMethod,
      @NonNull FontTextView address, @NonNull LinearLayout addressGroup,
      @NonNull FontTextView addressTitle, @NonNull LinearLayout affirm, @NonNull ImageView cardBadge,
      @NonNull FontTextView cardTitle, @NonNull FontTextView changeAddress,
      @NonNull FontTextView changePaymentMethod, @NonNull ScrollView content,
      @NonNull FontTextView couponDetails, @NonNull LinearLayout creditCard,
      @NonNull FontTextView googlePayEmail, @NonNull LinearLayout googlePayGroup,
      @NonNull FontTextView googlePayPayment, @NonNull FontTextView orderItems,
      @NonNull FontTextView orderTotal, @NonNull LinearLayout paymentMethod,
      @NonNull LinearLayout paypal, @NonNull Button placeOrder, @NonNull FontTextView priceEstimate,
      @NonNull ProgressBarCompat progressBar, @NonNull ProgressBarCompat progressWheel,
      @NonNull TextInputLayout promo, @NonNull FontTextView promoApply,
      @NonNull ImageView promoCheck, @NonNull LinearLayout promoItems,
      @NonNull FontEditText promoText, @NonNull RelativeLayout summaryCoupon,
      @NonNull FontTextView summaryCouponAmount, @NonNull FontTextView summaryCouponTitle,
      @NonNull RelativeLayout summaryPromo, @NonNull FontTextView summaryPromoAmount,
      @NonNull FontTextView summaryPromoTitle, @NonNull RelativeLayout summarySalesTax,
      @NonNull FontTextView summarySalesTaxAmount, @NonNull FontTextView summarySalesTaxTitle,
      @NonNull RelativeLayout summaryShipping, @NonNull FontTextView summaryShippingAmount,
      @NonNull FontTextView summaryShippingTitle, @NonNull RelativeLayout summarySubtotal,
      @NonNull FontTextView summarySubtotalAmount, @NonNull FontTextView summarySubtotalTitle,
      @NonNull RelativeLayout summaryBrimerioCash, @NonNull FontTextView summaryBrimerioCashAmount,
      @NonNull FontTextView summaryBrimerioCashTitle, @NonNull FontTextView title,
      @NonNull Toolbar toolbar, @NonNull FontTextView brimerioCash,
      @NonNull ImageView brimerioCashCheck, @NonNull RelativeLayout brimerioCashGroup,
      @NonNull FontTextView brimerioCashTitle) {
    this.rootView = rootView;
    this.addPaymentMethod = addPaymentMethod;
    this.address = address;
    this.addressGroup = addressGroup;
    this.addressTitle = addressTitle;
    this.affirm = affirm;
    this.cardBadge = cardBadge;
    this.cardTitle = cardTitle;
    this.changeAddress = changeAddress;
    this.changePaymentMethod = changePaymentMethod;
    this.content = content;
    this.couponDetails = couponDetails;
    this.creditCard = creditCard;
    this.googlePayEmail = googlePayEmail;
    this.googlePayGroup = googlePayGroup;
    this.googlePayPayment = googlePayPayment;
    this.orderItems = orderItems;
    this.orderTotal = orderTotal;
    this.paymentMethod = paymentMethod;
    this.paypal = paypal;
    this.placeOrder = placeOrder;
    this.priceEstimate = priceEstimate;
    this.progressBar = progressBar;
    this.progressWheel = progressWheel;
    this.promo = promo;
    this.promoApply = promoApply;
    this.promoCheck = promoCheck;
    this.promoItems = promoItems;
    this.promoText = promoText;
    this.summaryCoupon = summaryCoupon;
    this.summaryCouponAmount = summaryCouponAmount;
    this.summaryCouponTitle = summaryCouponTitle;
    this.summaryPromo = summaryPromo;
    this.summaryPromoAmount = summaryPromoAmount;
    this.summaryPromoTitle = summaryPromoTitle;
    this.summarySalesTax = summarySalesTax;
    this.summarySalesTaxAmount = summarySalesTaxAmount;
    this.summarySalesTaxTitle = summarySalesTaxTitle;
    this.summaryShipping = summaryShipping;
    this.summaryShippingAmount = summaryShippingAmount;
    this.summaryShippingTitle = summaryShippingTitle;
    this.summarySubtotal = summarySubtotal;
    this.summarySubtotalAmount = summarySubtotalAmount;
    this.summarySubtotalTitle = summarySubtotalTitle;
    this.summaryBrimerioCash = summaryBrimerioCash;
    this.summaryBrimerioCashAmount = summaryBrimerioCashAmount;
    this.summaryBrimerioCashTitle = summaryBrimerioCashTitle;
    this.title = title;
    this.toolbar = toolbar;
    this.brimerioCash = brimerioCash;
    this.brimerioCashCheck = brimerioCashCheck;
    this.brimerioCashGroup = brimerioCashGroup;
    this.brimerioCashTitle = brimerioCashTitle;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower LinearLayout return type, which Java allows
   * for an overriding method, so callers get the concrete type without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the root is inflated without a parent to supply layout
   * parameters and is left detached, so the caller must add it to a hierarchy.
   */
  @NonNull
  public static CheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing false keeps this path from reaching addView on a null parent.
    return inflate(inflater, null, false);
  }

  /**
   * Setting attachToParent to true requires a non-null parent, since addView is then called on it
   * directly.
   */
  @NonNull
  public static CheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because with attach set it would return the
    // parent instead of the layout root; a non-null parent still supplies layout parameters for
    // the root. Attaching is done by hand below, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.checkout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind performs all id lookups, so a layout lacking a required view fails here with the
    // NullPointerException built in bind, after the root may already have been added to the
    // parent.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds every required id, not only one produced by inflate.
   * rootView itself must be a LinearLayout, since it is cast when the binding is built; otherwise
   * a ClassCastException is thrown after all lookups succeed.
   */
  @NonNull
  public static CheckoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block and skips the return, so control reaches
    // the error path only when some view is absent; with every view present, the return inside the
    // block ends the method. Checks run in a fixed order and stop at the first null, so if both
    // address and paypal are missing, only address is reported.
    missingId: {
      id = R.id.add_payment_method;
      // findViewById searches rootView and its descendants and casts the match to the declared
      // type, so a view with the right id but another class fails with ClassCastException at this
      // assignment rather than being reported as missing.
      FontTextView addPaymentMethod = rootView.findViewById(id);
      if (addPaymentMethod == null) {
        break missingId;
      }

      id = R.id.address;
      FontTextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.address_group;
      LinearLayout addressGroup = rootView.findViewById(id);
      if (addressGroup == null) {
        break missingId;
      }

      id = R.id.address_title;
      FontTextView addressTitle = rootView.findViewById(id);
      if (addressTitle == null) {
        break missingId;
      }

      id = R.id.affirm;
      LinearLayout affirm = rootView.findViewById(id);
      if (affirm == null) {
        break missingId;
      }

      id = R.id.card_badge;
      ImageView cardBadge = rootView.findViewById(id);
      if (cardBadge == null) {
        break missingId;
      }

      id = R.id.card_title;
      FontTextView cardTitle = rootView.findViewById(id);
      if (cardTitle == null) {
        break missingId;
      }

      id = R.id.change_address;
      FontTextView changeAddress = rootView.findViewById(id);
      if (changeAddress == null) {
        break missingId;
      }

      id = R.id.change_payment_method;
      FontTextView changePaymentMethod = rootView.findViewById(id);
      if (changePaymentMethod == null) {
        break missingId;
      }

      id = R.id.content;
      ScrollView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.coupon_details;
      FontTextView couponDetails = rootView.findViewById(id);
      if (couponDetails == null) {
        break missingId;
      }

      id = R.id.credit_card;
      LinearLayout creditCard = rootView.findViewById(id);
      if (creditCard == null) {
        break missingId;
      }

      id = R.id.google_pay_email;
      FontTextView googlePayEmail = rootView.findViewById(id);
      if (googlePayEmail == null) {
        break missingId;
      }

      id = R.id.google_pay_group;
      LinearLayout googlePayGroup = rootView.findViewById(id);
      if (googlePayGroup == null) {
        break missingId;
      }

      id = R.id.google_pay_payment;
      FontTextView googlePayPayment = rootView.findViewById(id);
      if (googlePayPayment == null) {
        break missingId;
      }

      id = R.id.order_items;
      FontTextView orderItems = rootView.findViewById(id);
      if (orderItems == null) {
        break missingId;
      }

      id = R.id.order_total;
      FontTextView orderTotal = rootView.findViewById(id);
      if (orderTotal == null) {
        break missingId;
      }

      id = R.id.payment_method;
      LinearLayout paymentMethod = rootView.findViewById(id);
      if (paymentMethod == null) {
        break missingId;
      }

      id = R.id.paypal;
      LinearLayout paypal = rootView.findViewById(id);
      if (paypal == null) {
        break missingId;
      }

      id = R.id.place_order;
      // Button here is the app's own class from its ui.widget package, not android.widget.Button,
      // so the view at place_order must be an instance of that class.
      Button placeOrder = rootView.findViewById(id);
      if (placeOrder == null) {
        break missingId;
      }

      id = R.id.price_estimate;
      FontTextView priceEstimate = rootView.findViewById(id);
      if (priceEstimate == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBarCompat progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_wheel;
      ProgressBarCompat progressWheel = rootView.findViewById(id);
      if (progressWheel == null) {
        break missingId;
      }

      id = R.id.promo;
      TextInputLayout promo = rootView.findViewById(id);
      if (promo == null) {
        break missingId;
      }

      id = R.id.promo_apply;
      FontTextView promoApply = rootView.findViewById(id);
      if (promoApply == null) {
        break missingId;
      }

      id = R.id.promo_check;
      ImageView promoCheck = rootView.findViewById(id);
      if (promoCheck == null) {
        break missingId;
      }

      id = R.id.promo_items;
      LinearLayout promoItems = rootView.findViewById(id);
      if (promoItems == null) {
        break missingId;
      }

      id = R.id.promo_text;
      FontEditText promoText = rootView.findViewById(id);
      if (promoText == null) {
        break missingId;
      }

      id = R.id.summary_coupon;
      RelativeLayout summaryCoupon = rootView.findViewById(id);
      if (summaryCoupon == null) {
        break missingId;
      }

      id = R.id.summary_coupon_amount;
      FontTextView summaryCouponAmount = rootView.findViewById(id);
      if (summaryCouponAmount == null) {
        break missingId;
      }

      id = R.id.summary_coupon_title;
      FontTextView summaryCouponTitle = rootView.findViewById(id);
      if (summaryCouponTitle == null) {
        break missingId;
      }

      id = R.id.summary_promo;
      RelativeLayout summaryPromo = rootView.findViewById(id);
      if (summaryPromo == null) {
        break missingId;
      }

      id = R.id.summary_promo_amount;
      FontTextView summaryPromoAmount = rootView.findViewById(id);
      if (summaryPromoAmount == null) {
        break missingId;
      }

      id = R.id.summary_promo_title;
      FontTextView summaryPromoTitle = rootView.findViewById(id);
      if (summaryPromoTitle == null) {
        break missingId;
      }

      id = R.id.summary_sales_tax;
      RelativeLayout summarySalesTax = rootView.findViewById(id);
      if (summarySalesTax == null) {
        break missingId;
      }

      id = R.id.summary_sales_tax_amount;
      FontTextView summarySalesTaxAmount = rootView.findViewById(id);
      if (summarySalesTaxAmount == null) {
        break missingId;
      }

      id = R.id.summary_sales_tax_title;
      FontTextView summarySalesTaxTitle = rootView.findViewById(id);
      if (summarySalesTaxTitle == null) {
        break missingId;
      }

      id = R.id.summary_shipping;
      RelativeLayout summaryShipping = rootView.findViewById(id);
      if (summaryShipping == null) {
        break missingId;
      }

      id = R.id.summary_shipping_amount;
      FontTextView summaryShippingAmount = rootView.findViewById(id);
      if (summaryShippingAmount == null) {
        break missingId;
      }

      id = R.id.summary_shipping_title;
      FontTextView summaryShippingTitle = rootView.findViewById(id);
      if (summaryShippingTitle == null) {
        break missingId;
      }

      id = R.id.summary_subtotal;
      RelativeLayout summarySubtotal = rootView.findViewById(id);
      if (summarySubtotal == null) {
        break missingId;
      }

      id = R.id.summary_subtotal_amount;
      FontTextView summarySubtotalAmount = rootView.findViewById(id);
      if (summarySubtotalAmount == null) {
        break missingId;
      }

      id = R.id.summary_subtotal_title;
      FontTextView summarySubtotalTitle = rootView.findViewById(id);
      if (summarySubtotalTitle == null) {
        break missingId;
      }

      id = R.id.summary_brimerio_cash;
      RelativeLayout summaryBrimerioCash = rootView.findViewById(id);
      if (summaryBrimerioCash == null) {
        break missingId;
      }

      id = R.id.summary_brimerio_cash_amount;
      FontTextView summaryBrimerioCashAmount = rootView.findViewById(id);
      if (summaryBrimerioCashAmount == null) {
        break missingId;
      }

      id = R.id.summary_brimerio_cash_title;
      FontTextView summaryBrimerioCashTitle = rootView.findViewById(id);
      if (summaryBrimerioCashTitle == null) {
        break missingId;
      }

      // title is looked up from rootView like the others, not from inside toolbar, so it is found
      // wherever it sits in the subtree.
      id = R.id.title;
      FontTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.brimerio_cash;
      FontTextView brimerioCash = rootView.findViewById(id);
      if (brimerioCash == null) {
        break missingId;
      }

      id = R.id.brimerio_cash_check;
      ImageView brimerioCashCheck = rootView.findViewById(id);
      if (brimerioCashCheck == null) {
        break missingId;
      }

      id = R.id.brimerio_cash_group;
      RelativeLayout brimerioCashGroup = rootView.findViewById(id);
      if (brimerioCashGroup == null) {
        break missingId;
      }

      id = R.id.brimerio_cash_title;
      FontTextView brimerioCashTitle = rootView.findViewById(id);
      if (brimerioCashTitle == null) {
        break missingId;
      }

      // Reached only when all lookups returned non-null views; the argument order here must match
      // the constructor's parameter order exactly.
      return new CheckoutBinding((LinearLayout) rootView, addPaymentMethod, address, addressGroup,
          addressTitle, affirm, cardBadge, cardTitle, changeAddress, changePaymentMethod, content,
          couponDetails, creditCard, googlePayEmail, googlePayGroup, googlePayPayment, orderItems,
          orderTotal, paymentMethod, paypal, placeOrder, priceEstimate, progressBar, progressWheel,
          promo, promoApply, promoCheck, promoItems, promoText, summaryCoupon, summaryCouponAmount,
          summaryCouponTitle, summaryPromo, summaryPromoAmount, summaryPromoTitle, summarySalesTax,
          summarySalesTaxAmount, summarySalesTaxTitle, summaryShipping, summaryShippingAmount,
          summaryShippingTitle, summarySubtotal, summarySubtotalAmount, summarySubtotalTitle,
          summaryBrimerioCash, summaryBrimerioCashAmount, summaryBrimerioCashTitle, title, toolbar,
          brimerioCash, brimerioCashCheck, brimerioCashGroup, brimerioCashTitle);
    }
    // id still holds the last id tried, which is the one whose lookup failed. getResourceName
    // turns it into the full package:type/entry form, so a missing paypal view is reported with a
    // name ending in id/paypal.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing view ends in this same NullPointerException type, so callers telling binding
    // failures apart must rely on the message text, which carries the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
