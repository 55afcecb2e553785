/*
 * Holds typed references to the views of the idp_description layout, a LinearLayout root with text
 * views for condition and description fields, a table, a report button and a seller section with
 * two seller card groups. Callers get an instance either by inflating the layout or by passing an
 * existing root to bind. Both routes go through bind, which looks up each child by ID in a fixed
 * order and hands the results to the private constructor. Every lookup is required, so the layout
 * must contain all of these views at once. The root also serves as sellerDescriptionGroup, so that
 * field needs no lookup.
 */
package com.brimerio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brimerio.android.R;
import com.brimerio.android.ui.widget.Button;
import com.brimerio.android.ui.widget.FontTextView;
import com.brimerio.android.ui.widget.ProfileImageView;

public final class IdpDescriptionBinding implements ViewBinding {
  /**
   * Same object as sellerDescriptionGroup; getRoot returns it with the LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The five condition text views come first in bind's lookup order, so if several of them are
   * absent the one reported is condition_description, the earliest in that order.
   */
  @NonNull
  public final FontTextView conditionDescription;

  @NonNull
  public final FontTextView conditionDetails;

  @NonNull
  public final FontTextView conditionTags;

  @NonNull
  public final FontTextView conditionTitle;

  @NonNull
  public final FontTextView conditionWear;

  /**
   * Both this and madaluxeSellerCard are required by bind; neither card may be left out of the
   * layout.
   */
  @NonNull
  public final LinearLayout defaultSellerCard;

  @NonNull
  public final FontTextView description;

  @NonNull
  public final FontTextView descriptionTitle;

  @NonNull
  public final LinearLayout listedBy;

  @NonNull
  public final LinearLayout madaluxeSellerCard;

  @NonNull
  public final FontTextView madaluxeSellerCardDescription;

  @NonNull
  public final ImageView madaluxeSellerCardImage;

  @NonNull
  public final ImageView madaluxeSellerCardLightningBolt;

  @NonNull
  public final FontTextView madaluxeSellerCardListedBy;

  @NonNull
  public final RelativeLayout madaluxeSellerCardListedByContainer;

  @NonNull
  public final FontTextView madaluxeSellerCardMadaluxeVault;

  @NonNull
  public final FontTextView madaluxeSellerCardMessageSeller;

  @NonNull
  public final FontTextView madaluxeSellerCardRespondsWithin;

  @NonNull
  public final FontTextView madaluxeSellerCardTitle;

  @NonNull
  public final FontTextView messageSeller;

  @NonNull
  public final TableLayout properties;

  @NonNull
  public final FontTextView readMoreLess;

  @NonNull
  public final Button report;

  @NonNull
  public final FontTextView seller;

  @NonNull
  public final FrameLayout sellerCard;

