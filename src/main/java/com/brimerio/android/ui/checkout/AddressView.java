/*
 * Calls the presenter makes on its screen: toggling the two loading states, filling the form from
 * a loaded address, and showing the last-name notice.
 */
package com.brimerio.android.ui.checkout;

import com.brimerio.android.domain.State;
import com.brimerio.android.ui.framework.ScreenView;

public interface AddressView extends ScreenView {
    void setContentLoading(boolean loading);

    void setLoading(boolean loading);

    void setAddress(String name, String addressLine1, String addressLine2, String zipCode,
        String city, State state);

    void setAutoCompleteName(String name);

    void showLastNameNotice(boolean show);
}
