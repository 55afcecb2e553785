/*
 * Acts as a ViewPager adapter that shows one promo card per PromoItem, with a title, an optional
 * action label and an image loaded through Picasso. Tapping a card forwards its item to the
 * registered click listener, if one is set. Any change to the item list calls
 * notifyDataSetChanged. Because getItemPosition reports POSITION_NONE, every visible page is then
 * rebuilt from the current list.
 */
package com.brimerio.android.ui.home;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.squareup.picasso.Picasso;
import com.brimerio.android.R;

import java.util.ArrayList;
import java.util.List;

public class PromoAdapter extends PagerAdapter {

    LayoutInflater inflater;

    public interface OnPromoItemClickListener {
        void onPromoItemClick(PromoItem promoItem);
    }

    OnPromoItemClickListener promoItemClickListener;

    ArrayList<PromoItem> items = new ArrayList<>();

    /**
     * Appends to the current list in place.
     */
    public void addView(PromoItem item) {
        items.add(item);
        notifyDataSetChanged();
    }

    public void setViews(List<PromoItem> items) {
        // Copies the given list, so later changes to the caller's list do not reach the adapter.
        this.items = new ArrayList<>(items);
        notifyDataSetChanged();
    }

    public void setPromoItemClickListener(OnPromoItemClickListener promoItemClickListener) {
        this.promoItemClickListener = promoItemClickListener;
    }

    private void notifyPromoItemClick(PromoItem promoItem) {
        if (promoItemClickListener != null) {
            promoItemClickListener.onPromoItemClick(promoItem);
        }
    }

    @Override public Object instantiateItem(ViewGroup container, int position) {
        // The inflater is created lazily from the first container's context and reused afterwards.
        if (inflater == null) {
            inflater = LayoutInflater.from(container.getContext());
        }

        View view = inflater.inflate(R.layout.home_promo_item, container, false);
        ImageView imageView = (ImageView) view.findViewById(R.id.image);
        TextView titleView = (TextView) view.findViewById(R.id.title);
        TextView actionView = (TextView) view.findViewById(R.id.action);

        PromoItem item = items.get(position);
        titleView.setText(item.title);
        actionView.setText(item.action);
        // The action label is hidden when it is null or empty.
        if (TextUtils.isEmpty(item.action)) {
            actionView.setVisibility(View.GONE);
        } else {
            actionView.setVisibility(View.VISIBLE);
        }

        Picasso.with(imageView.getContext()).load(item.imageUrl).placeholder(R.drawable.unknown_placeholder).into(imageView);


        // The listener receives the item captured when this page was built.
        view.setOnClickListener(v -> notifyPromoItemClick(item));

        container.addView(view);

        return view;
    }

    @Override public int getItemPosition(Object object) {
        // POSITION_NONE makes ViewPager destroy and re-instantiate every page after
        // notifyDataSetChanged, so pages always show the current items.
        return POSITION_NONE;
    }

    @Override public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override public int getCount() {
        return items.size();
    }

    @Override public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself, so an identity comparison is enough.
        return view == object;
    }

    public static class PromoItem {
        public String title;
        public String action;
        public String imageUrl;

        Object tag;

        public void setTag(Object tag) {
            this.tag = tag;
        }

        /**
         * The return type is inferred from the call site, and the stored object is cast to it
         * unchecked.
         */
        public <T> T getTag() {
            return (T) tag;
        }
    }
}
