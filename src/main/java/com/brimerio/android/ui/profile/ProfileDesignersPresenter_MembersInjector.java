/*
 * Sets the eight dependency fields of a ProfileDesignersPresenter from Dagger providers. The
 * constructor or create stores one Provider per field. injectMembers then calls get() on each
 * provider once and passes the result to a static setter that assigns the presenter's field
 * directly. The static setters can also be called on their own with ready values, without holding
 * any providers. Injection fills fields after the presenter has been constructed, so the instance
 * must already exist and its fields must be visible from this package.
 */
package com.brimerio.android.ui.profile;

import android.content.Context;

import com.brimerio.android.domain.Scheduler;
import com.brimerio.android.domain.Brimerio;
import com.brimerio.android.service.Cart;
import com.brimerio.android.service.Filter;
import com.brimerio.android.service.Inbox;
import com.brimerio.android.service.Sales;
import com.brimerio.android.service.UserSession;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileDesignersPresenter_MembersInjector implements MembersInjector<ProfileDesignersPresenter> {
  /**
   * Providers are stored rather than values, so each injectMembers call asks for get() again.
   * Whether that yields a new or a shared object depends on the binding's scope, not on this
   * class.
   */
  private final Provider<Context> contextProvider;

  private final Provider<Brimerio> brimerioProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<Inbox> inboxProvider;

  private final Provider<Cart> cartProvider;

  private final Provider<Filter> filterProvider;

  private final Provider<Sales> salesProvider;

  public ProfileDesignersPresenter_MembersInjector(Provider<Context> contextProvider,
      Provider<Brimerio> brimerioProvider, Provider<Scheduler> schedulerProvider,
      Provider<UserSession> userSessionProvider, Provider<Inbox> inboxProvider,
      Provider<Cart> cartProvider, Provider<Filter> filterProvider,
      Provider<Sales> salesProvider) {
    this.contextProvider = contextProvider;
    this.brimerioProvider = brimerioProvider;
    this.schedulerProvider = schedulerProvider;
    this.userSessionProvider = userSessionProvider;
    this.inboxProvider = inboxProvider;
    this.cartProvider = cartProvider;
    this.filterProvider = filterProvider;
    this.salesProvider = salesProvider;
  }

  /**
   * Only forwards to the constructor in the same order. All eight parameter types differ, so a
   * misordered argument fails to compile rather than wiring the wrong field.
   */
  public static MembersInjector<ProfileDesignersPresenter> create(
      Provider<Context> contextProvider, Provider<Brimerio> brimerioProvider,
      Provider<Scheduler> schedulerProvider, Provider<UserSession> userSessionProvider,
      Provider<Inbox> inboxProvider, Provider<Cart> cartProvider, Provider<Filter> filterProvider,
      Provider<Sales> salesProvider) {
    return new ProfileDesignersPresenter_MembersInjector(
        contextProvider,
        brimerioProvider,
        schedulerProvider,
        userSessionProvider,
        inboxProvider,
        cartProvider,
        filterProvider,
        salesProvider);
  }

  /**
   * Each setter only assigns, so no setter depends on another having run first. If a provider's
   * get() throws, injection stops there, and the fields set later in this sequence stay null.
   */
  @Override
  public void injectMembers(ProfileDesignersPresenter instance) {
    injectContext(instance, contextProvider.get());
    injectBrimerio(instance, brimerioProvider.get());
    injectScheduler(instance, schedulerProvider.get());
    injectUserSession(instance, userSessionProvider.get());
    injectInbox(instance, inboxProvider.get());
    injectCart(instance, cartProvider.get());
    injectFilter(instance, filterProvider.get());
    injectSales(instance, salesProvider.get());
  }

  /**
   * Plain field assignment with no null check; passing null leaves the presenter without that
   * dependency.
   */
  public static void injectContext(ProfileDesignersPresenter instance, Context context) {
    instance.context = context;
  }

  public static void injectBrimerio(ProfileDesignersPresenter instance, Brimerio brimerio) {
    instance.brimerio = brimerio;
  }

  public static void injectScheduler(ProfileDesignersPresenter instance, Scheduler scheduler) {
    instance.scheduler = scheduler;
  }

  public static void injectUserSession(
      ProfileDesignersPresenter instance, UserSession userSession) {
    instance.userSession = userSession;
  }

  public static void injectInbox(ProfileDesignersPresenter instance, Inbox inbox) {
    instance.inbox = inbox;
  }

  public static void injectCart(ProfileDesignersPresenter instance, Cart cart) {
    instance.cart = cart;
  }

  public static void injectFilter(ProfileDesignersPresenter instance, Filter filter) {
    instance.filter = filter;
  }

  public static void injectSales(ProfileDesignersPresenter instance, Sales sales) {
    instance.sales = sales;
  }
}
