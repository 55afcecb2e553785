/*
 * Binds AddressScreen's annotated fields to views found under a source view, which by default is
 * the window's decor view. A missing view or one of the wrong type fails with a message naming the
 * field. The save view also gets a debounced click listener that calls target.save(). unbind()
 * nulls every field and removes that listener, and throws if it is called a second time.
 */
package com.brimerio.android.ui.checkout;

import android.view.View;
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

public class AddressScreen_ViewBinding implements Unbinder {
  private AddressScreen target;

  /**
   * Kept so unbind can detach the click listener from the save view.
   */
  private View view7f0903b8;

  public AddressScreen_ViewBinding(AddressScreen target) {
    // Uses the whole window, so the layout must be set before binding, as onCreate does.
    this(target, target.getWindow().getDecorView());
  }

  public AddressScreen_ViewBinding(final AddressScreen target, View source) {
    this.target = target;

    View view;
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.title = Utils.findRequiredViewAsType(source, com.appboy.R.id.title, "field 'title'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextInputLayout.class);
    target.addressLine1 = Utils.findRequiredViewAsType(source, R.id.address_line_1, "field 'addressLine1'", TextInputLayout.class);
    target.addressLine2 = Utils.findRequiredViewAsType(source, R.id.address_line_2, "field 'addressLine2'", TextInputLayout.class);
    target.zipCode = Utils.findRequiredViewAsType(source, R.id.zip_code, "field 'zipCode'", TextInputLayout.class);
    target.city = Utils.findRequiredViewAsType(source, R.id.city, "field 'city'", TextInputLayout.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.save, "field 'save' and method 'save'");
    target.save = view;
    view7f0903b8 = view;
    // The debouncing listener ignores rapid repeat taps before calling save().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save();
      }
    });
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", ScrollView.class);
    target.loading = Utils.findRequiredView(source, R.id.loading, "field 'loading'");
    target.progress = Utils.findRequiredView(source, R.id.progress, "field 'progress'");
    target.lastNameNotice = Utils.findRequiredView(source, R.id.last_name_notice, "field 'lastNameNotice'");
    target.toolbarShadow = Utils.findRequiredView(source, R.id.toolbar_shadow, "field 'toolbarShadow'");
  }

  @Override
  public void unbind() {
    AddressScreen target = this.target;
    // Clearing target first makes a second unbind fail rather than silently do nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appBarLayout = null;
    target.toolbar = null;
    target.title = null;
    target.name = null;
    target.addressLine1 = null;
    target.addressLine2 = null;
    target.zipCode = null;
    target.city = null;
    target.state = null;
    target.save = null;
    target.content = null;
    target.loading = null;
    target.progress = null;
    target.lastNameNotice = null;
    target.toolbarShadow = null;

    // Removing the listener drops its reference to the screen.
    view7f0903b8.setOnClickListener(null);
    view7f0903b8 = null;
  }
}
