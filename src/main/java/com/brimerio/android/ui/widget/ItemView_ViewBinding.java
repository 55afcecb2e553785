/*
 * Fills ItemView's package-private view fields by id from a source view and clears them again on
 * unbind. ButterKnife.bind(this, root) in ItemView finds this class by name and calls the
 * two-argument constructor; the one-argument form uses the target itself as the source. The class
 * keeps the target only between binding and unbinding.
 */
package com.brimerio.android.ui.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brimerio.android.R;

public class ItemView_ViewBinding implements Unbinder {
    private ItemView target;

    public ItemView_ViewBinding(ItemView target) {
        this(target, target);
    }

    public ItemView_ViewBinding(ItemView target, View source) {
        this.target = target;

        // Each findRequired call fails with an exception naming the quoted field when the id is
        // missing, and the AsType variants also fail when the found view is not of the given
        // class.
        target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, com.appboy.R.id.title, "field 'title'", TextView.class);
        target.onsale = Utils.findRequiredView(source, R.id.onsale, "field 'onsale'");
        target.sold = Utils.findRequiredView(source, R.id.sold, "field 'sold'");
        target.reserved = Utils.findRequiredView(source, R.id.reserved, "field 'reserved'");
        target.askingPrice = Utils.findRequiredViewAsType(source, R.id.asking_price, "field 'askingPrice'", TextView.class);
        target.originalPrice = Utils.findRequiredViewAsType(source, R.id.original_price, "field 'originalPrice'", TextView.class);
        target.size = Utils.findRequiredViewAsType(source, R.id.size, "field 'size'", TextView.class);
        target.shipsNextDay = Utils.findRequiredView(source, R.id.ships_next_day, "field 'shipsNextDay'");
    }

    @Override
    public void unbind() {
        ItemView target = this.target;
        // Clearing target before nulling the fields makes a second unbind hit this check and throw
        // instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this every ItemView setter would throw a NullPointerException, so the view must
        // not be updated once unbound.
        target.image = null;
        target.title = null;
        target.onsale = null;
        target.sold = null;
        target.reserved = null;
        target.askingPrice = null;
        target.originalPrice = null;
        target.size = null;
        target.shipsNextDay = null;
    }
}
