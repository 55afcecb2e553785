/*
 * Renders one seller row in a RecyclerView. onCreateViewHolder inflates the idp_seller layout. On
 * bind, the code reads a Model holding an IDPResponse.Seller and a flag, fills the image, name and
 * four counters, and routes taps on the seller section and the message control to a
 * SellerListener. The constructor passes Model.class to ItemBinder. The single listener given here
 * is shared by every row.
 */
package com.brimerio.android.ui.collection;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brimerio.android.R;
import com.brimerio.android.domain.model.IDPResponse;
import com.brimerio.android.ui.widget.ProfileImageView;
import com.brimerio.binder.support.v7.recyclerview.ItemBinder;

public class IDPSellerBinder extends ItemBinder {

  SellerListener listener;

  public IDPSellerBinder(SellerListener listener) {
    super(Model.class);
    this.listener = listener;
  }

  @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.idp_seller, parent, false);
    return new IDPSellerBinderVH(view);
  }

  @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    Model model = (Model) getItem(position);
    IDPResponse.Seller seller = model.seller;
    IDPSellerBinderVH vh = (IDPSellerBinderVH) holder;

    // The listeners are reassigned on every bind because a recycled holder may have shown another
    // seller before, and each lambda captures this seller's id.
    vh.sellerSection.setOnClickListener(view -> listener.onClickSeller(seller.id));
    vh.messageSeller.setOnClickListener(view -> listener.onClickMessageSeller(seller.id));

    vh.sellerImage.setName(seller.displayName, seller.profileImage);
    vh.seller.setText(seller.displayName);
    // GONE rather than INVISIBLE, so a hidden message control takes no space in the row.
    vh.messageSeller.setVisibility(model.showMessageSeller ? View.VISIBLE : View.GONE);

    // Each count goes through String.valueOf before display. If an int were passed to setText
    // directly, TextView would treat it as a string resource id.
    vh.itemCount.setText(String.valueOf(seller.listingCount));
    vh.lovesCount.setText(String.valueOf(seller.loveCount));
    vh.followersCount.setText(String.valueOf(seller.followersCount));
    vh.followingCount.setText(String.valueOf(seller.followCount));
  }

  static class IDPSellerBinderVH extends RecyclerView.ViewHolder {
    @BindView(R.id.seller_image) ProfileImageView sellerImage;
    @BindView(R.id.seller_section) View sellerSection;
    @BindView(R.id.seller)        TextView seller;
    @BindView(R.id.message_seller)  View messageSeller;
    @BindView(R.id.item_count) TextView itemCount;
    @BindView(R.id.loves_count) TextView lovesCount;
    @BindView(R.id.following_count) TextView followingCount;
    @BindView(R.id.followers_count)TextView followersCount;

    IDPSellerBinderVH(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }

  public interface SellerListener {
    void onClickSeller(String sellerId);

    void onClickMessageSeller(String sellerId);
  }

  /**
   * Row data. The fields are private, but the enclosing binder can read them as a nested class's
   * members, and nothing shown changes them after construction.
   */
  public static class Model {
    private IDPResponse.Seller seller;
    private boolean showMessageSeller;

    public Model(IDPResponse.Seller seller, boolean showMessageSeller) {
      this.seller = seller;
      this.showMessageSeller = showMessageSeller;
    }
  }
}
