/*
 * Draws one row per similar sold item in a RecyclerView: it inflates a data-bound row and fills in
 * the title, the sold price formatted with no decimals, and the photo loaded by Picasso over a
 * placeholder.
 */
package com.brimerio.android.ui.listing;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.brimerio.android.R;
import com.brimerio.android.databinding.SimilarSoldItemBinding;
import com.brimerio.android.domain.model.SimilarSoldItemsResponse;
import com.brimerio.android.util.Utils;
import com.brimerio.binder.support.v7.recyclerview.ItemBinder;

/**
 * One sold item like the one being priced: its photo, title and the price it sold at.
 */
public class SimilarSoldItemBinder extends ItemBinder<SimilarSoldItemBinder.SimilarSoldItemVH> {

  /**
   * itemClass goes to ItemBinder unchanged; onBindViewHolder casts every item to
   * SimilarSoldItemsResponse.Item, so the class given here has to match.
   */
  public SimilarSoldItemBinder(Class<?> itemClass) {
    super(itemClass);
  }

  @Override public SimilarSoldItemVH onCreateViewHolder(ViewGroup parent, int viewType) {
    // The row is not attached to parent because RecyclerView adds it itself.
    return new SimilarSoldItemVH(SimilarSoldItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
  }

  @Override public void onBindViewHolder(SimilarSoldItemVH holder, int position) {
    SimilarSoldItemsResponse.Item item = (SimilarSoldItemsResponse.Item) getItem(position);
    holder.binding.title.setText(item.title);
    holder.binding.askingPrice.setText(Utils.formatCurrency(item.price, 0));
    // Picasso rejects an empty path but accepts null and then just shows the placeholder, so an
    // empty image string is turned into null.
    Picasso.with(holder.itemView.getContext())
        .load(TextUtils.isEmpty(item.image) ? null : item.image)
        .placeholder(R.drawable.image_placeholder)
        .into(holder.binding.image);
  }

  /**
   * Keeps the row's binding so each bind reaches the views without looking them up.
   */
  static class SimilarSoldItemVH extends RecyclerView.ViewHolder {
    final SimilarSoldItemBinding binding;

    SimilarSoldItemVH(SimilarSoldItemBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }
  }
}
