/*
 * A Dagger module for the tracking stack in which every @Provides method is @AppScope, so the
 * component keeps one instance of each binding. Tracker, Branch, Segment and Facebook built here
 * feed provideTracking, which combines them with Criteo, TAppboy and UserSession from other
 * bindings into one Tracking object; Ab is provided on its own.
 */
package com.brimerio.android.internal.di.modules;

import android.content.Context;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.brimerio.android.R;
import com.brimerio.android.internal.di.scopes.AppScope;
import com.brimerio.android.push.appboy.TAppboy;
import com.brimerio.android.service.Ab;
import com.brimerio.android.service.UserSession;
import com.brimerio.android.tracking.Branch;
import com.brimerio.android.tracking.Criteo;
import com.brimerio.android.tracking.Facebook;
import com.brimerio.android.tracking.Tracking;
import com.brimerio.android.tracking.segment.Segment;

import dagger.Provides;

@dagger.Module
public class TrackingModule {

    @AppScope
    @Provides
    public Tracker provideTracker(Context context) {
        // The Tracker's settings come from the R.xml.app_tracker resource, and
        // GoogleAnalytics.getInstance returns the app's shared analytics instance.
        return GoogleAnalytics.getInstance(context).newTracker(R.xml.app_tracker);
    }

    @AppScope
    @Provides
    public Ab provideAb(){
        return new Ab();
    }

    @AppScope
    @Provides
    public Branch provideBranch(Context context) {
        return new Branch(context);
    }

    @AppScope
    @Provides
    public Segment provideSegment(Context context){
        return new Segment(context);
    }

    /**
     * Package-private, unlike the others; Dagger can still call it because its generated factories
     * live in this package.
     */
    @AppScope
    @Provides Facebook provideFacebook(Context context){
        return new Facebook(context);
    }


    @AppScope
    @Provides
    public Tracking provideTracking(Context context, Tracker tracker, Branch branch,
                                    Criteo criteo, Segment segment,
                                    TAppboy tAppboy, Facebook facebook, UserSession userSession) {
        return new Tracking(context, tracker, branch, criteo, segment, tAppboy, facebook, userSession);
    }
}
