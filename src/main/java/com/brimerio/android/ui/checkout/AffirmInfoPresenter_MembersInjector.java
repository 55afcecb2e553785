/*
 * Fills AffirmInfoPresenter's Context field from a Provider. injectMembers fetches a value from
 * the provider on each call and passes it to the static injectContext, which sets the field
 * directly and can also be called on its own. The presenter needs this to run before readMore
 * builds its transition.
 */
package com.brimerio.android.ui.checkout;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AffirmInfoPresenter_MembersInjector implements MembersInjector<AffirmInfoPresenter> {
    private final Provider<Context> contextProvider;

    public AffirmInfoPresenter_MembersInjector(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static MembersInjector<AffirmInfoPresenter> create(Provider<Context> contextProvider) {
        return new AffirmInfoPresenter_MembersInjector(contextProvider);
    }

    @Override
    public void injectMembers(AffirmInfoPresenter instance) {
        injectContext(instance, contextProvider.get());
    }

    public static void injectContext(AffirmInfoPresenter instance, Context context) {
        instance.context = context;
    }
}
