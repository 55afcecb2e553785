/*
 * Connects each field of the description view holder to the view with the matching id under a
 * source view, and lets the holder let go of those views later. The constructor looks up all
 * eighteen fields at once, and unbind sets the same eighteen back to null. Binding must come
 * first, and unbind may run only once per binding object.
 */
package com.brimerio.android.ui.collection;

import android.view.View;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brimerio.android.R;
import com.brimerio.android.ui.widget.ProfileImageView;

public class IDPDescriptionBinder$IDPDescriptionVH_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind runs, and null from then on; unbind uses that null to
   * refuse a second call.
   */
  private IDPDescriptionBinder.IDPDescriptionVH target;

  public IDPDescriptionBinder$IDPDescriptionVH_ViewBinding(IDPDescriptionBinder.IDPDescriptionVH target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field when the id is missing
    // under source or the view is of another type, so a layout without this view fails here rather
    // than at first use.
    target.sellerImage = Utils.findRequiredViewAsType(source, R.id.seller_image, "field 'sellerImage'", ProfileImageView.class);
    target.seller = Utils.findRequiredViewAsType(source, R.id.seller, "field 'seller'", TextView.class);
    // findRequiredView does no cast, so it is used where the holder field is declared as a plain
    // View.
    target.sellerSection = Utils.findRequiredView(source, R.id.seller_section, "field 'sellerSection'");
    target.messageSeller = Utils.findRequiredView(source, R.id.message_seller, "field 'messageSeller'");
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
    target.descriptionTitle = Utils.findRequiredViewAsType(source, R.id.description_title, "field 'descriptionTitle'", TextView.class);
    target.properties = Utils.findRequiredViewAsType(source, R.id.properties, "field 'properties'", TableLayout.class);
    target.conditionDescription = Utils.findRequiredViewAsType(source, R.id.condition_description, "field 'conditionDescription'", TextView.class);
    target.conditionWear = Utils.findRequiredViewAsType(source, R.id.condition_wear, "field 'conditionWear'", TextView.class);
    target.conditionTags = Utils.findRequiredViewAsType(source, R.id.condition_tags, "field 'conditionTags'", TextView.class);
    target.conditionDetails = Utils.findRequiredViewAsType(source, R.id.condition_details, "field 'conditionDetails'", TextView.class);
    target.readMoreLess = Utils.findRequiredViewAsType(source, R.id.read_more_less, "field 'readMoreLess'", TextView.class);
    target.report = Utils.findRequiredView(source, R.id.report, "field 'report'");
    target.defaultSellerCard = Utils.findRequiredView(source, R.id.default_seller_card, "field 'defaultSellerCard'");
    target.madaluxeSellerCard = Utils.findRequiredView(source, R.id.madaluxe_seller_card, "field 'madaluxeSellerCard'");
    target.madaluxeSellerCardMessageSeller = Utils.findRequiredView(source, R.id.madaluxe_seller_card_message_seller, "field 'madaluxeSellerCardMessageSeller'");
    target.madaluxeSellerCardListedByContainer = Utils.findRequiredView(source, R.id.madaluxe_seller_card_listed_by_container, "field 'madaluxeSellerCardListedByContainer'");
    target.madaluxeSellerCardImage = Utils.findRequiredView(source, R.id.madaluxe_seller_card_image, "field 'madaluxeSellerCardImage'");
  }

  @Override
  public void unbind() {
    IDPDescriptionBinder.IDPDescriptionVH target = this.target;
    // Refuses a repeated call, because the target reference was already cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the holder's references to the layout's views.
    target.sellerImage = null;
    target.seller = null;
    target.sellerSection = null;
    target.messageSeller = null;
    target.description = null;
    target.descriptionTitle = null;
    target.properties = null;
    target.conditionDescription = null;
    target.conditionWear = null;
    target.conditionTags = null;
    target.conditionDetails = null;
    target.readMoreLess = null;
    target.report = null;
    target.defaultSellerCard = null;
    target.madaluxeSellerCard = null;
    target.madaluxeSellerCardMessageSeller = null;
    target.madaluxeSellerCardListedByContainer = null;
    target.madaluxeSellerCardImage = null;
  }
}
