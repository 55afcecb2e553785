/*
 * Wraps the Branch SDK so that a named event is reported through a Tracker: event(name) captures
 * the context and name, and track() sends them. The constants are the event names.
 */
package com.brimerio.android.tracking;

import android.content.Context;

public class Branch {

    public static final String APP_LAUNCH = "App Launch";
    public static final String LIST_ITEM = "List Item";
    public static final String LOVE_ITEM = "Love Item";
    public static final String ADD_TO_BAG = "Add to Bag";
    public static final String SIGN_UP = "Sign Up";
    public static final String PURCHASE = "Purchase";
    public static final String LOGIN = "Login";

    public static class Tracker {
        Context context;
        String event;

        Tracker(Context context, String event) {
            this.context = context;
            this.event = event;
        }

        /**
         * Each call reports the event through the SDK singleton obtained for the stored context.
         */
        public void track() {
            io.branch.referral.Branch.getInstance(context).userCompletedAction(event);

        }
    }

    Context context;

    public Branch(Context context) {
        this.context = context;
    }

    public Tracker event(String event) {
        return new Tracker(context, event);
    }

}
