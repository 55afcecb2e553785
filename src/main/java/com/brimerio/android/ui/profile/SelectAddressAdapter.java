/*
 * Defines the rows of the address picker. Each Item pairs an address with its selected flag and
 * names the layout and view holder used to show it. The holder binds one Item into a radio button,
 * the name and up to three address lines, and sends row, radio and edit taps to a Listener, which
 * the screen forwards to the presenter.
 */
package com.brimerio.android.ui.profile;

import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brimerio.android.R;
import com.brimerio.android.domain.model.AddressesResponse;
import com.brimerio.android.ui.framework.BindableAdapter;

public class SelectAddressAdapter extends BindableAdapter<SelectAddressAdapter.Item, SelectAddressAdapter.Listener> {
    public static class SelectAddressVH extends BindableViewHolder<Item, Listener> implements View.OnClickListener {

        @BindView(R.id.radio)
        CompoundButton radio;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.address_line_1)
        TextView line1;
        @BindView(R.id.address_line_2)
        TextView line2;
        @BindView(R.id.address_line_3)
        TextView line3;
        @BindView(R.id.edit)
        View edit;

        public SelectAddressVH(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }


        @Override
        protected void onBind(final Item item) {
            // Replaces the listener set in the constructor with one bound to this item, so taps
            // report the item now shown even after the holder is reused for another row.
            itemView.setOnClickListener(v -> getListener().onClick(item));
            edit.setOnClickListener(v -> getListener().onClickEdit(item));
            radio.setOnClickListener(v -> getListener().onClick(item));
            radio.setChecked(item.isSelected);
            edit.setVisibility(item.isSelected ? View.VISIBLE : View.GONE);
            name.setText(item.address.name);
            line1.setText(item.address.street1);
            line2.setText(item.address.street2);
            // TextUtils.isEmpty treats null and "" alike, so a missing street2 hides the second
            // line instead of showing an empty one.
            line2.setVisibility(!TextUtils.isEmpty(item.address.street2) ? View.VISIBLE : View.GONE);
            line3.setText(itemView.getContext().getString(R.string.address_book_city_state_zip, item.address.city, item.address.state, item.address.zip));
        }

        @Override
        public void onClick(View v) {
            getListener().onClick(getItem());
        }
    }

    public static class Item extends BindableItem {
        public AddressesResponse.Address address;
        public boolean isSelected;
        /**
         * Set from whether the screen is picking a selling address; onBind reads only isSelected
         * and address.
         */
        public boolean isSelling;

        public Item(final boolean isSelling, final boolean isSelected, final AddressesResponse.Address address) {
            this.isSelling = isSelling;
            this.isSelected = isSelected;
            this.address = address;
        }

        @Override
        protected BindableViewHolder.Factory getViewHolder() {
            // Constructor reference, so each new row view is wrapped in a SelectAddressVH.
            return SelectAddressVH::new;
        }

        @Override
        protected int getLayoutId() {
            return R.layout.select_address_item;
        }
    }

    public interface Listener {

        public void onClick(final Item item);
        public void onClickEdit(final Item item);
    }
}
