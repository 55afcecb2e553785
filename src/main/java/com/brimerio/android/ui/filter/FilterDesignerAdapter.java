/*
 * Builds the designer filter list: an optional summary row of chips for the selected designers,
 * then one row per designer with a check mark when selected. Designer rows and summary chips both
 * report taps through the one Listener, and both hand over a DesignerItem. The caller decides what
 * a tap does and then rebinds. Designer items compare by upper-cased name, so the same designer
 * can be matched between the summary and the list in sets and lists.
 */
package com.brimerio.android.ui.filter;

import android.view.View;

import com.brimerio.android.R;
import com.brimerio.android.databinding.FilterDesignerItemBinding;
import com.brimerio.android.databinding.FilterDesignerSummaryBinding;
import com.brimerio.android.databinding.FilterDesignerTagBinding;
import com.brimerio.android.ui.framework.BindableAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The designers to filter by: a summary of the selected ones (tap one to drop it), then the
 * designers with a check mark on the selected ones.
 */
public class FilterDesignerAdapter extends BindableAdapter<FilterDesignerAdapter.Item, FilterDesignerAdapter.Listener> {

  /**
   * Called for taps on a designer row and on a summary chip; in both cases the argument is a
   * DesignerItem, even though it is typed as Item.
   */
  public interface Listener {
    void onItemClick(Item item);
  }

  public static abstract class Item extends BindableAdapter.BindableItem {
  }

  /**
   * Equal to any other item of the same designer name, whatever its case.
   */
  public static class DesignerItem extends Item {
    /**
     * This name is also the source of the equality key. A null name gets the same key as an empty
     * one.
     */
    public final String designer;
    /** The name without accents, used to sort and index the list. */
    public String indexableDesigner;
    /**
     * Not final, so the caller can flip it after a tap and rebind. Here it only drives the check
     * mark's visibility.
     */
    public boolean isSelected;
    final boolean isLocked;

    public DesignerItem(String designer, boolean isSelected) {
      this(designer, isSelected, false);
    }

    public DesignerItem(String designer, boolean isSelected, boolean isLocked) {
      this.designer = designer;
      this.indexableDesigner = designer;
      this.isSelected = isSelected;
      this.isLocked = isLocked;
    }

    /** A locked designer was set by the screen that opened the filter and can't be removed. */
    public boolean isLocked() {
      return isLocked;
    }

    @Override public boolean equals(Object o) {
      // Compares upper-cased names in Locale.US, so "Alba" equals "ALBA" whatever the device
      // language is.
      return o instanceof DesignerItem && key(designer).equals(key(((DesignerItem) o).designer));
    }

    @Override public int hashCode() {
      // Uses the same key as equals, so equal items hash alike in a HashSet or HashMap.
      return key(designer).hashCode();
    }

    static String key(String name) {
      // Null becomes "" so that equals and hashCode never throw on a missing name.
      return name == null ? "" : name.toUpperCase(Locale.US);
    }

    @Override protected int getLayoutId() {
      return R.layout.filter_designer_item;
    }

    @Override protected BindableViewHolder.Factory getViewHolder() {
      return DesignerVH::new;
    }
  }

  public static class DesignerSummaryItem extends Item {
    public final List<DesignerItem> selectedDesigners = new ArrayList<>();

    @Override protected int getLayoutId() {
      return R.layout.filter_designer_summary;
    }

    @Override protected BindableViewHolder.Factory getViewHolder() {
      return SummaryVH::new;
    }
  }

  static class DesignerVH extends BindableViewHolder<DesignerItem, Listener> {
    final FilterDesignerItemBinding binding;

    DesignerVH(View itemView) {
      super(itemView);
      binding = FilterDesignerItemBinding.bind(itemView);
      itemView.setOnClickListener(v -> getListener().onItemClick(getItem()));
    }

    @Override protected void onBind(DesignerItem item) {
      binding.designer.setText(item.designer);
      // INVISIBLE rather than GONE keeps the check's space, so a row's layout doesn't shift when
      // it is selected.
      binding.check.setVisibility(item.isSelected ? View.VISIBLE : View.INVISIBLE);
    }
  }

  static class SummaryVH extends BindableViewHolder<DesignerSummaryItem, Listener> {
    final FilterDesignerSummaryBinding binding;

    SummaryVH(View itemView) {
      super(itemView);
      binding = FilterDesignerSummaryBinding.bind(itemView);
    }

    @Override protected void onBind(DesignerSummaryItem item) {
      // Holders are reused, so chips from the previous bind must be removed before new ones are
      // added.
      binding.tags.removeAllViews();
      for (DesignerItem designer : item.selectedDesigners) {
        // attachToRoot is true, so the chip is added straight into the tags container.
        FilterDesignerTagBinding tag = FilterDesignerTagBinding.inflate(getInflater(), binding.tags, true);
        tag.title.setText(designer.designer);
        // A disabled view delivers no clicks, so a locked designer's chip can't be tapped away
        // even though it gets a listener.
        tag.getRoot().setEnabled(!designer.isLocked());
        // The lambda captures this loop's designer, so each chip reports its own item.
        tag.getRoot().setOnClickListener(v -> getListener().onItemClick(designer));
      }
    }
  }
}
