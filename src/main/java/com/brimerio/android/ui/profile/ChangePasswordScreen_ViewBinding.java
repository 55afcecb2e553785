/*
 * Binds the password-change screen's toolbar, three password input layouts, save control and
 * loading view onto the screen's fields, and routes clicks on the save control to the screen's
 * save method. All lookups happen in the constructor, so the layout must already be set before a
 * binding is created. Unbind reverses the work once: it nulls the screen's fields and detaches the
 * click listener, and any later call throws.
 */
package com.brimerio.android.ui.profile;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.brimerio.android.R;

public class ChangePasswordScreen_ViewBinding implements Unbinder {
  private ChangePasswordScreen target;

  /**
   * Keeps its own reference to the save view so unbind can still detach the click listener after
   * the screen's save field has been nulled.
   */
  private View view7f0903b8;

  public ChangePasswordScreen_ViewBinding(ChangePasswordScreen target) {
    // Uses the window's decor view as the lookup root, so the ids are resolved across the
    // activity's whole view hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  public ChangePasswordScreen_ViewBinding(final ChangePasswordScreen target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.currentPassword = Utils.findRequiredViewAsType(source, R.id.current_password_input_layout, "field 'currentPassword'", TextInputLayout.class);
    target.newPassword = Utils.findRequiredViewAsType(source, R.id.new_password_input_layout, "field 'newPassword'", TextInputLayout.class);
    target.confirmPassword = Utils.findRequiredViewAsType(source, R.id.confirm_password_input_layout, "field 'confirmPassword'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.save, "field 'save' and method 'save'");
    target.save = view;
    view7f0903b8 = view;
    // The debouncing listener drops rapid repeat taps, so a double tap does not start two saves.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save();
      }
    });
    target.loading = Utils.findRequiredView(source, R.id.loading, "field 'loading'");
  }

  @Override
  public void unbind() {
    ChangePasswordScreen target = this.target;
    // A null target means unbind already ran; a second call fails here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.currentPassword = null;
    target.newPassword = null;
    target.confirmPassword = null;
    target.save = null;
    target.loading = null;

    // Removing the listener drops the anonymous class's hold on the screen, letting it be
    // collected after unbind.
    view7f0903b8.setOnClickListener(null);
    view7f0903b8 = null;
  }
}
