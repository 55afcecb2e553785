/*
 * Dagger module for screen-scoped objects. It holds the Activity passed to its constructor and
 * exposes it, and it builds RecentItems, RecentSearch and a PushNotificationSettingsPresenter from
 * graph dependencies. Every @Provides method is marked @ScreenScope, so within one component of
 * that scope Dagger keeps a single instance per binding instead of calling the method again.
 */
package com.brimerio.android.internal.di.modules;

import android.app.Activity;
import android.content.Context;

import com.brimerio.android.domain.Scheduler;
import com.brimerio.android.domain.Brimerio;
import com.brimerio.android.internal.di.scopes.ScreenScope;
import com.brimerio.android.service.PushNotificationSettingsService;
import com.brimerio.android.service.RecentItems;
import com.brimerio.android.service.RecentSearch;
import com.brimerio.android.service.UserSession;
import com.brimerio.android.ui.profile.notifications.PushNotificationSettingsPresenter;

import dagger.Provides;

@dagger.Module
public class ScreenModule {

    /**
     * Package-private and not final; it is the value provideActivity returns, so a null here makes
     * ScreenModule_ProvideActivityFactory throw NullPointerException.
     */
    Activity activity;

    public ScreenModule(Activity activity) {
        this.activity = activity;
    }

    @ScreenScope
    @Provides
    public Activity provideActivity() {
        return activity;
    }

    @ScreenScope
    @Provides
    public RecentItems provideRecentItems(Context context, Brimerio brimerioService, UserSession userSession, Scheduler scheduler) {
        return new RecentItems(context, brimerioService, userSession, scheduler);
    }

    @ScreenScope
    @Provides
    public RecentSearch provideRecentSearch(Context context) {
        return new RecentSearch(context);
    }

    @ScreenScope
    @Provides
    public PushNotificationSettingsPresenter providePushNotificationSettingsPresenter(UserSession userSession, Scheduler scheduler, PushNotificationSettingsService pushNotificationSettingsService) {
        return new PushNotificationSettingsPresenter(userSession, scheduler, pushNotificationSettingsService);
    }
}
