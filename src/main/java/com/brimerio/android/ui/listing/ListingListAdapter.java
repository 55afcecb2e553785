/*
 * Adapter for the children of one list element. It keeps them in order and picks each row's layout
 * from the child's characteristics and, for choice rows, from whether the parent's characteristics
 * include "multi". The layout id returned by getItemViewType is inflated as is in
 * onCreateViewHolder and stored in the holder, and binding branches on it. Taps go to the
 * OnElementSelected callback, and the ElementSelector decides which rows show as chosen.
 * notifyItemChanged(Element) refreshes a single row.
 */
package com.brimerio.android.ui.listing;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brimerio.android.R;
import com.brimerio.android.databinding.ListingListMultiChoiceItemBinding;
import com.brimerio.android.domain.model.taxonomy.Element;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * Rows of one level of a list element. A "list" child opens a nested level, a "table" child is an
 * action label opening its table, and a choice child is a single choice, or a check box when the
 * listed element is "multi". Any other child gets an empty row.
 */
public class ListingListAdapter extends RecyclerView.Adapter<ListingListAdapter.ElementVH> {

  public interface OnElementSelected {
    void onElementSelected(Element element);
  }

  public interface ElementSelector {
    boolean isSelected(Element element);
  }

  final List<Element> elements = new ArrayList<>();
  /**
   * Read on every getItemViewType call, so set it before the elements; a later change needs a full
   * refresh to alter row layouts.
   */
  Set<String> inheritedCharacteristics = Collections.emptySet();
  OnElementSelected onElementSelected;
  ElementSelector elementSelector;

  public void setOnElementSelected(OnElementSelected onElementSelected) {
    this.onElementSelected = onElementSelected;
  }

  public void setElementSelector(ElementSelector elementSelector) {
    this.elementSelector = elementSelector;
  }

  /**
   * The characteristics of the element whose children are listed.
   */
  public void setInheritedCharacteristics(Set<String> characteristics) {
    // Null is stored as the empty set so lookups never meet null.
    this.inheritedCharacteristics = characteristics != null ? characteristics : Collections.emptySet();
  }

  public void set(Collection<Element> elements) {
    this.elements.clear();
    this.elements.addAll(elements);
    notifyDataSetChanged();
  }

  public void notifyItemChanged(Element element) {
    // indexOf matches by equals; an element not in the list is ignored.
    int position = elements.indexOf(element);
    if (position != -1) {
      notifyItemChanged(position);
    }
  }

  @Override public int getItemViewType(int position) {
    Set<String> characteristics = elements.get(position).characteristics;
    // Null characteristics count as empty, which makes the child a choice row.
    if (characteristics == null) characteristics = Collections.emptySet();
    // The checks run in this order, so a child with both "list" and "table" gets the list layout.
    if (characteristics.contains("list")) {
      return R.layout.listing_list_list_item;
    } else if (characteristics.contains("table")) {
      return R.layout.listing_list_action_label_item;
    } else if (characteristics.contains("choice") || characteristics.isEmpty()) {
      // Example: a parent with {"multi"} and a child with {"choice"} gives the multi-choice
      // layout; without "multi" the child gets single choice.
      return inheritedCharacteristics.contains("multi") ? R.layout.listing_list_multi_choice_item
          : R.layout.listing_list_single_choice_item;
    }
    return R.layout.listing_list_unknown_item;
  }

  @NonNull @Override public ElementVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // viewType is a layout resource id, so it is inflated directly.
    return new ElementVH(LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false), viewType);
  }

  @Override public void onBindViewHolder(@NonNull ElementVH holder, int position) {
    Element element = elements.get(position);
    // Set before the text check so that every row, even one without a text view, reports taps.
    holder.itemView.setOnClickListener(v -> {
      if (onElementSelected != null) onElementSelected.onElementSelected(element);
    });
    if (holder.text == null) {
      return;
    }
    holder.text.setText(element.title);
    // Without a selector, no row shows as selected.
    boolean selected = elementSelector != null && elementSelector.isSelected(element);
    if (holder.multi != null) {
      holder.multi.checkbox.setText(null);
      holder.multi.checkbox.setChecked(selected);
      // The row handles the tap, so the box only shows the state.
      holder.multi.checkbox.setClickable(false);
    } else if (holder.viewType == R.layout.listing_list_single_choice_item) {
      // A single-choice row shows a check mark at its end only when selected; 0 removes the
      // drawable.
      holder.text.setCompoundDrawablesWithIntrinsicBounds(0, 0, selected ? R.drawable.ic_check_24dp : 0, 0);
    } else if (holder.viewType == R.layout.listing_list_list_item) {
      // List rows always get a chevron, whatever the selection.
      holder.text.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_chevron_right_24dp, 0);
    }
  }

  @Override public int getItemCount() {
    return elements.size();
  }

  static class ElementVH extends RecyclerView.ViewHolder {
    final int viewType;
    final TextView text;
    final ListingListMultiChoiceItemBinding multi;

    ElementVH(View itemView, int viewType) {
      super(itemView);
      this.viewType = viewType;
      // Bound only for the multi-choice layout; onBindViewHolder uses null here to tell the other
      // layouts apart.
      this.multi = viewType == R.layout.listing_list_multi_choice_item
          ? ListingListMultiChoiceItemBinding.bind(itemView) : null;
      // Null when the inflated layout has no view with the text id.
      this.text = itemView.findViewById(R.id.text);
    }
  }
}
