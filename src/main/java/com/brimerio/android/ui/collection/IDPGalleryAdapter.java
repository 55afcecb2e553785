/*
 * A pager adapter that shows one page per image URL. It loads each URL with Picasso into an
 * inflated page view and reports taps on a picture to an optional listener. set copies the list
 * and notifies the pager, and getItemPosition returns POSITION_NONE, so every page is rebuilt
 * after each change.
 */
package com.brimerio.android.ui.collection;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.squareup.picasso.Picasso;
import com.brimerio.android.R;
import com.brimerio.android.databinding.IdpGalleryItemBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of an item's pictures. A tap on a picture reports the page's view, all the pictures and
 * the page's position.
 */
public class IDPGalleryAdapter extends PagerAdapter {

    public interface ItemClickListener {
        void onClick(View view, List<String> images, int position);
    }

    List<String> images = new ArrayList<>();
    ItemClickListener itemClickListener;

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void set(List<String> images) {
        // The list is copied, so later changes to the caller's list do not reach the pager without
        // another set call.
        this.images = new ArrayList<>(images);
        notifyDataSetChanged();
    }

    @Override public Object instantiateItem(ViewGroup container, int position) {
        IdpGalleryItemBinding binding = IdpGalleryItemBinding.inflate(LayoutInflater.from(container.getContext()), container, false);
        Picasso.with(container.getContext())
                .load(images.get(position))
                .placeholder(R.drawable.image_placeholder)
                .into(binding.image);
        binding.image.setOnClickListener(v -> {
            // The listener is read at tap time, so one set after the pages exist still gets taps;
            // position is fixed when the page is made.
            if (itemClickListener != null) itemClickListener.onClick(v, images, position);
        });
        container.addView(binding.getRoot());
        return binding.getRoot();
    }

    @Override public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    /**
     * Pages are rebuilt whenever the pictures change.
     */
    @Override public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override public int getCount() {
        return images.size();
    }

    @Override public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as its key, so the key is matched by
        // identity here and cast back to a View in destroyItem.
        return view == object;
    }
}
