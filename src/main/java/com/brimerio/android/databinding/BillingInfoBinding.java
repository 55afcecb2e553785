/*
 * Inflates the billing_info layout and exposes each identified child view as a public final field,
 * so callers reach every widget without their own lookups. Both inflate overloads build the view
 * tree and pass it to bind. bind looks up every ID in a fixed order and calls the private
 * constructor only after all lookups succeed. A missing view ends in a NullPointerException that
 * names the first absent ID, so a returned binding never holds a null field. getRoot returns the
 * layout's top LinearLayout, which is the view the caller attaches to the screen.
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
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.brimerio.android.R;
import com.brimerio.android.ui.widget.Button;
import com.brimerio.android.ui.widget.FontEditText;
import com.brimerio.android.ui.widget.FontSpinner;
import com.brimerio.android.ui.widget.FontSwitch;
import com.brimerio.android.ui.widget.FontTextView;
import com.brimerio.android.ui.widget.ProgressBarCompat;

/**
 * Holds the views that bind resolved. Every field is final and is set once in the constructor, so
 * a binding always describes the single view tree it was built from.
 */
public final class BillingInfoBinding implements ViewBinding {
  /**
   * This is the view handed to bind, cast to LinearLayout. It stays private and is reached only
   * through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This TextInputLayout wrapper is paired with a FontEditText bound from its own ID, here
   * addressLine1Input. The same wrapper and input pairing repeats for the second address line, the
   * card fields, city and zip.
   */
  @NonNull
  public final TextInputLayout addressLine1;

  @NonNull
  public final FontEditText addressLine1Input;

  @NonNull
  public final TextInputLayout addressLine2;

  @NonNull
  public final FontEditText addressLine2Input;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout billingAddress;

  @NonNull
  public final FontTextView billingAddressTitle;

  @NonNull
  public final FontTextView billingInfoTitle;

  /**
   * This is a plain framework ImageView, not one of the app's Font widgets, so the layout's
   * card_badge view must be an ImageView or a subclass of it.
   */
  @NonNull
  public final ImageView cardBadge;

  @NonNull
  public final TextInputLayout cardExpirationDate;

  @NonNull
  public final FontTextView cardExpirationDateDescription;

  @NonNull
  public final FontEditText cardExpirationDateText;

  @NonNull
  public final TextInputLayout cardName;

  @NonNull
  public final FontEditText cardNameText;

  @NonNull
  public final TextInputLayout cardNumber;

  @NonNull
  public final FontEditText cardNumberText;

  @NonNull
  public final TextInputLayout cardSecurityCode;

  @NonNull
  public final FontEditText cardSecurityCodeText;

  @NonNull
  public final TextInputLayout city;

  @NonNull
  public final FontEditText cityInput;

  @NonNull
  public final PercentRelativeLayout cityZip;

  /**
   * In this layout the content ID must be a ScrollView. Other bindings in this package use the
   * same ID for a different view class.
   */
  @NonNull
  public final ScrollView content;

  /**
   * loading and progress are separate views with separate IDs. bind requires both, so neither can
   * stand in for the other.
   */
  @NonNull
  public final ProgressBarCompat loading;

  @NonNull
  public final ProgressBarCompat progress;

  /**
   * This switch has its text and title bound as separate FontTextView fields. setDefault follows
   * the same three-view pattern.
   */
  @NonNull
  public final FontSwitch sameShippingAddress;

  @NonNull
  public final FontTextView sameShippingAddressText;

  @NonNull
  public final FontTextView sameShippingAddressTitle;

  @NonNull
  public final Button save;

  @NonNull
  public final RelativeLayout savePersistent;

  @NonNull
  public final FontSwitch setDefault;

  @NonNull
  public final FontTextView setDefaultText;

  @NonNull
  public final FontTextView setDefaultTitle;

  /**
   * This is a spinner, not a text input. Its label comes from the separately bound stateHint view.
   */
  @NonNull
  public final FontSpinner state;

  @NonNull
  public final FontTextView stateHint;

  @NonNull
  public final FontTextView title;

