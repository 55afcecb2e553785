/*
 * Wraps the idp_product layout, with its gallery pager, page indicator, icon overlay, many text
 * views and two buttons, in a ViewBinding of typed public fields. The inflate overloads create the
 * tree from R.layout.idp_product and delegate to bind, which may also be given a tree built
 * elsewhere. bind looks up each required view in turn, stops at the first one that is absent and
 * reports its resource name, and otherwise passes every view to the private constructor, which
 * only stores them. The root does double duty as itemContainer, so the binding exposes the same
 * LinearLayout twice.
 */
package com.brimerio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.brimerio.android.R;
import com.brimerio.android.ui.widget.Button;
import com.brimerio.android.ui.widget.FontTextView;
import com.brimerio.android.ui.widget.IconOverlayView;
import com.brimerio.android.ui.widget.PageIndicatorView;

public final class IdpProductBinding implements ViewBinding {
  /**
   * Outer LinearLayout returned by getRoot; it is the same object as itemContainer, since bind
   * passes the cast root for both.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Button here is the app's own widget class from com.brimerio.android.ui.widget, not
   * android.widget.Button, so the layout must declare that class for the assignment in bind to
   * succeed.
   */
  @NonNull
  public final Button addToBag;

  @NonNull
  public final FontTextView affirmMonthlyPayment;

  @NonNull
  public final FontTextView askingPrice;

  @NonNull
  public final FontTextView brand;

  @NonNull
  public final FontTextView condition;

  @NonNull
  public final FontTextView coupon;

  @NonNull
  public final FontTextView couponDetails;

  @NonNull
  public final Button favorite;

  @NonNull
  public final FontTextView favoriteCount;

  @NonNull
  public final FontTextView finalSale;

  @NonNull
  public final ViewPager gallery;

  @NonNull
  public final IconOverlayView iconOverlay;

  @NonNull
  public final PageIndicatorView indicator;

  /**
   * Not looked up by id: bind assigns the root itself, so this field can never be reported missing
   * and holds the same reference as getRoot().
   */
  @NonNull
  public final LinearLayout itemContainer;

  @NonNull
  public final FontTextView madaluxeVault;

  @NonNull
  public final FontTextView measurements;

  @NonNull
  public final FontTextView measurementsLabel;

  @NonNull
  public final FontTextView onSale;

  @NonNull
  public final FontTextView orderToday;

  @NonNull
  public final FontTextView originalListPrice;

  @NonNull
  public final FontTextView price;

  @NonNull
  public final LinearLayout prices;

  @NonNull
  public final FontTextView retailPrice;

  @NonNull
  public final FontTextView shippingIncluded;

  @NonNull
  public final FontTextView shipsNextDay;

  /**
   * Found with the title id from an external library's R class rather than the app's own R, so the
   * layout must use that same id for the lookup to match.
   */
  @NonNull
  public final FontTextView title;

