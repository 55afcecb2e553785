package com.brimerio.android.ui.listing;

import androidx.annotation.DrawableRes;
import androidx.annotation.IntDef;

import com.brimerio.android.ui.framework.ScreenView;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * A view class that all listing screens must support.
 */
public interface ListingView extends ScreenView {

    void showPublish(boolean visible);
    void enablePublish(boolean enable);
    void showError(boolean visible);
    void showOfflineError(boolean visible);

    /**
     * Takes a drawable resource ID, not a Drawable instance.
     */
    void setDraftIcon(@DrawableRes int drawable);
    void showDraftPrompt(boolean visible);
    void showExitDialog();
    void setToolbarLoading(boolean loading);
    void setLoading(boolean loading);

    /**
     * Installs a listing card into the screen.
     */
    void install(ListingCard listingCard, String name, int cardPosition, int fragmentPosition);

    /**
     * Configures a listing card depending on the availability of required fields.
     */
    void configure(ListingCard listingCard, @CardConfig int cardConfig);

    /**
     * Transforms a card from one state to another.
     */
    void transform(ListingCard listingCard, @CardState int cardState);

    /**
     * Transforms a card from one state to another sequentially.
     */
    void transformSequentially(ListingCard listingCard, @CardState int cardState);

    /**
     * Adds the earnings breakdown listing card.
     */
    void installEarningsBreakdownCard(ListingEarningsBreakdownCard card);

    /**
     * Disables or enables ListingCard clicks.
     */
    void disableCards(boolean disable);

    /**
     * CardConfig values are distinct bits, so they combine with bitwise OR. For example,
     * INCOMPLETE | CLICKABLE is 2 | 8 = 10. NONE (0) means no flag is set.
     */
    @IntDef({CardConfig.NONE, CardConfig.OPTIONAL, CardConfig.INCOMPLETE, CardConfig.COMPLETED,
            CardConfig.CLICKABLE, CardConfig.DIRTY})
    @Retention(RetentionPolicy.SOURCE)
    @interface CardConfig {
        /** Normal, no config necessary. */
        int NONE = 0;
        /** The information is optional. */
        int OPTIONAL = 1 << 0;
        /** The information is incomplete and required. */
        int INCOMPLETE = 1 << 1;
        /** The information is complete. */
        int COMPLETED = 1 << 2;
        /** The information is clickable (opens activity or dialog). */
        int CLICKABLE = 1 << 3;
        /** The information was changed. */
        int DIRTY = 1 << 4;
    }

    /**
     * CardState values are plain sequential numbers, not bits. They should not be OR-ed together;
     * a card takes one of them at a time.
     */
    @IntDef({CardState.NORMAL, CardState.INACTIVE, CardState.ACTIVE})
    @Retention(RetentionPolicy.SOURCE)
    @interface CardState {
        int NORMAL = 0;
        int INACTIVE = 1;
        int ACTIVE = 2;
    }
}
