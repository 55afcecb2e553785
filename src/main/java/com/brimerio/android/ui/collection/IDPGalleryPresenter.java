/*
 * Keeps the gallery's image URLs, the URL it was opened on, and the last page the user selected,
 * so a view that attaches again is restored. Each attach hands the full list to the view, and the
 * page is restored only after saveCurrentPage has stored one.
 */
package com.brimerio.android.ui.collection;

import android.content.Context;

import com.brimerio.android.domain.Scheduler;
import com.brimerio.android.domain.Brimerio;
import com.brimerio.android.service.UserSession;
import com.brimerio.android.ui.framework.Presenter;

import java.util.ArrayList;

import javax.inject.Inject;

public class IDPGalleryPresenter extends Presenter<IDPGalleryView> {

    @Inject Context context;
    @Inject UserSession userSession;
    @Inject Scheduler scheduler;
    @Inject Brimerio brimerio;

    /**
     * -1 means that no page has been saved yet.
     */
    int currentPage = -1;
    ArrayList<String> imageUrls;
    String openedImageUrl;

    public IDPGalleryPresenter(ArrayList<String> imageUrls, String openedImageUrl) {
        this.imageUrls = imageUrls;
        this.openedImageUrl = openedImageUrl;
    }

    @Override protected void onViewAttached(IDPGalleryView view) {
        getView().setImages(imageUrls, openedImageUrl);
        // Restores the indicator only once a page was saved; on a first attach the view positions
        // itself from openedImageUrl.
        if (currentPage > -1) {
            getView().setCurrentPage(currentPage);
        }
    }

    public void saveCurrentPage(int page) {
        currentPage = page;
    }
}
