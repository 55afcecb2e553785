/*
 * Full-screen image gallery: a ViewPager of image URLs with a page indicator and a close button.
 * createTransition packs the URL list and the opened URL into the intent, and createPresenter
 * reads them back into the presenter. When the view attaches, the presenter calls setImages and
 * may call setCurrentPage. Every page the user selects is saved back to the presenter so it can be
 * restored later.
 */
package com.brimerio.android.ui.collection;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.core.app.ActivityOptionsCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brimerio.android.R;
import com.brimerio.android.ui.framework.Screen;
import com.brimerio.android.ui.framework.Transition;
import com.brimerio.android.ui.widget.PageIndicatorView;

import java.util.ArrayList;
import java.util.List;

public class IDPGalleryScreen extends Screen<IDPGalleryView, IDPGalleryPresenter>
        implements IDPGalleryView {

    @BindView(R.id.images) ViewPager images;
    @BindView(R.id.indicator) PageIndicatorView indicator;
    @BindView(R.id.exit) ImageView exit;

    IDPGalleryAdapter galleryAdapter;

    /**
     * An openedPosition of -1 opens the first image; for example, with three URLs, -1 and 0 both
     * pick index 0 and 2 picks the last. An empty list throws at get.
     */
    public static Transition createTransition(Context context,
                                              List<String> imageUrls,
                                              int openedPosition,
                                              ActivityOptionsCompat options) {
        return new Transition(
                new Intent(context, IDPGalleryScreen.class)
                        .putStringArrayListExtra("image_urls", new ArrayList<>(imageUrls))
                        .putExtra("opened_image_url", imageUrls.get(openedPosition == -1 ? 0 : openedPosition)),
                options);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // From API 21 the status bar is made transparent and content may draw under it; from API
        // 23 the status bar also uses dark icons for a light background.
        if (Build.VERSION.SDK_INT >= 21) {
            final Window window = getWindow();
            if (Build.VERSION.SDK_INT >= 23) {
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
            window.setStatusBarColor(Color.TRANSPARENT);
            window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }

        setContentView(R.layout.idp_gallery);
        ButterKnife.bind(this);
        // setImages relies on galleryAdapter, which is created here.
        images.setAdapter(galleryAdapter = new IDPGalleryAdapter());
        images.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override public void onPageSelected(int position) {
                // Stores the selected page so that a later attach can restore it.
                getPresenter().saveCurrentPage(position);
            }
        });
    }

    @Override public void setCurrentPage(int currentPage) {
        // Moves only the indicator; the pager's position is set in setImages.
        indicator.setCurrentPage(currentPage);
    }

    @OnClick(R.id.exit) void onClickExit() {
        onBackPressed();
    }

    @Override public void setImages(ArrayList<String> images, String openedImageUrl) {
        galleryAdapter.set(images);
        // When the URL is not in the list, indexOf returns -1, and ViewPager clamps that to the
        // first page.
        this.images.setCurrentItem(images.indexOf(openedImageUrl));
        // The indicator is attached to the pager only while it has no pages, so a repeated
        // setImages does not set it up again.
        if (this.indicator.getPageCount() == 0) {
            this.indicator.setupWithViewPager(this.images);
        }
    }

    @Override public IDPGalleryPresenter createPresenter() {
        // The presenter is built from the intent extras that createTransition wrote and then
        // injected through the screen's component.
        return getComponent().inject(
                new IDPGalleryPresenter(
                        getIntent().getStringArrayListExtra("image_urls"),
                        getIntent().getStringExtra("opened_image_url"))
        );
    }
}
