/*
 * Hides the soft keyboard when the bottom sheet it watches settles collapsed; SalesScreen attaches
 * it to the confirm-sale sheet.
 */
package com.brimerio.android.ui.sales;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.brimerio.android.ui.util.Views;

class HideKeyboardCallback extends BottomSheetBehavior.BottomSheetCallback {
    final SalesScreen screen;

    HideKeyboardCallback(final SalesScreen screen) {
        super();
        this.screen = screen;
    }

    @Override
    public void onStateChanged(@NonNull View bottomSheet, int newState) {
        // Other states, such as expanded while typing a message, leave the keyboard up.
        if(newState == BottomSheetBehavior.STATE_COLLAPSED) {
            Views.hideKeyboard(bottomSheet);
        }
    }

    @Override
    public void onSlide(@NonNull View bottomSheet, float slideOffset) { }
}
