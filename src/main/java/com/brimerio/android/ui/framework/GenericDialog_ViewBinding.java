/*
 * Finds the title, message, negative and affirmative text views in the dialog's view and assigns
 * them to its fields; a missing id makes construction fail. unbind clears them, and a second
 * unbind throws because target has already been set to null.
 */
package com.brimerio.android.ui.framework;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.brimerio.android.R;

public class GenericDialog_ViewBinding implements Unbinder {
  private GenericDialog target;

  public GenericDialog_ViewBinding(final GenericDialog target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", TextView.class);
    target.negative = Utils.findRequiredViewAsType(source, R.id.negative, "field 'negative'", TextView.class);
    target.affirmative = Utils.findRequiredViewAsType(source, R.id.affirmative, "field 'affirmative'", TextView.class);
  }

  @Override
  public void unbind() {
    GenericDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // This null is what the check above tests, so unbind can succeed once per binding.
    this.target = null;

    target.title = null;
    target.message = null;
    target.negative = null;
    target.affirmative = null;
  }
}
