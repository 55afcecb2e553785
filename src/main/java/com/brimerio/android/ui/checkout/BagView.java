/*
 * Methods BagPresenter calls to render the bag: items, loading and empty states, reservation
 * status and countdown, totals, and whether checkout and Google Pay are offered.
 */
package com.brimerio.android.ui.checkout;

import androidx.annotation.IntDef;

import com.brimerio.android.domain.model.Item;
import com.brimerio.android.ui.framework.ScreenView;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

public interface BagView extends ScreenView {
    /**
     * Restricts setStatus arguments to the three constants below for source checks only; nothing
     * is kept at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({BAG_STATUS_RESERVED, BAG_STATUS_EXPIRED, BAG_STATUS_NONE})

    @interface BagStatus {
    }

    int BAG_STATUS_RESERVED = 0;
    int BAG_STATUS_EXPIRED = 1;
    int BAG_STATUS_NONE = 3;

    void setLoading(boolean loading);

    void setStatus(@BagStatus int status);

    void setCheckout(int noCheckout, double total, boolean googlePayIsAvailable);

    void setCheckoutEnabled(Boolean eligible, boolean googlePayIsAvailable);

    void set(List<Item> items);

    void showReturnPolicy(boolean isSaleFinal);

    void setRefreshMessage(int messageId);

    void setReservedTime(int reserveTimeInSeconds);

    void setContentLoading(boolean contentLoading);

    void setEmpty(boolean empty);

    void setRefreshing(boolean refreshing);
}
