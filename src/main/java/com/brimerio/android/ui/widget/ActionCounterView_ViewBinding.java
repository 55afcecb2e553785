/*
 * Finds an ActionCounterView's image and counter children by id and stores them in its fields.
 * unbind clears those fields only once; a second call throws.
 */
package com.brimerio.android.ui.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brimerio.android.R;

public class ActionCounterView_ViewBinding implements Unbinder {
    private ActionCounterView target;

    public ActionCounterView_ViewBinding(ActionCounterView target) {
        // The view searches its own children.
        this(target, target);
    }

    public ActionCounterView_ViewBinding(ActionCounterView target, View source) {
        this.target = target;

        target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
        target.counter = Utils.findRequiredViewAsType(source, R.id.counter, "field 'counter'", TextView.class);
    }

    @Override
    public void unbind() {
        ActionCounterView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.image = null;
        target.counter = null;
    }
}
