/*
 * Supplies the Inbox service by handing a Context, a Db, a Brimerio, a Scheduler, a UserSession
 * and an Image to ServiceModule.provideInbox. The providers are captured at construction and
 * resolved only when get is called. On each call, get pulls all six values once, left to right,
 * and passes them to the static provideInbox, which rejects a null result from the module.
 */
package com.brimerio.android.internal.di.modules;

import android.content.Context;

import com.brimerio.android.domain.Scheduler;
import com.brimerio.android.domain.Brimerio;
import com.brimerio.android.service.Db;
import com.brimerio.android.service.Image;
import com.brimerio.android.service.Inbox;
import com.brimerio.android.service.UserSession;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_ProvideInboxFactory implements Factory<Inbox> {
    private final Provider<Context> contextProvider;
    private final Provider<Db> dbProvider;
    private final Provider<Brimerio> brimerioProvider;
    private final Provider<Scheduler> schedulerProvider;
    private final Provider<UserSession> userSessionProvider;
    private final Provider<Image> imageProvider;
    private final ServiceModule module;

    /**
     * Nothing is validated or resolved here; a provider that fails surfaces its error on the first
     * get, not at construction.
     */
    public ServiceModule_ProvideInboxFactory(ServiceModule module, Provider<Context> contextProvider, Provider<Db> dbProvider, Provider<Brimerio> brimerioProvider, Provider<Scheduler> schedulerProvider, Provider<UserSession> userSessionProvider, Provider<Image> imageProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.dbProvider = dbProvider;
        this.brimerioProvider = brimerioProvider;
        this.schedulerProvider = schedulerProvider;
        this.userSessionProvider = userSessionProvider;
        this.imageProvider = imageProvider;
    }

    @Override
    public Inbox get() {
        // All six providers are called on every get, so each call builds a fresh Inbox request to
        // the module even when the dependencies are shared.
        return provideInbox(this.module, this.contextProvider.get(), this.dbProvider.get(), this.brimerioProvider.get(), this.schedulerProvider.get(), this.userSessionProvider.get(), this.imageProvider.get());
    }

    public static ServiceModule_ProvideInboxFactory create(ServiceModule module, Provider<Context> contextProvider, Provider<Db> dbProvider, Provider<Brimerio> brimerioProvider, Provider<Scheduler> schedulerProvider, Provider<UserSession> userSessionProvider, Provider<Image> imageProvider) {
        return new ServiceModule_ProvideInboxFactory(module, contextProvider, dbProvider, brimerioProvider, schedulerProvider, userSessionProvider, imageProvider);
    }

    /**
     * The static form lets callers that already hold the six values skip the providers; the
     * argument order must stay identical to the module method's.
     */
    public static Inbox provideInbox(ServiceModule instance, Context context, Db db, Brimerio brimerio, Scheduler scheduler, UserSession userSession, Image image) {
        return Preconditions.checkNotNullFromProvides(instance.provideInbox(context, db, brimerio, scheduler, userSession, image));
    }
}
