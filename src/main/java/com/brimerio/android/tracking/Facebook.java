/*
 * Logs purchase and add-to-cart events through the Facebook AppEventsLogger, creating a new logger
 * for each call. Every event is tagged as USD with a content type.
 */
package com.brimerio.android.tracking;

import android.content.Context;
import android.os.Bundle;

import com.facebook.appevents.AppEventsConstants;
import com.facebook.appevents.AppEventsLogger;

import io.vavr.control.Option;

import java.math.BigDecimal;
import java.util.Currency;
import java.util.Locale;

public class Facebook {

    static final String CONTENT_TYPE_PRODUCT_GROUP = "product_group";
    static final String CONTENT_TYPE_PRODUCT = "product";
    static final String CURRENCY_USD = "USD";

    Context context;

    public Facebook(Context context) {
        this.context = context;
    }

    public void purchase(Option<Double> amount, int numberOfItems) {
        Bundle parameters = new Bundle();
        // Locale.US keeps the count in ASCII digits, whatever the device locale.
        parameters.putString(
                AppEventsConstants.EVENT_PARAM_NUM_ITEMS,
                String.format(Locale.US, "%d", numberOfItems)
        );
        // Only a count of exactly 1 is a single "product"; 0 and anything above 1 are labelled
        // "product_group".
        parameters.putString(
                AppEventsConstants.EVENT_PARAM_CONTENT_TYPE,
                numberOfItems == 1 ? CONTENT_TYPE_PRODUCT : CONTENT_TYPE_PRODUCT_GROUP
        );
        parameters.putString(
                AppEventsConstants.EVENT_PARAM_CURRENCY,
                CURRENCY_USD
        );
        AppEventsLogger logger = AppEventsLogger.newLogger(context);
        // An empty Option becomes a null amount; otherwise the Double is converted with
        // BigDecimal.valueOf.
        logger.logPurchase(amount.map(a -> BigDecimal.valueOf(a)).getOrNull(), Currency.getInstance(Locale.US), parameters);
    }

    public void addToBag(String itemId, double price) {
        Bundle parameters = new Bundle();
        parameters.putString(
                AppEventsConstants.EVENT_PARAM_CONTENT_ID,
                itemId
        );
        parameters.putString(
                AppEventsConstants.EVENT_PARAM_CONTENT_TYPE,
                CONTENT_TYPE_PRODUCT
        );
        parameters.putString(
                AppEventsConstants.EVENT_PARAM_CURRENCY,
                CURRENCY_USD
        );
        AppEventsLogger logger = AppEventsLogger.newLogger(context);
        // The price is passed as the event's value, separately from the content id and currency
        // parameters.
        logger.logEvent(AppEventsConstants.EVENT_NAME_ADDED_TO_CART, price, parameters);
    }

}