  /**
   * This is the androidx.appcompat Toolbar, not the framework class, so the layout's toolbar view
   * must be the appcompat type.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextInputLayout zipCode;

  @NonNull
  public final FontEditText zipInput;

  private BillingInfoBinding(@NonNull LinearLayout rootView, @NonNull TextInputLayout addressLine1,
      @NonNull FontEditText addressLine1Input, @NonNull TextInputLayout addressLine2,
      @NonNull FontEditText addressLine2Input, @NonNull AppBarLayout appBarLayout,
      @NonNull LinearLayout billingAddress, @NonNull FontTextView billingAddressTitle,
      @NonNull FontTextView billingInfoTitle, @NonNull ImageView cardBadge,
      @NonNull TextInputLayout cardExpirationDate,
      @NonNull FontTextView cardExpirationDateDescription,
      @NonNull FontEditText cardExpirationDateText, @NonNull TextInputLayout cardName,
      @NonNull FontEditText cardNameText, @NonNull TextInputLayout cardNumber,
      @NonNull FontEditText cardNumberText, @NonNull TextInputLayout cardSecurityCode,
      @NonNull FontEditText cardSecurityCodeText, @NonNull TextInputLayout city,
      @NonNull FontEditText cityInput, @NonNull PercentRelativeLayout cityZip,
      @NonNull ScrollView content, @NonNull ProgressBarCompat loading,
      @NonNull ProgressBarCompat progress, @NonNull FontSwitch sameShippingAddress,
      @NonNull FontTextView sameShippingAddressText,
      @NonNull FontTextView sameShippingAddressTitle, @NonNull Button save,
      @NonNull RelativeLayout savePersistent, @NonNull FontSwitch setDefault,
      @NonNull FontTextView setDefaultText, @NonNull FontTextView setDefaultTitle,
      @NonNull FontSpinner state, @NonNull FontTextView stateHint, @NonNull FontTextView title,
      @NonNull Toolbar toolbar, @NonNull TextInputLayout zipCode, @NonNull FontEditText zipInput) {
    this.rootView = rootView;
    this.addressLine1 = addressLine1;
    this.addressLine1Input = addressLine1Input;
    this.addressLine2 = addressLine2;
    this.addressLine2Input = addressLine2Input;
    this.appBarLayout = appBarLayout;
    this.billingAddress = billingAddress;
    this.billingAddressTitle = billingAddressTitle;
    this.billingInfoTitle = billingInfoTitle;
    this.cardBadge = cardBadge;
    this.cardExpirationDate = cardExpirationDate;
    this.cardExpirationDateDescription = cardExpirationDateDescription;
    this.cardExpirationDateText = cardExpirationDateText;
    this.cardName = cardName;
    this.cardNameText = cardNameText;
    this.cardNumber = cardNumber;
    this.cardNumberText = cardNumberText;
    this.cardSecurityCode = cardSecurityCode;
    this.cardSecurityCodeText = cardSecurityCodeText;
    this.city = city;
    this.cityInput = cityInput;
    this.cityZip = cityZip;
    this.content = content;
    this.loading = loading;
    this.progress = progress;
    this.sameShippingAddress = sameShippingAddress;
    this.sameShippingAddressText = sameShippingAddressText;
    this.sameShippingAddressTitle = sameShippingAddressTitle;
    this.save = save;
    this.savePersistent = savePersistent;
    this.setDefault = setDefault;
    this.setDefaultText = setDefaultText;
    this.setDefaultTitle = setDefaultTitle;
    this.state = state;
    this.stateHint = stateHint;
    this.title = title;
    this.toolbar = toolbar;
    this.zipCode = zipCode;
    this.zipInput = zipInput;
  }

  /**
   * Returns the same LinearLayout on every call. Through the ViewBinding interface, generic code
   * can reach the root without knowing this class.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater has no parent to build LayoutParams from the root's
   * layout_* attributes. The caller must supply those parameters when adding the view.
   */
  @NonNull
  public static BillingInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout_* attributes produce matching LayoutParams.
    // attachToRoot is always false, so inflate returns the layout's own root rather than the
    // parent. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.billing_info, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // All lookups start from this freshly inflated root.
    return bind(root);
  }

  /**
   * Works on any view, not only one from inflate, as long as it is a LinearLayout whose subtree
   * holds every ID below. findViewById checks the view itself and then its descendants.
   */
  @NonNull
  public static BillingInfoBinding bind(@NonNull View rootView) {
    // id always holds the ID looked up most recently, so after a break it identifies the view that
    // was missing.
    int id;
    // Each failed lookup breaks out of this labeled block, skips construction and falls through to
    // the throw. The checks run in the listed order, so if both card_name and zip_input are
    // absent, the message names card_name.
    missingId: {
      id = R.id.address_line_1;
      TextInputLayout addressLine1 = rootView.findViewById(id);
      if (addressLine1 == null) {
        break missingId;
      }

      id = R.id.address_line_1_input;
      FontEditText addressLine1Input = rootView.findViewById(id);
      if (addressLine1Input == null) {
        break missingId;
      }

      id = R.id.address_line_2;
      TextInputLayout addressLine2 = rootView.findViewById(id);
      if (addressLine2 == null) {
        break missingId;
      }

      id = R.id.address_line_2_input;
      FontEditText addressLine2Input = rootView.findViewById(id);
      if (addressLine2Input == null) {
        break missingId;
      }

      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.billing_address;
      LinearLayout billingAddress = rootView.findViewById(id);
      if (billingAddress == null) {
        break missingId;
      }

      id = R.id.billing_address_title;
      FontTextView billingAddressTitle = rootView.findViewById(id);
      if (billingAddressTitle == null) {
        break missingId;
      }

      id = R.id.billing_info_title;
      FontTextView billingInfoTitle = rootView.findViewById(id);
      if (billingInfoTitle == null) {
        break missingId;
      }

      id = R.id.card_badge;
      ImageView cardBadge = rootView.findViewById(id);
      if (cardBadge == null) {
        break missingId;
      }

      id = R.id.card_expiration_date;
      TextInputLayout cardExpirationDate = rootView.findViewById(id);
      if (cardExpirationDate == null) {
        break missingId;
      }

      id = R.id.card_expiration_date_description;
      FontTextView cardExpirationDateDescription = rootView.findViewById(id);
      if (cardExpirationDateDescription == null) {
        break missingId;
      }

      id = R.id.card_expiration_date_text;
      FontEditText cardExpirationDateText = rootView.findViewById(id);
      if (cardExpirationDateText == null) {
        break missingId;
      }

      id = R.id.card_name;
      TextInputLayout cardName = rootView.findViewById(id);
      if (cardName == null) {
        break missingId;
      }

      id = R.id.card_name_text;
      FontEditText cardNameText = rootView.findViewById(id);
      if (cardNameText == null) {
        break missingId;
      }

      id = R.id.card_number;
      TextInputLayout cardNumber = rootView.findViewById(id);
      if (cardNumber == null) {
        break missingId;
      }

      id = R.id.card_number_text;
      FontEditText cardNumberText = rootView.findViewById(id);
      if (cardNumberText == null) {
        break missingId;
      }

      id = R.id.card_security_code;
      TextInputLayout cardSecurityCode = rootView.findViewById(id);
      if (cardSecurityCode == null) {
        break missingId;
      }

      id = R.id.card_security_code_text;
      FontEditText cardSecurityCodeText = rootView.findViewById(id);
      if (cardSecurityCodeText == null) {
        break missingId;
      }

      id = R.id.city;
      TextInputLayout city = rootView.findViewById(id);
      if (city == null) {
        break missingId;
      }

      id = R.id.city_input;
      FontEditText cityInput = rootView.findViewById(id);
      if (cityInput == null) {
        break missingId;
      }

      id = R.id.city_zip;
      PercentRelativeLayout cityZip = rootView.findViewById(id);
      if (cityZip == null) {
        break missingId;
      }

      // Here content must be a ScrollView. A view with this ID but of another class throws
      // ClassCastException at this assignment and never reaches the null check.
      id = R.id.content;
      ScrollView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBarCompat loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBarCompat progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.same_shipping_address;
      FontSwitch sameShippingAddress = rootView.findViewById(id);
      if (sameShippingAddress == null) {
        break missingId;
      }

      id = R.id.same_shipping_address_text;
      FontTextView sameShippingAddressText = rootView.findViewById(id);
      if (sameShippingAddressText == null) {
        break missingId;
      }

      id = R.id.same_shipping_address_title;
      FontTextView sameShippingAddressTitle = rootView.findViewById(id);
      if (sameShippingAddressTitle == null) {
        break missingId;
      }

      // Button is the app's own widget class imported above, not android.widget.Button, so the
      // layout's save view must be that class.
      id = R.id.save;
      Button save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      id = R.id.save_persistent;
      RelativeLayout savePersistent = rootView.findViewById(id);
      if (savePersistent == null) {
        break missingId;
      }

      id = R.id.set_default;
      FontSwitch setDefault = rootView.findViewById(id);
      if (setDefault == null) {
        break missingId;
      }

      id = R.id.set_default_text;
      FontTextView setDefaultText = rootView.findViewById(id);
      if (setDefaultText == null) {
        break missingId;
      }

      id = R.id.set_default_title;
      FontTextView setDefaultTitle = rootView.findViewById(id);
      if (setDefaultTitle == null) {
        break missingId;
      }

      id = R.id.state;
      FontSpinner state = rootView.findViewById(id);
      if (state == null) {
        break missingId;
      }

      id = R.id.state_hint;
      FontTextView stateHint = rootView.findViewById(id);
      if (stateHint == null) {
        break missingId;
      }

      // Other bindings in this package also bind the title ID. Each lookup is limited to this
      // rootView's subtree, so the shared IDs do not clash.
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

      id = R.id.zip_code;
      TextInputLayout zipCode = rootView.findViewById(id);
      if (zipCode == null) {
        break missingId;
      }

      id = R.id.zip_input;
      FontEditText zipInput = rootView.findViewById(id);
      if (zipInput == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The cast still needs the root to be a
      // LinearLayout and throws ClassCastException otherwise, even when all children were found.
      return new BillingInfoBinding((LinearLayout) rootView, addressLine1, addressLine1Input,
          addressLine2, addressLine2Input, appBarLayout, billingAddress, billingAddressTitle,
          billingInfoTitle, cardBadge, cardExpirationDate, cardExpirationDateDescription,
          cardExpirationDateText, cardName, cardNameText, cardNumber, cardNumberText,
          cardSecurityCode, cardSecurityCodeText, city, cityInput, cityZip, content, loading,
          progress, sameShippingAddress, sameShippingAddressText, sameShippingAddressTitle, save,
          savePersistent, setDefault, setDefaultText, setDefaultTitle, state, stateHint, title,
          toolbar, zipCode, zipInput);
    }
    // Turns the int held in id into its full resource name, so the message names the missing view
    // by its layout ID rather than by a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces here, at bind time, instead of as a null field read later. Because its
    // type is NullPointerException, catch blocks for that type will intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
