/*
 * Connects an ItemTileNewVH to the views of its tile layout and later releases them. The
 * constructor looks up each of the twelve views by id inside the given root view and stores it in
 * the holder's matching field. unbind clears the same fields so the holder no longer keeps the
 * views alive. The holder's constructor reaches this class through ButterKnife.bind, so every
 * field is set before any bind call reads it.
 */
package com.brimerio.android.ui.collection;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brimerio.android.R;
import com.brimerio.android.ui.widget.FontTextView;
import com.brimerio.android.ui.widget.IconOverlayView;

public class ItemTileBinder$ItemTileNewVH_ViewBinding implements Unbinder {
  private ItemTileBinder.ItemTileNewVH target;

  public ItemTileBinder$ItemTileNewVH_ViewBinding(ItemTileBinder.ItemTileNewVH target,
      View source) {
    this.target = target;

    // findRequiredView fails with an error naming the quoted field when the id is absent from the
    // layout, so a layout without one of these views breaks when the holder is created. The AsType
    // variant also casts the found view to the given class.
    target.sold = Utils.findRequiredView(source, R.id.sold, "field 'sold'");
    target.reserved = Utils.findRequiredView(source, R.id.reserved, "field 'reserved'");
    target.loves = Utils.findRequiredViewAsType(source, R.id.loves, "field 'loves'", TextView.class);
    target.iconOverlay = Utils.findRequiredViewAsType(source, R.id.icon_overlay, "field 'iconOverlay'", IconOverlayView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.brand = Utils.findRequiredViewAsType(source, R.id.brand, "field 'brand'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", FontTextView.class);
    target.size = Utils.findRequiredViewAsType(source, R.id.size, "field 'size'", TextView.class);
    target.nextDayShipping = Utils.findRequiredView(source, R.id.next_day_shipping, "field 'nextDayShipping'");
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
    target.theVault = Utils.findRequiredView(source, R.id.the_vault, "field 'theVault'");
  }

  @Override
  public void unbind() {
    ItemTileBinder.ItemTileNewVH target = this.target;
    // A second unbind call fails here. Clearing this.target before the fields marks the binding as
    // spent.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sold = null;
    target.reserved = null;
    target.loves = null;
    target.iconOverlay = null;
    target.image = null;
    target.brand = null;
    target.title = null;
    target.price = null;
    target.size = null;
    target.nextDayShipping = null;
    target.divider = null;
    target.theVault = null;
  }
}
