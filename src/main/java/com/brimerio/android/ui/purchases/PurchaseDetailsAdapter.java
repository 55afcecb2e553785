/*
 * Describes each row of a purchase's detail list as an Item subclass that pairs a row layout with
 * a view holder factory. Each factory builds an anonymous BindableViewHolder that binds its layout
 * once and copies the item's fields into the views in onBind. Taps never act directly: they call
 * the matching Listener method through getListener() and pass the bound item, so the screen that
 * owns the adapter decides what happens. The rows share no state with each other, and an item's
 * public fields are all the holder reads.
 */
package com.brimerio.android.ui.purchases;

import android.text.TextUtils;
import android.view.View;

import com.squareup.picasso.Picasso;
import com.brimerio.android.R;
import com.brimerio.android.databinding.PurchaseDetailsFooterBinding;
import com.brimerio.android.databinding.PurchaseDetailsItemBinding;
import com.brimerio.android.databinding.PurchaseDetailsPurchaseInfoBinding;
import com.brimerio.android.databinding.PurchaseDetailsReturnPolicyBinding;
import com.brimerio.android.databinding.PurchaseDetailsReturnStatusBinding;
import com.brimerio.android.databinding.PurchaseDetailsSellerBinding;
import com.brimerio.android.databinding.PurchaseDetailsStatusBinding;
import com.brimerio.android.databinding.PurchaseDetailsStatusEventBinding;
import com.brimerio.android.databinding.PurchaseDetailsTrackingBinding;
import com.brimerio.android.ui.framework.BindableAdapter;
import com.brimerio.android.util.Utils;

/**
 * Rows of one purchase's details: order info, the item with its totals, status and status events,
 * tracking, seller, return policy, return status and the help footer.
 */
