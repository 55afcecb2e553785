/*
 * Fills a BillingInfoScreen's view fields with views found by id under a root view, and attaches a
 * debounced click listener to the save view that calls the screen's save method. The one-argument
 * constructor uses the screen window's decor view as that root. unbind undoes the work: it nulls
 * every field it set, detaches the save listener and drops its own reference to the screen.
 * Because that reference serves as the bound marker, unbind works only once, and a second call
 * throws IllegalStateException.
 */
package com.brimerio.android.ui.checkout;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.brimerio.android.R;

public class BillingInfoScreen_ViewBinding implements Unbinder {
  /**
   * The screen whose fields get filled. unbind sets it to null, and that null is how unbind
   * detects that it has already run.
   */
  private BillingInfoScreen target;

  /**
   * Kept apart from target.save so unbind can still reach the view to remove its listener after
   * the target's fields have been nulled.
   */
  private View saveView;

  public BillingInfoScreen_ViewBinding(BillingInfoScreen target) {
    // Searches the whole window hierarchy by delegating with the decor view as the root.
    this(target, target.getWindow().getDecorView());
  }

  public BillingInfoScreen_ViewBinding(final BillingInfoScreen target, View source) {
    this.target = target;

    // Each required lookup fails instead of leaving the field null when the id is absent from
    // source; the AsType form also casts the view to the given class. The quoted text names the
    // field in that failure.
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Bound as a plain View, so there is no type cast.
    target.loading = Utils.findRequiredView(source, R.id.loading, "field 'loading'");
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", ScrollView.class);
    target.cardName = Utils.findRequiredViewAsType(source, R.id.card_name, "field 'cardName'", TextInputLayout.class);
    target.cardNumber = Utils.findRequiredViewAsType(source, R.id.card_number, "field 'cardNumber'", TextInputLayout.class);
    target.cardBadge = Utils.findRequiredViewAsType(source, R.id.card_badge, "field 'cardBadge'", ImageView.class);
    target.cardExpirationDate = Utils.findRequiredViewAsType(source, R.id.card_expiration_date, "field 'cardExpirationDate'", TextInputLayout.class);
    target.cardSecurityCode = Utils.findRequiredViewAsType(source, R.id.card_security_code, "field 'cardSecurityCode'", TextInputLayout.class);
    target.setDefault = Utils.findRequiredViewAsType(source, R.id.set_default, "field 'setDefault'", CompoundButton.class);
    target.setDefaultText = Utils.findRequiredViewAsType(source, R.id.set_default_text, "field 'setDefaultText'", TextView.class);
    target.sameShippingAddress = Utils.findRequiredViewAsType(source, R.id.same_shipping_address, "field 'sameShippingAddress'", CompoundButton.class);
    target.sameShippingAddressText = Utils.findRequiredViewAsType(source, R.id.same_shipping_address_text, "field 'sameShippingAddressText'", TextView.class);
    target.sameShippingAddressTitle = Utils.findRequiredView(source, R.id.same_shipping_address_title, "field 'sameShippingAddressTitle'");
    target.address = Utils.findRequiredView(source, R.id.billing_address, "field 'address'");
    target.addressLine1 = Utils.findRequiredViewAsType(source, R.id.address_line_1, "field 'addressLine1'", TextInputLayout.class);
    target.addressLine2 = Utils.findRequiredViewAsType(source, R.id.address_line_2, "field 'addressLine2'", TextInputLayout.class);
    target.addressZipCode = Utils.findRequiredViewAsType(source, R.id.zip_code, "field 'addressZipCode'", TextInputLayout.class);
    target.addressCity = Utils.findRequiredViewAsType(source, R.id.city, "field 'addressCity'", TextInputLayout.class);
    target.addressState = Utils.findRequiredViewAsType(source, R.id.state, "field 'addressState'", Spinner.class);
    // The save view is both a field and a click target, so its description names both.
    View view = Utils.findRequiredView(source, R.id.save, "field 'save' and method 'save'");
    target.save = view;
    saveView = view;
    // The debouncing listener collapses rapid repeated taps, so a burst of taps does not call save
    // several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save();
      }
    });
    target.progress = Utils.findRequiredView(source, R.id.progress_bar, "field 'progress'");
    target.toolbarShadow = Utils.findRequiredView(source, R.id.toolbar_shadow, "field 'toolbarShadow'");
  }

  @Override
  public void unbind() {
    // The reference is read and then cleared before any other work, so a repeated call reaches the
    // throw instead of clearing fields twice.
    BillingInfoScreen target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appBarLayout = null;
    target.toolbar = null;
    target.loading = null;
    target.content = null;
    target.cardName = null;
    target.cardNumber = null;
    target.cardBadge = null;
    target.cardExpirationDate = null;
    target.cardSecurityCode = null;
    target.setDefault = null;
    target.setDefaultText = null;
    target.sameShippingAddress = null;
    target.sameShippingAddressText = null;
    target.sameShippingAddressTitle = null;
    target.address = null;
    target.addressLine1 = null;
    target.addressLine2 = null;
    target.addressZipCode = null;
    target.addressCity = null;
    target.addressState = null;
    target.save = null;
    target.progress = null;
    target.toolbarShadow = null;

    // The anonymous listener captures target, so removing it keeps the view from holding the
    // screen after unbind.
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
