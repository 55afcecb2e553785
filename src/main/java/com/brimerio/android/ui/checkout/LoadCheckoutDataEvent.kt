package com.brimerio.android.ui.checkout

/**
 * A sealed class describing all the events on this screen
 */
sealed class LoadCheckoutDataEvent {
    /**
     * The event fired when loading the screen data
     */
    object LoadCheckoutData : LoadCheckoutDataEvent()
    /**
     * Fired to apply a promo code. It is an object, so it carries no data of its own.
     */
    object ApplyPromoCode : LoadCheckoutDataEvent()
    /**
     * A data-less singleton event, like ApplyPromoCode.
     */
    object ApplyBrimerioCash : LoadCheckoutDataEvent()

    /**
     * The default event
     */
    object Unknown : LoadCheckoutDataEvent()
}