public class PurchaseDetailsAdapter
    extends BindableAdapter<PurchaseDetailsAdapter.Item, PurchaseDetailsAdapter.Listener> {

  /**
   * Callbacks the hosting screen implements; each receives the row item that was tapped, so it can
   * read that row's fields without looking anything up.
   */
  public interface Listener {

    void onFeedbackAboutSeller(SellerItem sellerItem);

    void onAskQuestion(SellerItem sellerItem);

    void onSellerProfile(SellerItem sellerItem);

    void onRequestReturn(ReturnPolicyItem returnPolicyItem);

    void onTrackingDetails(TrackingItem trackingItem);

    void onSaveReturnLabel(ReturnStatusItem returnStatusItem);

    void onPurchaseItemClick(PurchaseItem item);

    void onHelpSupport();
  }

  /**
   * Common base that ties every row type to this adapter's generic Item parameter.
   */
  public static abstract class Item extends BindableItem {
  }

  public static class PurchaseInfoItem extends Item {
    public String orderNumber;
    public String date;

    @Override protected int getLayoutId() {
      return R.layout.purchase_details_purchase_info;
    }

    @Override protected BindableViewHolder.Factory getViewHolder() {
      // The binding is created once per holder, when the view is made, and each later onBind only
      // refreshes texts and listeners on it.
      return v -> new BindableViewHolder<PurchaseInfoItem, Listener>(v) {
        final PurchaseDetailsPurchaseInfoBinding b = PurchaseDetailsPurchaseInfoBinding.bind(v);

        @Override protected void onBind(PurchaseInfoItem item) {
          b.orderNumber.setText(item.orderNumber);
          b.date.setText(item.date);
        }
      };
    }
  }

  public static class PurchaseItem extends Item {
    public String imageUrl;
    public String title;
    public String item;
    public double price;
    public double discount;
    public String salesTax;
    public String total;

    @Override protected int getLayoutId() {
      return R.layout.purchase_details_item;
    }

    @Override protected BindableViewHolder.Factory getViewHolder() {
      return v -> new BindableViewHolder<PurchaseItem, Listener>(v) {
        final PurchaseDetailsItemBinding b = PurchaseDetailsItemBinding.bind(v);

        @Override protected void onBind(PurchaseItem item) {
          // An empty or null URL is passed to Picasso as null, so the request shows only the
          // placeholder and does not try to load an empty path.
          Picasso.with(v.getContext())
              .load(TextUtils.isEmpty(item.imageUrl) ? null : item.imageUrl)
              .placeholder(R.drawable.image_placeholder)
              .into(b.image);
          b.itemName.setText(item.title);
          b.itemNumber.setText(item.item);
          // Only the price is formatted here; salesTax and total arrive as ready-made strings and
          // are shown unchanged.
          b.itemPriceAmount.setText(Utils.formatCurrency(item.price));
          b.salesTaxAmount.setText(item.salesTax);
          b.purchaseTotalAmount.setText(item.total);
          // A discount of 0 or less hides the whole discount block; for example a discount of 5.0
          // shows the checkout_minus string filled with the formatted 5.0.
          boolean discounted = item.discount > 0;
          b.discountOuterContainer.setVisibility(discounted ? View.VISIBLE : View.GONE);
          b.discountAmount.setText(discounted
              ? v.getContext().getString(R.string.checkout_minus, Utils.formatCurrency(item.discount)) : "");
          // The listener is set again on every bind, so a recycled holder reports the item it
          // currently shows.
          b.itemParent.setOnClickListener(view -> getListener().onPurchaseItemClick(item));
        }
      };
    }
  }

  public static class StatusItem extends Item {
    public int status;
    public String title;
    public String description;

    @Override protected int getLayoutId() {
      return R.layout.purchase_details_status;
    }

    @Override protected BindableViewHolder.Factory getViewHolder() {
      return v -> new BindableViewHolder<StatusItem, Listener>(v) {
        final PurchaseDetailsStatusBinding b = PurchaseDetailsStatusBinding.bind(v);

        @Override protected void onBind(StatusItem item) {
          b.status.setText(item.title);
          b.description.setText(item.description);
          // The description line takes no space when the text is null or empty.
          b.description.setVisibility(TextUtils.isEmpty(item.description) ? View.GONE : View.VISIBLE);
        }
      };
    }
  }

  public static class StatusEventItem extends Item {
    public int status;
    public int day;
    public String month;
    public String title;
    public String description;

    @Override protected int getLayoutId() {
      return R.layout.purchase_details_status_event;
    }

    @Override protected BindableViewHolder.Factory getViewHolder() {
      return v -> new BindableViewHolder<StatusEventItem, Listener>(v) {
        final PurchaseDetailsStatusEventBinding b = PurchaseDetailsStatusEventBinding.bind(v);

        @Override protected void onBind(StatusEventItem item) {
          // A day of 0 shows a blank day label instead of "0".
          b.day.setText(item.day == 0 ? "" : String.valueOf(item.day));
          b.month.setText(item.month);
          b.title.setText(item.title);
          b.description.setText(item.description);
        }
      };
    }
  }

  public static class TrackingItem extends Item {
    public String carrierName;

    @Override protected int getLayoutId() {
      return R.layout.purchase_details_tracking;
    }

    @Override protected BindableViewHolder.Factory getViewHolder() {
      return v -> new BindableViewHolder<TrackingItem, Listener>(v) {
        final PurchaseDetailsTrackingBinding b = PurchaseDetailsTrackingBinding.bind(v);

        @Override protected void onBind(TrackingItem item) {
          // Only the details button is wired; this row binds no text of its own.
          b.details.setOnClickListener(view -> getListener().onTrackingDetails(item));
        }
      };
    }
  }

  public static class SellerItem extends Item {
    public boolean showFeedback;
    public String title;
    public String name;
    public String imageUrl;

    @Override protected int getLayoutId() {
      return R.layout.purchase_details_seller;
    }

    @Override protected BindableViewHolder.Factory getViewHolder() {
      return v -> new BindableViewHolder<SellerItem, Listener>(v) {
        final PurchaseDetailsSellerBinding b = PurchaseDetailsSellerBinding.bind(v);

        @Override protected void onBind(SellerItem item) {
          b.title.setText(item.title);
          b.image.setName(item.name, item.imageUrl);
          // The feedback button is hidden unless showFeedback is set, but its click listener is
          // attached either way.
          b.feedback.setVisibility(item.showFeedback ? View.VISIBLE : View.GONE);
          b.feedback.setOnClickListener(view -> getListener().onFeedbackAboutSeller(item));
          b.askQuestion.setOnClickListener(view -> getListener().onAskQuestion(item));
          b.seller.setOnClickListener(view -> getListener().onSellerProfile(item));
        }
      };
    }
  }

  public static class ReturnPolicyItem extends Item {
    public String returnByDate;
    public boolean wasFinalSale;
    public boolean isReturnable;
    public boolean isOnlyMisrepReturnable;

    @Override protected int getLayoutId() {
      return R.layout.purchase_details_return_policy;
    }

    @Override protected BindableViewHolder.Factory getViewHolder() {
      return v -> new BindableViewHolder<ReturnPolicyItem, Listener>(v) {
        final PurchaseDetailsReturnPolicyBinding b = PurchaseDetailsReturnPolicyBinding.bind(v);

        @Override protected void onBind(ReturnPolicyItem item) {
          // A final sale swaps the title string; the return-by date, when present, becomes the
          // description below it.
          b.title.setText(item.wasFinalSale ? R.string.return_policy_final_sale : R.string.return_policy);
          b.description.setText(item.returnByDate);
          b.description.setVisibility(TextUtils.isEmpty(item.returnByDate) ? View.GONE : View.VISIBLE);
          // The request button appears if the item is returnable for any reason or only for
          // misrepresentation; with both flags false it is gone.
          boolean canReturn = item.isReturnable || item.isOnlyMisrepReturnable;
          b.requestReturn.setVisibility(canReturn ? View.VISIBLE : View.GONE);
          b.requestReturn.setOnClickListener(view -> getListener().onRequestReturn(item));
        }
      };
    }
  }

  public static class ReturnStatusItem extends Item {
    public String title;
    public String description;
    public boolean showLabel;
    public boolean showRefund;
    public String refund;

    @Override protected int getLayoutId() {
      return R.layout.purchase_details_return_status;
    }

    @Override protected BindableViewHolder.Factory getViewHolder() {
      return v -> new BindableViewHolder<ReturnStatusItem, Listener>(v) {
        final PurchaseDetailsReturnStatusBinding b = PurchaseDetailsReturnStatusBinding.bind(v);

        @Override protected void onBind(ReturnStatusItem item) {
          b.status.setText(item.title);
          b.description.setText(item.description);
          // The label group, with its save button, shows only when showLabel is set; the refund
          // text and its divider are shown and hidden together.
          b.labelGroup.setVisibility(item.showLabel ? View.VISIBLE : View.GONE);
          b.save.setOnClickListener(view -> getListener().onSaveReturnLabel(item));
          b.refund.setText(item.refund);
          b.refund.setVisibility(item.showRefund ? View.VISIBLE : View.GONE);
          b.refundDivider.setVisibility(item.showRefund ? View.VISIBLE : View.GONE);
        }
      };
    }
  }

  public static class FooterItem extends Item {
    public boolean availableForCall;

    @Override protected int getLayoutId() {
      return R.layout.purchase_details_footer;
    }

    @Override protected BindableViewHolder.Factory getViewHolder() {
      return v -> new BindableViewHolder<FooterItem, Listener>(v) {
        final PurchaseDetailsFooterBinding b = PurchaseDetailsFooterBinding.bind(v);

        @Override protected void onBind(FooterItem item) {
          // The footer binds only the help link; tapping it calls onHelpSupport with no item.
          b.learnMoreHelpContact.setOnClickListener(view -> getListener().onHelpSupport());
        }
      };
    }
  }
}
