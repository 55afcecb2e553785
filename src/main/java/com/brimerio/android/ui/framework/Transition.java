/*
 * Carries an Intent together with an optional activity-options Bundle and writes both to a Parcel,
 * so a navigation step can be passed between components. The four public constructors differ only
 * in how options is built: absent, given directly, taken from ActivityOptionsCompat, or made from
 * custom enter and exit animation ids. The as... helpers and addFlags change the held Intent
 * itself, so their extras and flags stay on this Transition and on every Intent they return.
 */
package com.brimerio.android.ui.framework;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.core.app.ActivityOptionsCompat;

import com.brimerio.android.tracking.segment.model.Campaign;

public class Transition implements Parcelable {

    public static final Creator<Transition> CREATOR = new Creator<Transition>() {
        @Override
        public Transition createFromParcel(Parcel in) {
            return new Transition(in);
        }

        @Override
        public Transition[] newArray(int size) {
            return new Transition[size];
        }
    };

    public static String KEY_NEXT = "next";
    public static String KEY_PREVIOUS = "previous";

    public final Intent intent;
    /**
     * May be null; equals and hashCode treat a null value as matching only another null.
     */
    public final Bundle options;

    public Transition(Intent intent) {
        this.intent = intent;
        this.options = null;
    }

    public Transition(Intent intent, Bundle options) {
        this.intent = intent;
        this.options = options;
    }

    public Transition(Intent intent, ActivityOptionsCompat animation) {
        this.intent = intent;
        this.options = animation.toBundle();
    }

    public Transition(Intent intent, Context context, int enterResId, int exitResId) {
        this.intent = intent;
        this.options = ActivityOptionsCompat.makeCustomAnimation(context, enterResId, exitResId).toBundle();
    }

    public Transition addFlags(int flags) {
        this.intent.addFlags(flags);
        return this;
    }

    protected Transition(Parcel in) {
        // Reads in the same order writeToParcel writes: the Intent first, then the Bundle.
        intent = in.readParcelable(Intent.class.getClassLoader());
        options = in.readBundle(Transition.class.getClassLoader());
    }

    /**
     * Returns this for chaining, whereas asDeepLinkIntent puts the same two extras and returns the
     * Intent.
     */
    public Transition asDeepLinkTransition(String provider, String deepLinkPath) {
        this.intent.putExtra("provider", provider)
                .putExtra("url", deepLinkPath);

        return this;
    }

    public Intent asDeepLinkIntent(String provider, String url) {
        return intent.putExtra("provider", provider)
                .putExtra("url", url);
    }

    public Intent asPushNotificationOpened(Campaign campaign) {
        return intent.putExtra("campaign", campaign);
    }

    public Intent asDismissableNotificationIntent(int notificationId) {
        return intent.putExtra("notificationId", notificationId);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Transition that = (Transition) o;

        // options are compared with Bundle.equals when present, and two null options match.
        return intent.equals(that.intent) && (options != null ? options.equals(that.options) : that.options == null);

    }

    @Override
    public int hashCode() {
        int result = intent.hashCode();
        // Uses the same two fields as equals, with 0 for null options, so transitions that are
        // equal get the same hash.
        result = 31 * result + (options != null ? options.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "Transition{" +
                "intent=" + intent +
                ", options=" + options +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(intent, flags);
        dest.writeBundle(options);
    }

}
