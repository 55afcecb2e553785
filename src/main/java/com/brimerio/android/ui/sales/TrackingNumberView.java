/*
 * Contract between the tracking-number presenter and its screen: loading state, the carrier list
 * with the current number, single-carrier updates, the save button and the result handed back.
 * Carrier pairs a name with a selection flag.
 */
package com.brimerio.android.ui.sales;

import android.content.Intent;

import com.brimerio.android.ui.framework.ScreenView;

import java.util.Collection;

public interface TrackingNumberView extends ScreenView {
    /**
     * Loading state
     */
    void setLoading(boolean loading);

    /**
     * Set carriers and current tracking number
     */
    void set(Collection<Carrier> carriers, String trackingNumber);

    /**
     * Update carrier
     */
    void update(Carrier carrier);

    /**
     * enabled saving
     */
    void enableSave(boolean enabled);

    /**
     * Set result
     */
    void setResult(Intent data);

    /**
     * Mutable holder for one carrier row; the presenter matches rows by name and sets isSelected
     * to false on rows that are not chosen.
     */
    class Carrier {
        String name;
        boolean isSelected;

        public Carrier(String name, boolean isSelected) {
            this.name = name;
            this.isSelected = isSelected;
        }
    }
}
