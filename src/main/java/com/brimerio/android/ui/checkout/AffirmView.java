/*
 * Calls the checkout presenter makes to toggle the spinner and load the checkout URL.
 */
package com.brimerio.android.ui.checkout;

import com.brimerio.android.ui.framework.ScreenView;

public interface AffirmView extends ScreenView {
    void setLoading(boolean on);
    void checkout(String url);
}