  /**
   * Private and fed only by bind; the argument order must match the call there, since many
   * parameters share the FontTextView type and a swapped pair would still compile.
   */
  private IdpProductBinding(@NonNull LinearLayout rootView, @NonNull Button addToBag,
      @NonNull FontTextView affirmMonthlyPayment, @NonNull FontTextView askingPrice,
      @NonNull FontTextView brand, @NonNull FontTextView condition, @NonNull FontTextView coupon,
      @NonNull FontTextView couponDetails, @NonNull Button favorite,
      @NonNull FontTextView favoriteCount, @NonNull FontTextView finalSale,
      @NonNull ViewPager gallery, @NonNull IconOverlayView iconOverlay,
      @NonNull PageIndicatorView indicator, @NonNull LinearLayout itemContainer,
      @NonNull FontTextView madaluxeVault, @NonNull FontTextView measurements,
      @NonNull FontTextView measurementsLabel, @NonNull FontTextView onSale,
      @NonNull FontTextView orderToday, @NonNull FontTextView originalListPrice,
      @NonNull FontTextView price, @NonNull LinearLayout prices, @NonNull FontTextView retailPrice,
      @NonNull FontTextView shippingIncluded, @NonNull FontTextView shipsNextDay,
      @NonNull FontTextView title) {
    this.rootView = rootView;
    this.addToBag = addToBag;
    this.affirmMonthlyPayment = affirmMonthlyPayment;
    this.askingPrice = askingPrice;
    this.brand = brand;
    this.condition = condition;
    this.coupon = coupon;
    this.couponDetails = couponDetails;
    this.favorite = favorite;
    this.favoriteCount = favoriteCount;
    this.finalSale = finalSale;
    this.gallery = gallery;
    this.iconOverlay = iconOverlay;
    this.indicator = indicator;
    this.itemContainer = itemContainer;
    this.madaluxeVault = madaluxeVault;
    this.measurements = measurements;
    this.measurementsLabel = measurementsLabel;
    this.onSale = onSale;
    this.orderToday = orderToday;
    this.originalListPrice = originalListPrice;
    this.price = price;
    this.prices = prices;
    this.retailPrice = retailPrice;
    this.shippingIncluded = shippingIncluded;
    this.shipsNextDay = shipsNextDay;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IdpProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment; the root gets no container layout
    // parameters until it is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IdpProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so parent only supplies layout parameters; the add happens below,
    // and attachToParent true with a null parent fails with a NullPointerException at addView.
    View root = inflater.inflate(R.layout.idp_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IdpProductBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first, so a break leaves id holding the first missing view's id and
    // skips the constructor call; lookups run in field order, so with both coupon and favorite
    // absent the error names coupon.
    missingId: {
      id = R.id.add_to_bag;
      // findViewById searches the root and all descendants and returns null when no view carries
      // the id; the generic result is cast on assignment, so a view of a different class throws
      // ClassCastException instead of breaking out.
      Button addToBag = rootView.findViewById(id);
      if (addToBag == null) {
        break missingId;
      }

      id = R.id.affirm_monthly_payment;
      FontTextView affirmMonthlyPayment = rootView.findViewById(id);
      if (affirmMonthlyPayment == null) {
        break missingId;
      }

      id = R.id.asking_price;
      FontTextView askingPrice = rootView.findViewById(id);
      if (askingPrice == null) {
        break missingId;
      }

      id = R.id.brand;
      FontTextView brand = rootView.findViewById(id);
      if (brand == null) {
        break missingId;
      }

      id = R.id.condition;
      FontTextView condition = rootView.findViewById(id);
      if (condition == null) {
        break missingId;
      }

      id = R.id.coupon;
      FontTextView coupon = rootView.findViewById(id);
      if (coupon == null) {
        break missingId;
      }

      id = R.id.coupon_details;
      FontTextView couponDetails = rootView.findViewById(id);
      if (couponDetails == null) {
        break missingId;
      }

      id = R.id.favorite;
      Button favorite = rootView.findViewById(id);
      if (favorite == null) {
        break missingId;
      }

      id = R.id.favorite_count;
      FontTextView favoriteCount = rootView.findViewById(id);
      if (favoriteCount == null) {
        break missingId;
      }

      id = R.id.final_sale;
      FontTextView finalSale = rootView.findViewById(id);
      if (finalSale == null) {
        break missingId;
      }

      id = R.id.gallery;
      ViewPager gallery = rootView.findViewById(id);
      if (gallery == null) {
        break missingId;
      }

      id = R.id.icon_overlay;
      IconOverlayView iconOverlay = rootView.findViewById(id);
      if (iconOverlay == null) {
        break missingId;
      }

      id = R.id.indicator;
      PageIndicatorView indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      // The root itself, cast without a lookup or null check; a root that is not a LinearLayout
      // throws ClassCastException here, after the thirteen lookups above have already succeeded.
      LinearLayout itemContainer = (LinearLayout) rootView;

      id = R.id.madaluxe_vault;
      FontTextView madaluxeVault = rootView.findViewById(id);
      if (madaluxeVault == null) {
        break missingId;
      }

      id = R.id.measurements;
      FontTextView measurements = rootView.findViewById(id);
      if (measurements == null) {
        break missingId;
      }

      id = R.id.measurements_label;
      FontTextView measurementsLabel = rootView.findViewById(id);
      if (measurementsLabel == null) {
        break missingId;
      }

      id = R.id.on_sale;
      FontTextView onSale = rootView.findViewById(id);
      if (onSale == null) {
        break missingId;
      }

      id = R.id.order_today;
      FontTextView orderToday = rootView.findViewById(id);
      if (orderToday == null) {
        break missingId;
      }

      id = R.id.original_list_price;
      FontTextView originalListPrice = rootView.findViewById(id);
      if (originalListPrice == null) {
        break missingId;
      }

      id = R.id.price;
      FontTextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.prices;
      LinearLayout prices = rootView.findViewById(id);
      if (prices == null) {
        break missingId;
      }

      id = R.id.retail_price;
      FontTextView retailPrice = rootView.findViewById(id);
      if (retailPrice == null) {
        break missingId;
      }

      id = R.id.shipping_included;
      FontTextView shippingIncluded = rootView.findViewById(id);
      if (shippingIncluded == null) {
        break missingId;
      }

      id = R.id.ships_next_day;
      FontTextView shipsNextDay = rootView.findViewById(id);
      if (shipsNextDay == null) {
        break missingId;
      }

      // Uses the library R class's title id instead of an app id, so this lookup depends on the
      // layout declaring that exact id.
      id = com.appboy.R.id.title;
      FontTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new IdpProductBinding((LinearLayout) rootView, addToBag, affirmMonthlyPayment,
          askingPrice, brand, condition, coupon, couponDetails, favorite, favoriteCount, finalSale,
          gallery, iconOverlay, indicator, itemContainer, madaluxeVault, measurements,
          measurementsLabel, onSale, orderToday, originalListPrice, price, prices, retailPrice,
          shippingIncluded, shipsNextDay, title);
    }
    // Reached only through a break; getResourceName yields package:type/entry, so a missing
    // gallery produces a message ending in id/gallery, thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
