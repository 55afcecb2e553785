/*
 * Binds the views of the address layout to typed fields. inflate parses the layout and hands its
 * root to bind. bind looks up each required id under that root in a fixed order, and either builds
 * the binding or throws, naming the first id that is missing. All 24 view fields and the root are
 * final, so a binding is a fixed snapshot of the views found at bind time.
 */
package com.brimerio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * A view binding for {@link com.brimerio.android.R.layout#address}.
 */
public final class AddressBinding implements ViewBinding {
  /**
   * The root is typed as LinearLayout. bind casts to it, so a root of another class fails in bind
   * with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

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
  public final TextInputLayout city;

  @NonNull
  public final FontEditText cityInput;

  @NonNull
  public final PercentRelativeLayout cityZip;

  @NonNull
  public final ScrollView content;

  @NonNull
  public final FontSwitch defaultShippingAddress;

  @NonNull
  public final FontTextView defaultShippingAddressTitle;

  @NonNull
  public final FontTextView lastNameNotice;

  /**
   * loading and progress are two separate ProgressBarCompat views found under different ids.
   */
  @NonNull
  public final ProgressBarCompat loading;

  @NonNull
  public final TextInputLayout name;

  @NonNull
  public final FontEditText nameInput;

  @NonNull
  public final ProgressBarCompat progress;

  /**
   * Button is the app's own widget class from ui.widget, not android.widget.Button.
   */
  @NonNull
  public final Button save;

  @NonNull
  public final RelativeLayout savePersistent;

  /**
   * state is a FontSpinner. The other address fields are TextInputLayout and FontEditText types.
   */
  @NonNull
  public final FontSpinner state;

  @NonNull
  public final FontTextView stateHint;

  @NonNull
  public final FontTextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextInputLayout zipCode;

  @NonNull
  public final FontEditText zipInput;

  private AddressBinding(@NonNull LinearLayout rootView, @NonNull TextInputLayout addressLine1,
      @NonNull FontEditText addressLine1Input, @NonNull TextInputLayout addressLine2,
      @NonNull FontEditText addressLine2Input, @NonNull AppBarLayout appBarLayout,
      @NonNull TextInputLayout city, @NonNull FontEditText cityInput,
      @NonNull PercentRelativeLayout cityZip, @NonNull ScrollView content,
      @NonNull FontSwitch defaultShippingAddress,
      @NonNull FontTextView defaultShippingAddressTitle, @NonNull FontTextView lastNameNotice,
      @NonNull ProgressBarCompat loading, @NonNull TextInputLayout name,
      @NonNull FontEditText nameInput, @NonNull ProgressBarCompat progress, @NonNull Button save,
      @NonNull RelativeLayout savePersistent, @NonNull FontSpinner state,
      @NonNull FontTextView stateHint, @NonNull FontTextView title, @NonNull Toolbar toolbar,
      @NonNull TextInputLayout zipCode, @NonNull FontEditText zipInput) {
    this.rootView = rootView;
    this.addressLine1 = addressLine1;
    this.addressLine1Input = addressLine1Input;
    this.addressLine2 = addressLine2;
    this.addressLine2Input = addressLine2Input;
    this.appBarLayout = appBarLayout;
    this.city = city;
    this.cityInput = cityInput;
    this.cityZip = cityZip;
    this.content = content;
    this.defaultShippingAddress = defaultShippingAddress;
    this.defaultShippingAddressTitle = defaultShippingAddressTitle;
    this.lastNameNotice = lastNameNotice;
    this.loading = loading;
    this.name = name;
    this.nameInput = nameInput;
    this.progress = progress;
    this.save = save;
    this.savePersistent = savePersistent;
    this.state = state;
    this.stateHint = stateHint;
    this.title = title;
    this.toolbar = toolbar;
    this.zipCode = zipCode;
    this.zipInput = zipInput;
  }

  /**
   * Returns the same view bind received, already cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new view hierarchy from the specified layout resource. This View is root of the loaded
   * hierarchy.
   *
   * @param inflater The layout inflater used to parse the XML resource.
   */
  @NonNull
  public static AddressBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent LayoutParams to give the root.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new view hierarchy from the specified layout resource.
   *
   * @param inflater The layout inflater used to parse the XML resource
   *
   * @param parent Optional view to be the parent of the generated hierarchy.
   *
   * @param attachToParent Whether the new hierarchy should be attached to the parent. This method will cause new views to be attached to the specified
   *     {@code parent}, if attachToParent is true. If it is false, {@code parent} is only used to create the correct subclass of LayoutParams for the root view in the XML.
   *
   */
  @NonNull
  public static AddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching even when the caller asks to attach. Attaching here would make
    // inflate return the parent instead of the layout root, and bind needs the root. When
    // attaching is requested, the root is added to the parent by hand afterwards.
    View root = inflater.inflate(R.layout.address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind the {@link androidx.viewbinding.ViewBinding} to a pre-inflated view hierarchy.
   *
   * <p class="note">The given root {@code view} is used as the View in the resulting
   * {@link androidx.viewbinding.ViewBinding}, and no further inflation is necessary.
   *
   * @param rootView The root {@link View} of the pre-inflated view
   *     hierarchy.
   */
  @NonNull
  public static AddressBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it holds the id that failed.
    int id;
    missingId: {
      id = R.id.address_line_1;
      // findViewById searches rootView and its descendants. Its generic result is cast to the
      // declared type, so a view with this id of another class throws a ClassCastException.
      TextInputLayout addressLine1 = rootView.findViewById(R.id.address_line_1);
      if (addressLine1 == null) {
        break missingId;
      }

      id = R.id.address_line_1_input;
      FontEditText addressLine1Input = rootView.findViewById(R.id.address_line_1_input);
      if (addressLine1Input == null) {
        break missingId;
      }

      id = R.id.address_line_2;
      TextInputLayout addressLine2 = rootView.findViewById(R.id.address_line_2);
      if (addressLine2 == null) {
        break missingId;
      }

      id = R.id.address_line_2_input;
      FontEditText addressLine2Input = rootView.findViewById(R.id.address_line_2_input);
      if (addressLine2Input == null) {
        break missingId;
      }

      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(R.id.app_bar_layout);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.city;
      TextInputLayout city = rootView.findViewById(R.id.city);
      if (city == null) {
        break missingId;
      }

      id = R.id.city_input;
      FontEditText cityInput = rootView.findViewById(R.id.city_input);
      if (cityInput == null) {
        break missingId;
      }

      // cityZip must be a PercentRelativeLayout from androidx.percentlayout, or the assignment
      // throws.
      id = R.id.city_zip;
      PercentRelativeLayout cityZip = rootView.findViewById(R.id.city_zip);
      if (cityZip == null) {
        break missingId;
      }

      // content must be a ScrollView.
      id = R.id.content;
      ScrollView content = rootView.findViewById(R.id.content);
      if (content == null) {
        break missingId;
      }

      id = R.id.default_shipping_address;
      FontSwitch defaultShippingAddress = rootView.findViewById(R.id.default_shipping_address);
      if (defaultShippingAddress == null) {
        break missingId;
      }

      id = R.id.default_shipping_address_title;
      FontTextView defaultShippingAddressTitle = rootView.findViewById(R.id.default_shipping_address_title);
      if (defaultShippingAddressTitle == null) {
        break missingId;
      }

      id = R.id.last_name_notice;
      FontTextView lastNameNotice = rootView.findViewById(R.id.last_name_notice);
      if (lastNameNotice == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBarCompat loading = rootView.findViewById(R.id.loading);
      if (loading == null) {
        break missingId;
      }

      id = R.id.name;
      TextInputLayout name = rootView.findViewById(R.id.name);
      if (name == null) {
        break missingId;
      }

      id = R.id.name_input;
      FontEditText nameInput = rootView.findViewById(R.id.name_input);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBarCompat progress = rootView.findViewById(R.id.progress);
      if (progress == null) {
        break missingId;
      }

      id = R.id.save;
      Button save = rootView.findViewById(R.id.save);
      if (save == null) {
        break missingId;
      }

      // savePersistent is typed only as a RelativeLayout, so a subclass also matches.
      id = R.id.save_persistent;
      RelativeLayout savePersistent = rootView.findViewById(R.id.save_persistent);
      if (savePersistent == null) {
        break missingId;
      }

      id = R.id.state;
      FontSpinner state = rootView.findViewById(R.id.state);
      if (state == null) {
        break missingId;
      }

      id = R.id.state_hint;
      FontTextView stateHint = rootView.findViewById(R.id.state_hint);
      if (stateHint == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Toolbar is the appcompat class, so a framework android.widget.Toolbar under this id fails
      // the cast.
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.zip_code;
      TextInputLayout zipCode = rootView.findViewById(R.id.zip_code);
      if (zipCode == null) {
        break missingId;
      }

      id = R.id.zip_input;
      FontEditText zipInput = rootView.findViewById(R.id.zip_input);
      if (zipInput == null) {
        break missingId;
      }

      // Reached only when all 24 lookups succeeded. The arguments follow the constructor's order
      // exactly.
      return new AddressBinding((LinearLayout) rootView, addressLine1, addressLine1Input, addressLine2, addressLine2Input, appBarLayout, city, cityInput, cityZip, content, defaultShippingAddress, defaultShippingAddressTitle, lastNameNotice, loading, name, nameInput, progress, save, savePersistent, state, stateHint, title, toolbar, zipCode, zipInput);
    }
    // getResourceName gives the "package:type/entry" form, such as ...:id/zip_input, so the
    // message names the missing view by its layout id.
    String missingName = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown because a null result would break the binding's @NonNull
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
