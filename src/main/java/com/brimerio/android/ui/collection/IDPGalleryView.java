/*
 * Calls the gallery presenter makes on its screen to show images and move the page indicator.
 */
package com.brimerio.android.ui.collection;

import java.util.ArrayList;

public interface IDPGalleryView {

    void setCurrentPage(int currentPage);
    void setImages(ArrayList<String> imageUrls, String openedImageUrl);
}
