/*
 * Exposes typed references to the thirteen named views under the LinearLayout root of
 * listing_price_active: an accept Button, an adjust text, a customPrice TextInputLayout,
 * exactGroup and exactPricing, price and priceGroup, suggested group, price and title, a
 * suggestion tooltip, an updated suggestion and yourListingPrice. inflate creates the tree and
 * passes its root to bind. bind resolves each child by ID in alphabetical order of ID name and
 * builds the holder only if all thirteen are found. Otherwise it throws NullPointerException
 * carrying the resource name of the first missing ID.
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

import com.google.android.material.textfield.TextInputLayout;
import com.brimerio.android.R;
import com.brimerio.android.ui.widget.Button;
import com.brimerio.android.ui.widget.FontTextView;

public final class ListingPriceActiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as Button from com.brimerio.android.ui.widget, as the import shows, not
   * android.widget.Button.
   */
  @NonNull
  public final Button accept;

  @NonNull
  public final FontTextView adjust;

  /**
   * This is the Material wrapper, not the text field. The entered text is reached through its
   * getEditText(), which returns null when the layout holds no EditText.
   */
  @NonNull
  public final TextInputLayout customPrice;

  @NonNull
  public final LinearLayout exactGroup;

  @NonNull
  public final RelativeLayout exactPricing;

  @NonNull
  public final FontTextView price;

  @NonNull
  public final RelativeLayout priceGroup;

  @NonNull
  public final LinearLayout suggestedGroup;

  @NonNull
  public final FontTextView suggestedPrice;

  @NonNull
  public final FontTextView suggestedPriceTitle;

  @NonNull
  public final FontTextView suggestionTooltip;

  @NonNull
  public final FontTextView updatedSuggestion;

  @NonNull
  public final FontTextView yourListingPrice;

  private ListingPriceActiveBinding(@NonNull LinearLayout rootView, @NonNull Button accept,
      @NonNull FontTextView adjust, @NonNull TextInputLayout customPrice,
      @NonNull LinearLayout exactGroup, @NonNull RelativeLayout exactPricing,
      @NonNull FontTextView price, @NonNull RelativeLayout priceGroup,
      @NonNull LinearLayout suggestedGroup, @NonNull FontTextView suggestedPrice,
      @NonNull FontTextView suggestedPriceTitle, @NonNull FontTextView suggestionTooltip,
      @NonNull FontTextView updatedSuggestion, @NonNull FontTextView yourListingPrice) {
    this.rootView = rootView;
    this.accept = accept;
    this.adjust = adjust;
    this.customPrice = customPrice;
    this.exactGroup = exactGroup;
    this.exactPricing = exactPricing;
    this.price = price;
    this.priceGroup = priceGroup;
    this.suggestedGroup = suggestedGroup;
    this.suggestedPrice = suggestedPrice;
    this.suggestedPriceTitle = suggestedPriceTitle;
    this.suggestionTooltip = suggestionTooltip;
    this.updatedSuggestion = updatedSuggestion;
    this.yourListingPrice = yourListingPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListingPriceActiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListingPriceActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated LinearLayout, not the parent, is returned and
    // then cast in bind.
    View root = inflater.inflate(R.layout.listing_price_active, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListingPriceActiveBinding bind(@NonNull View rootView) {
    int id;
    // Each of the thirteen lookups sets id first and breaks out on null, so only the first missing
    // view is ever reported. For example, if suggested_price and your_listing_price are both
    // missing, the message names suggested_price.
    missingId: {
      id = R.id.accept;
      Button accept = rootView.findViewById(id);
      if (accept == null) {
        break missingId;
      }

      id = R.id.adjust;
      FontTextView adjust = rootView.findViewById(id);
      if (adjust == null) {
        break missingId;
      }

      id = R.id.custom_price;
      // findViewById casts to TextInputLayout, so a view with this ID of another class throws
      // ClassCastException here rather than reaching the missing-ID message.
      TextInputLayout customPrice = rootView.findViewById(id);
      if (customPrice == null) {
        break missingId;
      }

      id = R.id.exact_group;
      LinearLayout exactGroup = rootView.findViewById(id);
      if (exactGroup == null) {
        break missingId;
      }

      id = R.id.exact_pricing;
      RelativeLayout exactPricing = rootView.findViewById(id);
      if (exactPricing == null) {
        break missingId;
      }

      id = R.id.price;
      FontTextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.price_group;
      RelativeLayout priceGroup = rootView.findViewById(id);
      if (priceGroup == null) {
        break missingId;
      }

      id = R.id.suggested_group;
      LinearLayout suggestedGroup = rootView.findViewById(id);
      if (suggestedGroup == null) {
        break missingId;
      }

      id = R.id.suggested_price;
      FontTextView suggestedPrice = rootView.findViewById(id);
      if (suggestedPrice == null) {
        break missingId;
      }

      id = R.id.suggested_price_title;
      FontTextView suggestedPriceTitle = rootView.findViewById(id);
      if (suggestedPriceTitle == null) {
        break missingId;
      }

      id = R.id.suggestion_tooltip;
      FontTextView suggestionTooltip = rootView.findViewById(id);
      if (suggestionTooltip == null) {
        break missingId;
      }

      id = R.id.updated_suggestion;
      FontTextView updatedSuggestion = rootView.findViewById(id);
      if (updatedSuggestion == null) {
        break missingId;
      }

      id = R.id.your_listing_price;
      FontTextView yourListingPrice = rootView.findViewById(id);
      if (yourListingPrice == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a LinearLayout throws
      // ClassCastException after every child was found.
      return new ListingPriceActiveBinding((LinearLayout) rootView, accept, adjust, customPrice,
          exactGroup, exactPricing, price, priceGroup, suggestedGroup, suggestedPrice,
          suggestedPriceTitle, suggestionTooltip, updatedSuggestion, yourListingPrice);
    }
    // getResourceName gives the package:type/entry form. For example, if custom_price is absent,
    // id still holds R.id.custom_price and the message ends with its full name of the form
    // package:id/custom_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
