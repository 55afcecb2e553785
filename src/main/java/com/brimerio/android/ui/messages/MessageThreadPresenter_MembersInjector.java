/*
 * Dagger members injector that fills the presenter's ten package-visible injected fields. The
 * constructor, and the create factory that wraps it, keep one Provider per field. injectMembers
 * calls each provider's get() at injection time and assigns the result, and the static injectX
 * methods each set one field directly.
 */
package com.brimerio.android.ui.messages;

import android.content.Context;

import com.brimerio.android.domain.Scheduler;
import com.brimerio.android.domain.Brimerio;
import com.brimerio.android.service.Cart;
import com.brimerio.android.service.Db;
import com.brimerio.android.service.Inbox;
import com.brimerio.android.service.Sales;
import com.brimerio.android.service.Time;
import com.brimerio.android.service.UserSession;
import com.brimerio.android.tracking.Tracking;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageThreadPresenter_MembersInjector implements MembersInjector<MessageThreadPresenter> {

	/**
	 * Providers rather than values are stored, so each injectMembers call asks for the dependency
	 * anew; whether that yields the same instance depends on the binding's scope.
	 */
	private final Provider<Context> contextProvider;
	private final Provider<Brimerio> brimerioProvider;
	private final Provider<Scheduler> schedulerProvider;
	private final Provider<Db> dbProvider;
	private final Provider<UserSession> userSessionProvider;
	private final Provider<Cart> cartProvider;
	private final Provider<Inbox> inboxProvider;
	private final Provider<Tracking> trackingProvider;
	private final Provider<Sales> salesProvider;
	private final Provider<Time> timeProvider;

	public MessageThreadPresenter_MembersInjector(
			Provider<Context> contextProvider,
			Provider<Brimerio> brimerioProvider,
			Provider<Scheduler> schedulerProvider,
			Provider<Db> dbProvider,
			Provider<UserSession> userSessionProvider,
			Provider<Cart> cartProvider,
			Provider<Inbox> inboxProvider,
			Provider<Tracking> trackingProvider,
			Provider<Sales> salesProvider,
			Provider<Time> timeProvider) {
		this.contextProvider = contextProvider;
		this.brimerioProvider = brimerioProvider;
		this.schedulerProvider = schedulerProvider;
		this.dbProvider = dbProvider;
		this.userSessionProvider = userSessionProvider;
		this.cartProvider = cartProvider;
		this.inboxProvider = inboxProvider;
		this.trackingProvider = trackingProvider;
		this.salesProvider = salesProvider;
		this.timeProvider = timeProvider;
	}

	/**
	 * Returns the injector through its interface type; the ten providers must be given in field
	 * order, since all share the Provider type and are not checked here.
	 */
	public static MembersInjector<MessageThreadPresenter> create(
			Provider<Context> contextProvider,
			Provider<Brimerio> brimerioProvider,
			Provider<Scheduler> schedulerProvider,
			Provider<Db> dbProvider,
			Provider<UserSession> userSessionProvider,
			Provider<Cart> cartProvider,
			Provider<Inbox> inboxProvider,
			Provider<Tracking> trackingProvider,
			Provider<Sales> salesProvider,
			Provider<Time> timeProvider) {
		return new MessageThreadPresenter_MembersInjector(contextProvider, brimerioProvider, schedulerProvider, dbProvider, userSessionProvider, cartProvider, inboxProvider, trackingProvider, salesProvider, timeProvider);
	}

	@Override
	public void injectMembers(MessageThreadPresenter instance) {
		instance.context = contextProvider.get();
		instance.brimerio = brimerioProvider.get();
		instance.scheduler = schedulerProvider.get();
		instance.db = dbProvider.get();
		instance.userSession = userSessionProvider.get();
		instance.cart = cartProvider.get();
		instance.inbox = inboxProvider.get();
		instance.tracking = trackingProvider.get();
		instance.sales = salesProvider.get();
		instance.time = timeProvider.get();
	}

    /**
     * Each static setter assigns one field without touching the others, which lets a single
     * dependency be swapped, for example in tests.
     */
    public static void injectContext(MessageThreadPresenter instance, Context context) {
        instance.context = context;
    }

    public static void injectBrimerio(MessageThreadPresenter instance, Brimerio brimerio) {
        instance.brimerio = brimerio;
    }

    public static void injectScheduler(MessageThreadPresenter instance, Scheduler scheduler) {
        instance.scheduler = scheduler;
    }

    public static void injectDb(MessageThreadPresenter instance, Db db) {
        instance.db = db;
    }

    public static void injectUserSession(MessageThreadPresenter instance, UserSession userSession) {
        instance.userSession = userSession;
    }

    public static void injectCart(MessageThreadPresenter instance, Cart cart) {
        instance.cart = cart;
    }

    public static void injectInbox(MessageThreadPresenter instance, Inbox inbox) {
        instance.inbox = inbox;
    }

    public static void injectTracking(MessageThreadPresenter instance, Tracking tracking) {
        instance.tracking = tracking;
    }

    public static void injectSales(MessageThreadPresenter instance, Sales sales) {
        instance.sales = sales;
    }

    public static void injectTime(MessageThreadPresenter instance, Time time) {
        instance.time = time;
    }
}
