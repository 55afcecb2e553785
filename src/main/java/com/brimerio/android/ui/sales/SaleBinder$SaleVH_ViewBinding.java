/*
 * Wires each view field of a SaleBinder.SaleVH holder to its view inside an inflated sale row, and
 * clears those fields again on unbind. The constructor looks up every id under the source view and
 * stops with an error if any view is missing or has the wrong class. unbind may run only once per
 * binding, since a second call throws.
 */
package com.brimerio.android.ui.sales;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brimerio.android.R;

public class SaleBinder$SaleVH_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets this to null to mark the binding as cleared.
   */
  private SaleBinder.SaleVH target;

  /**
   * Resolves all sixteen ids under source. A missing view throws IllegalStateException naming the
   * field from its description string, so the row layout must contain every one of these ids.
   */
  public SaleBinder$SaleVH_ViewBinding(SaleBinder.SaleVH target, View source) {
    this.target = target;

    // findRequiredView returns a plain View for fields that need no widget type. The AsType
    // variants also cast the view and throw if it has a different class.
    target.indicator = Utils.findRequiredView(source, R.id.indicator, "field 'indicator'");
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.instruction = Utils.findRequiredViewAsType(source, R.id.instructions, "field 'instruction'", TextView.class);
    target.instructionDate = Utils.findRequiredViewAsType(source, R.id.instruction_date, "field 'instructionDate'", TextView.class);
    target.note = Utils.findRequiredViewAsType(source, R.id.note, "field 'note'", TextView.class);
    // The title id comes from a different package's R class than the other ids, so the row layout
    // must use that id for its title view.
    target.title = Utils.findRequiredViewAsType(source, com.appboy.R.id.title, "field 'title'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.size = Utils.findRequiredViewAsType(source, R.id.size, "field 'size'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.actions = Utils.findRequiredView(source, R.id.actions, "field 'actions'");
    target.secondaryAction = Utils.findRequiredViewAsType(source, R.id.secondary_action, "field 'secondaryAction'", TextView.class);
    target.primaryAction = Utils.findRequiredViewAsType(source, R.id.primary_action, "field 'primaryAction'", TextView.class);
    target.expanded = Utils.findRequiredView(source, R.id.expanded, "field 'expanded'");
    target.collapased = Utils.findRequiredView(source, R.id.collapsed, "field 'collapased'");
    target.collapasedTitle = Utils.findRequiredViewAsType(source, R.id.collpased_title, "field 'collapasedTitle'", TextView.class);
    target.collapsedPrice = Utils.findRequiredViewAsType(source, R.id.collpased_price, "field 'collapsedPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    SaleBinder.SaleVH target = this.target;
    // The target is copied to a local and the field is nulled before clearing, so a second unbind
    // fails with this exception instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the row's views.
    target.indicator = null;
    target.status = null;
    target.instruction = null;
    target.instructionDate = null;
    target.note = null;
    target.title = null;
    target.image = null;
    target.size = null;
    target.price = null;
    target.actions = null;
    target.secondaryAction = null;
    target.primaryAction = null;
    target.expanded = null;
    target.collapased = null;
    target.collapasedTitle = null;
    target.collapsedPrice = null;
  }
}