  /**
   * Not looked up by ID: bind assigns the root view to it, so it is the same LinearLayout that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout sellerDescriptionGroup;

  @NonNull
  public final ProfileImageView sellerImage;

  @NonNull
  public final RelativeLayout sellerSection;

  /**
   * Takes 29 views in the same order as the fields. Many neighboring parameters share the
   * FontTextView type, so a swapped argument in bind's call would still compile and quietly point
   * a field at the wrong view.
   */
  private IdpDescriptionBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView conditionDescription, @NonNull FontTextView conditionDetails,
      @NonNull FontTextView conditionTags, @NonNull FontTextView conditionTitle,
      @NonNull FontTextView conditionWear, @NonNull LinearLayout defaultSellerCard,
      @NonNull FontTextView description, @NonNull FontTextView descriptionTitle,
      @NonNull LinearLayout listedBy, @NonNull LinearLayout madaluxeSellerCard,
      @NonNull FontTextView madaluxeSellerCardDescription, @NonNull ImageView madaluxeSellerCardImage,
      @NonNull ImageView madaluxeSellerCardLightningBolt,
      @NonNull FontTextView madaluxeSellerCardListedBy,
      @NonNull RelativeLayout madaluxeSellerCardListedByContainer,
      @NonNull FontTextView madaluxeSellerCardMadaluxeVault,
      @NonNull FontTextView madaluxeSellerCardMessageSeller,
      @NonNull FontTextView madaluxeSellerCardRespondsWithin,
      @NonNull FontTextView madaluxeSellerCardTitle, @NonNull FontTextView messageSeller,
      @NonNull TableLayout properties, @NonNull FontTextView readMoreLess, @NonNull Button report,
      @NonNull FontTextView seller, @NonNull FrameLayout sellerCard,
      @NonNull LinearLayout sellerDescriptionGroup, @NonNull ProfileImageView sellerImage,
      @NonNull RelativeLayout sellerSection) {
    this.rootView = rootView;
    this.conditionDescription = conditionDescription;
    this.conditionDetails = conditionDetails;
    this.conditionTags = conditionTags;
    this.conditionTitle = conditionTitle;
    this.conditionWear = conditionWear;
    this.defaultSellerCard = defaultSellerCard;
    this.description = description;
    this.descriptionTitle = descriptionTitle;
    this.listedBy = listedBy;
    this.madaluxeSellerCard = madaluxeSellerCard;
    this.madaluxeSellerCardDescription = madaluxeSellerCardDescription;
    this.madaluxeSellerCardImage = madaluxeSellerCardImage;
    this.madaluxeSellerCardLightningBolt = madaluxeSellerCardLightningBolt;
    this.madaluxeSellerCardListedBy = madaluxeSellerCardListedBy;
    this.madaluxeSellerCardListedByContainer = madaluxeSellerCardListedByContainer;
    this.madaluxeSellerCardMadaluxeVault = madaluxeSellerCardMadaluxeVault;
    this.madaluxeSellerCardMessageSeller = madaluxeSellerCardMessageSeller;
    this.madaluxeSellerCardRespondsWithin = madaluxeSellerCardRespondsWithin;
    this.madaluxeSellerCardTitle = madaluxeSellerCardTitle;
    this.messageSeller = messageSeller;
    this.properties = properties;
    this.readMoreLess = readMoreLess;
    this.report = report;
    this.seller = seller;
    this.sellerCard = sellerCard;
    this.sellerDescriptionGroup = sellerDescriptionGroup;
    this.sellerImage = sellerImage;
    this.sellerSection = sellerSection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IdpDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IdpDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the inflater returns the layout root rather than the parent;
    // attaching, if requested, is done separately below.
    View root = inflater.inflate(R.layout.idp_description, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IdpDescriptionBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path after it; id is
    // reassigned before every lookup, so it holds the ID that failed.
    missingId: {
      id = R.id.condition_description;
      // findViewById searches rootView and its whole subtree, so these views may be nested at any
      // depth inside the seller section or cards; if two share an ID, the first match found is
      // used.
      FontTextView conditionDescription = rootView.findViewById(R.id.condition_description);
      if (conditionDescription == null) {
        break missingId;
      }

      id = R.id.condition_details;
      FontTextView conditionDetails = rootView.findViewById(R.id.condition_details);
      if (conditionDetails == null) {
        break missingId;
      }

      id = R.id.condition_tags;
      FontTextView conditionTags = rootView.findViewById(R.id.condition_tags);
      if (conditionTags == null) {
        break missingId;
      }

      id = R.id.condition_title;
      FontTextView conditionTitle = rootView.findViewById(R.id.condition_title);
      if (conditionTitle == null) {
        break missingId;
      }

      id = R.id.condition_wear;
      FontTextView conditionWear = rootView.findViewById(R.id.condition_wear);
      if (conditionWear == null) {
        break missingId;
      }

      id = R.id.default_seller_card;
      LinearLayout defaultSellerCard = rootView.findViewById(R.id.default_seller_card);
      if (defaultSellerCard == null) {
        break missingId;
      }

      id = R.id.description;
      FontTextView description = rootView.findViewById(R.id.description);
      if (description == null) {
        break missingId;
      }

      id = R.id.description_title;
      FontTextView descriptionTitle = rootView.findViewById(R.id.description_title);
      if (descriptionTitle == null) {
        break missingId;
      }

      id = R.id.listed_by;
      LinearLayout listedBy = rootView.findViewById(R.id.listed_by);
      if (listedBy == null) {
        break missingId;
      }

      // Ten consecutive lookups use IDs beginning with madaluxe_seller_card, and the binding is
      // abandoned if any one of them is absent, even when the rest are present.
      id = R.id.madaluxe_seller_card;
      LinearLayout madaluxeSellerCard = rootView.findViewById(R.id.madaluxe_seller_card);
      if (madaluxeSellerCard == null) {
        break missingId;
      }

      id = R.id.madaluxe_seller_card_description;
      FontTextView madaluxeSellerCardDescription = rootView.findViewById(R.id.madaluxe_seller_card_description);
      if (madaluxeSellerCardDescription == null) {
        break missingId;
      }

      id = R.id.madaluxe_seller_card_image;
      ImageView madaluxeSellerCardImage = rootView.findViewById(R.id.madaluxe_seller_card_image);
      if (madaluxeSellerCardImage == null) {
        break missingId;
      }

      id = R.id.madaluxe_seller_card_lightning_bolt;
      ImageView madaluxeSellerCardLightningBolt = rootView.findViewById(R.id.madaluxe_seller_card_lightning_bolt);
      if (madaluxeSellerCardLightningBolt == null) {
        break missingId;
      }

      id = R.id.madaluxe_seller_card_listed_by;
      FontTextView madaluxeSellerCardListedBy = rootView.findViewById(R.id.madaluxe_seller_card_listed_by);
      if (madaluxeSellerCardListedBy == null) {
        break missingId;
      }

      id = R.id.madaluxe_seller_card_listed_by_container;
      RelativeLayout madaluxeSellerCardListedByContainer = rootView.findViewById(R.id.madaluxe_seller_card_listed_by_container);
      if (madaluxeSellerCardListedByContainer == null) {
        break missingId;
      }

      id = R.id.madaluxe_seller_card_madaluxe_vault;
      FontTextView madaluxeSellerCardMadaluxeVault = rootView.findViewById(R.id.madaluxe_seller_card_madaluxe_vault);
      if (madaluxeSellerCardMadaluxeVault == null) {
        break missingId;
      }

      id = R.id.madaluxe_seller_card_message_seller;
      FontTextView madaluxeSellerCardMessageSeller = rootView.findViewById(R.id.madaluxe_seller_card_message_seller);
      if (madaluxeSellerCardMessageSeller == null) {
        break missingId;
      }

      id = R.id.madaluxe_seller_card_responds_within;
      FontTextView madaluxeSellerCardRespondsWithin = rootView.findViewById(R.id.madaluxe_seller_card_responds_within);
      if (madaluxeSellerCardRespondsWithin == null) {
        break missingId;
      }

      id = R.id.madaluxe_seller_card_title;
      FontTextView madaluxeSellerCardTitle = rootView.findViewById(R.id.madaluxe_seller_card_title);
      if (madaluxeSellerCardTitle == null) {
        break missingId;
      }

      // This ID is distinct from madaluxe_seller_card_message_seller, and both must be present for
      // bind to succeed.
      id = R.id.message_seller;
      FontTextView messageSeller = rootView.findViewById(R.id.message_seller);
      if (messageSeller == null) {
        break missingId;
      }

      // Expected to be a TableLayout; a view of another class with this ID fails the assignment
      // with ClassCastException instead of reaching the missing-view error.
      id = R.id.properties;
      TableLayout properties = rootView.findViewById(R.id.properties);
      if (properties == null) {
        break missingId;
      }

      id = R.id.read_more_less;
      FontTextView readMoreLess = rootView.findViewById(R.id.read_more_less);
      if (readMoreLess == null) {
        break missingId;
      }

      id = R.id.report;
      // Button is com.brimerio.android.ui.widget.Button from the imports. The assignment casts the
      // generic result, so a view of another type fails with ClassCastException rather than the
      // missing-view error.
      Button report = rootView.findViewById(R.id.report);
      if (report == null) {
        break missingId;
      }

      id = R.id.seller;
      FontTextView seller = rootView.findViewById(R.id.seller);
      if (seller == null) {
        break missingId;
      }

      id = R.id.seller_card;
      // Assigned to a FrameLayout variable, so a seller_card view that is not a FrameLayout fails
      // with ClassCastException rather than the missing-view message.
      FrameLayout sellerCard = rootView.findViewById(R.id.seller_card);
      if (sellerCard == null) {
        break missingId;
      }

      // The root itself is reused here, so this step cannot fail on a missing ID; the cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout sellerDescriptionGroup = (LinearLayout) rootView;

      id = R.id.seller_image;
      ProfileImageView sellerImage = rootView.findViewById(R.id.seller_image);
      if (sellerImage == null) {
        break missingId;
      }

      id = R.id.seller_section;
      RelativeLayout sellerSection = rootView.findViewById(R.id.seller_section);
      if (sellerSection == null) {
        break missingId;
      }

      // Runs only after all 27 lookups succeed, so the constructor never receives a null view from
      // this path.
      return new IdpDescriptionBinding((LinearLayout) rootView, conditionDescription,
          conditionDetails, conditionTags, conditionTitle, conditionWear, defaultSellerCard,
          description, descriptionTitle, listedBy, madaluxeSellerCard,
          madaluxeSellerCardDescription, madaluxeSellerCardImage, madaluxeSellerCardLightningBolt,
          madaluxeSellerCardListedBy, madaluxeSellerCardListedByContainer,
          madaluxeSellerCardMadaluxeVault, madaluxeSellerCardMessageSeller,
          madaluxeSellerCardRespondsWithin, madaluxeSellerCardTitle, messageSeller, properties,
          readMoreLess, report, seller, sellerCard, sellerDescriptionGroup, sellerImage,
          sellerSection);
    }
    // Reached only through a break. Example: if seller_image is absent, every earlier lookup
    // succeeded, id equals R.id.seller_image, and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
