/*
 * Renders saved payment methods as rows in a RecyclerView and reports taps on a row to a Listener.
 * onCreateViewHolder inflates the row and binds its views through ButterKnife. onBindViewHolder
 * maps the payment's brand to a CreditCard badge and name, then sets the text, the default check
 * and the default or expired markers. Expiry is judged by isPaymentExpired against the device
 * clock in the system time zone.
 */
package com.brimerio.android.ui.framework;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brimerio.android.R;
import com.brimerio.android.domain.model.PaymentsResponse;
import com.brimerio.android.util.CreditCard;
import com.brimerio.android.util.Drawables;
import com.brimerio.binder.support.v7.recyclerview.ItemBinder;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;

public class PaymentMethodBinder extends ItemBinder {

  /**
   * Called with the bound payment when its row is tapped.
   */
  Listener listener;

  public PaymentMethodBinder(Class clazz, Listener listener) {
    super(clazz);
    this.listener = listener;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.manage_payment_methods_item, parent, false);
    return new PaymentMethodVH(view);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder vh, int position) {
    PaymentsResponse.Payment paymentMethod = (PaymentsResponse.Payment) getItem(position);
    CreditCard card = CreditCard.valueOfBrand(paymentMethod.brand);
    PaymentMethodVH paymentVH = (PaymentMethodVH) vh;
    Context context = paymentVH.itemView.getContext();
    boolean isPaymentExpired = isPaymentExpired(paymentMethod.expirationMonth, paymentMethod.expirationYear);

    // Holders are recycled, so the click listener is set again on every bind so that it captures
    // the payment at this position, not an earlier one.
    paymentVH.itemView.setOnClickListener(v -> listener.onClick(paymentMethod));
    paymentVH.cardBadge.setImageResource(card.badge);
    paymentVH.name.setText(card.name);
    // Only the last two digits of the year are passed to the string, so a four-digit year ending
    // in 27 is shown as 27.
    paymentVH.details.setText(context.getString(R.string.manage_payment_methods_item_details,
        paymentMethod.expirationMonth, paymentMethod.expirationYear % 100, paymentMethod.lastFour));
    // INVISIBLE keeps the check's space in the row, so rows stay aligned whether or not they are
    // the default.
    paymentVH.check.setVisibility(paymentMethod.isDefault() ? View.VISIBLE : View.INVISIBLE);
    paymentVH.check.setImageDrawable(Drawables.color(context, R.drawable.ic_check_24dp, Color.BLACK));
    // The default marker is shown only for a default payment that has not expired; an expired
    // default shows the expired marker instead.
    paymentVH.defaultPayment.setVisibility(paymentMethod.isDefault() && !isPaymentExpired ? View.VISIBLE : View.INVISIBLE);
    paymentVH.expiredPayment.setVisibility(isPaymentExpired ? View.VISIBLE : View.GONE);
  }

  /**
   * Copies the current time and swaps in the card's year and month, keeping the day and time. If
   * the card is for month 4 and today is the 15th of month 5 in the same year, the expiry becomes
   * the 15th of month 4, and the result is true. If the card is for the current month, both values
   * are equal, so the result is false. A month outside 1 to 12 makes withMonth throw.
   */
  static boolean isPaymentExpired(int expirationMonth, int expirationYear) {
    LocalDateTime systemDateTimeNow = LocalDateTime.now(ZoneId.systemDefault());
    LocalDateTime cardExpiryDate = LocalDateTime.from(systemDateTimeNow)
        .withYear(expirationYear).withMonth(expirationMonth);
    return systemDateTimeNow.isAfter(cardExpiryDate);
  }

  public interface Listener {

    void onClick(PaymentsResponse.Payment payment);
  }

  /**
   * Every payment row reports itself as swipeable to SwipeableItemBinderAdapter.
   */
  static class PaymentMethodVH extends RecyclerView.ViewHolder implements SwipeableItemBinderAdapter.Swipeable {

    @BindView(R.id.card_badge)
    ImageView cardBadge;
    @BindView(R.id.check)
    ImageView check;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.details)
    TextView details;
    @BindView(R.id.default_payment)
    View defaultPayment;
    @BindView(R.id.expired_payment)
    View expiredPayment;
    @BindView(R.id.divider)
    View divider;

    PaymentMethodVH(View itemView) {
      super(itemView);
      // Binding in the constructor fills the @BindView fields before onBindViewHolder reads them.
      ButterKnife.bind(this, itemView);
    }

    @Override
    public boolean isSwipeable() {
      return true;
    }
  }
}
