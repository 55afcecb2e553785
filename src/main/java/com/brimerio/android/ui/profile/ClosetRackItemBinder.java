/*
 * Turns each Item in a RecyclerView list into a closet rack row. onCreateViewHolder inflates the
 * row layout and binds its ItemView. onBindViewHolder fills in the title, details and first image,
 * and routes taps to the Listener given at construction, which every row shares.
 */
package com.brimerio.android.ui.profile;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;
import com.brimerio.android.R;
import com.brimerio.android.domain.model.Item;
import com.brimerio.android.ui.widget.ItemView;
import com.brimerio.android.util.ItemDetails;
import com.brimerio.android.util.Utils;
import com.brimerio.binder.support.v7.recyclerview.ItemBinder;

public class ClosetRackItemBinder extends ItemBinder<ClosetRackItemBinder.ProfileItemsVH> {
  Listener listener;

  public ClosetRackItemBinder(Class<?> itemClass, Listener listener) {
    super(itemClass);
    this.listener = listener;
  }

  @Override
  public ProfileItemsVH onCreateViewHolder(ViewGroup parent, int viewType) {
    final View view = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.profile_items_rack_item, parent, false);
    return new ProfileItemsVH(view);
  }

  @Override
  public void onBindViewHolder(ProfileItemsVH vh, int position) {
    // The item comes from the holder's current adapter position, not from the position argument.
    // It is cast to Item, so the slot this binder serves must hold an Item or the cast throws.
    Item item = (Item)getItem(vh.getAdapterPosition());

    // The listener is set first, because setting it makes the view clickable again. The status
    // comparison is exact and case-sensitive. A null status counts as not a draft.
    vh.itemView.setOnClickListener(view -> listener.onClickItem(item));
    vh.itemView.setClickable(!"Draft".equals(item.status));

    // When Utils.isEmpty reports no image paths, Picasso receives a null path and shows only the
    // placeholder. Otherwise the first path's url is loaded and resized to the rack image
    // dimension on both sides.
    Picasso.with(vh.itemView.getContext())
        .load(Utils.isEmpty(item.imagePaths) ? null : item.imagePaths[0].url)
        .placeholder(R.drawable.image_placeholder)
        .resizeDimen(R.dimen.profile_items_rack_image_size, R.dimen.profile_items_rack_image_size)
        .into(vh.view.getImage());
    vh.view.setTitle(item.title);
    vh.view.setDetails(ItemDetails.from(item));
    vh.view.setShipsNextDay(false);
  }

  public interface Listener {
    void onClickItem(Item item);
  }

  static class ProfileItemsVH extends RecyclerView.ViewHolder {
    @BindView(R.id.item) ItemView view;

    ProfileItemsVH(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }
}
