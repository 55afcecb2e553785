/*
 * Builds the payment picker's rows from Item subclasses, each of which names its layout and
 * view-holder factory. The holders bind an item's fields and own its click handling. Selection
 * state lives on the items: a tap on a clickable row marks that row selected, rebinds its holder
 * and then calls the listener. No holder clears the selection of the other rows; only the credit
 * card row clears the other cards inside itself.
 */
package com.brimerio.android.ui.checkout;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.brimerio.android.R;
import com.brimerio.android.databinding.PaymentMethodsAffirmItemBinding;
import com.brimerio.android.databinding.PaymentMethodsCreditCardsItemBinding;
import com.brimerio.android.databinding.PaymentMethodsCreditCardsItemItemBinding;
import com.brimerio.android.databinding.PaymentMethodsGooglePayItemBinding;
import com.brimerio.android.databinding.PaymentMethodsPaypalItemBinding;
import com.brimerio.android.ui.framework.BindableAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the payment method picker: saved cards, Affirm, PayPal and Google Pay. Each row keeps
 * its own selected and clickable state; a tap selects the row and tells the listener.
 */
public class PaymentMethodsAdapter
    extends BindableAdapter<PaymentMethodsAdapter.Item, PaymentMethodsAdapter.Listener> {

  /**
   * Each onClick callback fires after the row has already marked itself selected and rebound;
   * addCreditCard and onClickLearnMore leave selection untouched.
   */
  public interface Listener {

    void addCreditCard();

    void onClickCreditCard(CreditCardsItem.CreditCard card);

    void onClickAffirm();

    void onClickLearnMore();

    void onClickGooglePay();

    void onClickPayPal();
  }

  /**
   * isClickable defaults to true, so every row reacts to taps unless a builder turns it off.
   */
  public static abstract class Item extends BindableItem {
    public boolean isSelected;
    public boolean isClickable = true;
  }

  /** The saved cards, with a button to add one. */
  public static class CreditCardsItem extends Item {

    /**
     * cardTitle is read as a string resource id and cardBadge as a drawable id in onBind. A card's
     * own isSelected is separate from the row's isSelected. tag is not read in this adapter and
     * travels with the card to onClickCreditCard.
     */
    public static class CreditCard {
      public int cardTitle;
      public int cardBadge;
      public String lastFour;
      public boolean isDefaultPaymentMethod;
      public boolean isSelected;
      public Object tag;
    }

    public List<CreditCard> creditCards = new ArrayList<>();
    public boolean isLoading;
    /**
     * Only this flag and isLoading decide whether the no-card message shows; the creditCards list
     * itself is not checked.
     */
    public boolean hasCreditCards;

    public CreditCardsItem isLoading(boolean isLoading) {
      this.isLoading = isLoading;
      return this;
    }

    public CreditCardsItem creditCards(List<CreditCard> creditCards) {
      this.creditCards = creditCards;
      return this;
    }

    public CreditCardsItem hasCreditCards(boolean hasCreditCards) {
      this.hasCreditCards = hasCreditCards;
      return this;
    }

    /**
     * Sets the inherited isClickable; when false, every card radio is disabled and taps on cards
     * are ignored.
     */
    public CreditCardsItem setCreditCardsClickable(boolean isClickable) {
      this.isClickable = isClickable;
      return this;
    }

    /**
     * Run before marking the tapped card, so at most one card in this row is selected.
     */
    public CreditCardsItem clearSelected() {
      for (CreditCard card : creditCards) {
        card.isSelected = false;
      }
      return this;
    }

    @Override protected int getLayoutId() {
      return R.layout.payment_methods_credit_cards_item;
    }

    @Override protected BindableViewHolder.Factory getViewHolder() {
      return CreditCardsVH::new;
    }
  }

  static class CreditCardsVH extends BindableViewHolder<CreditCardsItem, Listener> {
    final PaymentMethodsCreditCardsItemBinding b;

    CreditCardsVH(View itemView) {
      super(itemView);
      b = PaymentMethodsCreditCardsItemBinding.bind(itemView);
      b.add.setOnClickListener(v -> getListener().addCreditCard());
    }

    @Override protected void onBind(CreditCardsItem item) {
      Context context = itemView.getContext();
      b.progress.setVisibility(item.isLoading ? View.VISIBLE : View.GONE);
      b.noCreditCard.setVisibility(!item.isLoading && !item.hasCreditCards ? View.VISIBLE : View.GONE);
      // The card views are rebuilt on every bind. Rows are inflated with attachToRoot true, so
      // without this clear each rebind would stack another copy of every card.
      b.cards.removeAllViews();
      for (CreditCardsItem.CreditCard card : item.creditCards) {
        PaymentMethodsCreditCardsItemItemBinding row = PaymentMethodsCreditCardsItemItemBinding
            .inflate(LayoutInflater.from(context), b.cards, true);
        row.badge.setImageResource(card.cardBadge);
        // With a title string "Card" and lastFour "1234", the row reads "Card ..1234".
        row.card.setText(context.getString(card.cardTitle) + " .." + card.lastFour);
        row.defaultPaymentMethod.setVisibility(card.isDefaultPaymentMethod ? View.VISIBLE : View.GONE);
        row.radio.setChecked(card.isSelected);
        row.radio.setEnabled(item.isClickable);
        // Reads getItem() at tap time. It clears the other cards, marks this card and rebinds,
        // which rebuilds every card view including this one, and only then notifies the listener.
        View.OnClickListener select = v -> {
          if (!getItem().isClickable) return;
          getItem().clearSelected();
          card.isSelected = true;
          onBind(getItem());
          getListener().onClickCreditCard(card);
        };
        row.getRoot().setOnClickListener(select);
        row.radio.setOnClickListener(select);
      }
    }
  }

  public static class AffirmItem extends Item {
    public String priceEstimate;
    public String message;
    public boolean isLoading;
    public boolean isEligible;

    public AffirmItem priceEstimate(String priceEstimate) {
      this.priceEstimate = priceEstimate;
      return this;
    }

    public AffirmItem isSelected(boolean isSelected) {
      this.isSelected = isSelected;
      return this;
    }

    public AffirmItem isLoading(boolean isLoading) {
      this.isLoading = isLoading;
      return this;
    }

    public AffirmItem isEligible(boolean isEligible) {
      this.isEligible = isEligible;
      return this;
    }

    public AffirmItem isClickable(boolean isClickable) {
      this.isClickable = isClickable;
      return this;
    }

    @Override protected int getLayoutId() {
      return R.layout.payment_methods_affirm_item;
    }

    @Override protected BindableViewHolder.Factory getViewHolder() {
      return AffirmVH::new;
    }
  }

  static class AffirmVH extends BindableViewHolder<AffirmItem, Listener> {
    final PaymentMethodsAffirmItemBinding b;

    AffirmVH(View itemView) {
      super(itemView);
      b = PaymentMethodsAffirmItemBinding.bind(itemView);
      View.OnClickListener select = v -> {
        AffirmItem item = getItem();
        // Taps are ignored unless the row is clickable and eligible and not loading, the same
        // three conditions that enable the radio in onBind.
        if (!item.isClickable || !item.isEligible || item.isLoading) return;
        // The row only ever sets itself selected here; it becomes unselected only through new item
        // data.
        item.isSelected = true;
        onBind(item);
        getListener().onClickAffirm();
      };
      itemView.setOnClickListener(select);
      b.radio.setOnClickListener(select);
      // The learn more link works in every state, including loading and ineligible.
      b.learnMore.setOnClickListener(v -> getListener().onClickLearnMore());
    }

    @Override protected void onBind(AffirmItem item) {
      b.priceEstimate.setText(item.priceEstimate);
      b.message.setText(item.message);
      // The message line is hidden when the message is null or empty.
      b.message.setVisibility(TextUtils.isEmpty(item.message) ? View.GONE : View.VISIBLE);
      b.progress.setVisibility(item.isLoading ? View.VISIBLE : View.GONE);
      b.radio.setChecked(item.isSelected);
      b.radio.setEnabled(item.isClickable && item.isEligible && !item.isLoading);
    }
  }

  public static class PayPalItem extends Item {

    public PayPalItem isSelected(boolean isSelected) {
      this.isSelected = isSelected;
      return this;
    }

    public PayPalItem isClickable(boolean isClickable) {
      this.isClickable = isClickable;
      return this;
    }

    @Override protected int getLayoutId() {
      return R.layout.payment_methods_paypal_item;
    }

    @Override protected BindableViewHolder.Factory getViewHolder() {
      return PayPalVH::new;
    }
  }

  static class PayPalVH extends BindableViewHolder<PayPalItem, Listener> {
    final PaymentMethodsPaypalItemBinding b;

    PayPalVH(View itemView) {
      super(itemView);
      b = PaymentMethodsPaypalItemBinding.bind(itemView);
      // PayPal follows the card pattern without eligibility or loading checks: clickable, mark
      // selected, rebind, then notify.
      View.OnClickListener select = v -> {
        if (!getItem().isClickable) return;
        getItem().isSelected = true;
        onBind(getItem());
        getListener().onClickPayPal();
      };
      itemView.setOnClickListener(select);
      b.radio.setOnClickListener(select);
    }

    @Override protected void onBind(PayPalItem item) {
      b.radio.setChecked(item.isSelected);
      b.radio.setEnabled(item.isClickable);
    }
  }

  public static class GooglePayItem extends Item {
    public String paymentTitle;
    public String email;

    public GooglePayItem paymentTitle(String paymentTitle) {
      this.paymentTitle = paymentTitle;
      return this;
    }

    public GooglePayItem email(String email) {
      this.email = email;
      return this;
    }

    public GooglePayItem isSelected(boolean isSelected) {
      this.isSelected = isSelected;
      return this;
    }

    public GooglePayItem isClickable(boolean isClickable) {
      this.isClickable = isClickable;
      return this;
    }

    @Override protected int getLayoutId() {
      return R.layout.payment_methods_google_pay_item;
    }

    @Override protected BindableViewHolder.Factory getViewHolder() {
      return GooglePayVH::new;
    }
  }

  static class GooglePayVH extends BindableViewHolder<GooglePayItem, Listener> {
    final PaymentMethodsGooglePayItemBinding b;

    GooglePayVH(View itemView) {
      super(itemView);
      b = PaymentMethodsGooglePayItemBinding.bind(itemView);
      // Same flow as the PayPal row, ending in onClickGooglePay.
      View.OnClickListener select = v -> {
        if (!getItem().isClickable) return;
        getItem().isSelected = true;
        onBind(getItem());
        getListener().onClickGooglePay();
      };
      itemView.setOnClickListener(select);
      b.radio.setOnClickListener(select);
    }

    @Override protected void onBind(GooglePayItem item) {
      b.payment.setText(item.paymentTitle);
      b.email.setText(item.email);
      b.radio.setChecked(item.isSelected);
      b.radio.setEnabled(item.isClickable);
    }
  }
}
