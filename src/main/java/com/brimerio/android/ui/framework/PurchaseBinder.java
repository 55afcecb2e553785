/*
 * Fills an order card from a Purchase for a RecyclerView. onCreateViewHolder inflates the card,
 * and onBindViewHolder writes the date, order number, status text and colour, and the item block.
 * Clicks go to the one Listener given at construction: the card root and its details view open the
 * purchase, and the item block opens the item. Handlers are set again on every bind, replacing the
 * ones from whatever purchase the reused holder showed before.
 */
package com.brimerio.android.ui.framework;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.brimerio.android.databinding.OrderItemBinding;
import com.brimerio.android.domain.model.Purchase;
import com.brimerio.android.util.Utils;
import com.brimerio.binder.support.v7.recyclerview.ItemBinder;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.format.DateTimeFormatter;

/**
 * Binds a purchase as an order card: date, order number, status, and the bought item with its
 * seller and price. Tapping the card opens the purchase, tapping the item the item.
 */
public class PurchaseBinder extends ItemBinder<PurchaseBinder.PurchaseVH> {

  public interface Listener {
    void onClick(Purchase purchase);

    void onClickItem(Purchase.Item purchaseItem);
  }

  /**
   * Abbreviated month, a literal dot, the day without padding, then the four-digit year. The month
   * text follows the default locale, because no locale is given.
   */
  static final DateTimeFormatter DATE_FORMAT = DateTimeFormatter.ofPattern("MMM. d, yyyy");

  /**
   * Every click handler calls this without a null check, so it must be non-null.
   */
  Listener listener;

  public PurchaseBinder(Class itemClass, Listener listener) {
    super(itemClass);
    this.listener = listener;
  }

  @Override
  public PurchaseVH onCreateViewHolder(ViewGroup parent, int viewType) {
    return new PurchaseVH(OrderItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
  }

  @Override
  public void onBindViewHolder(PurchaseVH vh, int position) {
    // The cast requires this binder to be registered only for Purchase items.
    Purchase purchase = (Purchase) getItem(position);
    OrderItemBinding binding = vh.binding;
    Context context = binding.getRoot().getContext();

    LocalDateTime date = Utils.parseDateTime(purchase.createdAt);
    // If parsing yields null, the date shows blank instead of throwing.
    binding.date.setText(date == null ? "" : date.format(DATE_FORMAT));
    binding.orderNumber.setText(purchase.orderId);

    Purchase.StatusHelper status = purchase.getStatusHelper();
    binding.status.setText(status.statusString);
    // statusColor is a colour resource id, resolved against the card's own context.
    binding.status.setTextColor(ContextCompat.getColor(context, status.statusColor));

    Purchase.Item item = purchase.item;
    // Visibility is set on every bind because holders are reused; a card that hid its item block
    // for one purchase must show it again for the next.
    binding.itemGroup.setVisibility(item == null ? View.GONE : View.VISIBLE);
    if (item != null) {
      binding.title.setText(item.title);
      // The displayed price is the sum of the two, e.g. an asking price of 40 and shipping of 5
      // show as 45, formatted by formatCurrency.
      binding.price.setText(Utils.formatCurrency(item.askingPrice + item.shippingPrice));
      binding.seller.setText(purchase.seller == null ? null : purchase.seller.displayName);
      if (Utils.isEmpty(item.imagePaths)) {
        // Clears the picture so that a reused card doesn't keep the previous purchase's image.
        binding.image.setImageDrawable(null);
      } else {
        // Only the first image path is shown.
        Picasso.with(context).load(item.imagePaths[0].url).into(binding.image);
      }
      binding.itemGroup.setOnClickListener(v -> listener.onClickItem(item));
    }
    binding.getRoot().setOnClickListener(v -> listener.onClick(purchase));
    // The details view and the whole card lead to the same purchase callback.
    binding.details.setOnClickListener(v -> listener.onClick(purchase));
  }

  static class PurchaseVH extends RecyclerView.ViewHolder {
    final OrderItemBinding binding;

    PurchaseVH(OrderItemBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }
  }
}
