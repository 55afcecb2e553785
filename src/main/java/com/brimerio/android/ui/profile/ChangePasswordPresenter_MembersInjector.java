/*
 * Fills the seven @Inject fields of ChangePasswordPresenter from Dagger providers. The constructor
 * or create() stores one provider per field. injectMembers then asks each provider for a value and
 * assigns it through the static inject methods, which can also be called alone to set a single
 * field. Direct field access works because this class shares the presenter's package.
 */
package com.brimerio.android.ui.profile;

import android.content.Context;

import com.brimerio.android.domain.Scheduler;
import com.brimerio.android.domain.Brimerio;
import com.brimerio.android.service.Cart;
import com.brimerio.android.service.Inbox;
import com.brimerio.android.service.Sales;
import com.brimerio.android.service.UserSession;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePasswordPresenter_MembersInjector implements MembersInjector<ChangePasswordPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<Cart> cartProvider;

  private final Provider<Inbox> inboxProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<Brimerio> brimerioProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<Sales> salesProvider;

  public ChangePasswordPresenter_MembersInjector(Provider<Context> contextProvider,
      Provider<Cart> cartProvider, Provider<Inbox> inboxProvider,
      Provider<Scheduler> schedulerProvider, Provider<Brimerio> brimerioProvider,
      Provider<UserSession> userSessionProvider, Provider<Sales> salesProvider) {
    this.contextProvider = contextProvider;
    this.cartProvider = cartProvider;
    this.inboxProvider = inboxProvider;
    this.schedulerProvider = schedulerProvider;
    this.brimerioProvider = brimerioProvider;
    this.userSessionProvider = userSessionProvider;
    this.salesProvider = salesProvider;
  }

  /**
   * Static factory equal to the constructor, returned as the MembersInjector interface.
   */
  public static MembersInjector<ChangePasswordPresenter> create(Provider<Context> contextProvider,
      Provider<Cart> cartProvider, Provider<Inbox> inboxProvider,
      Provider<Scheduler> schedulerProvider, Provider<Brimerio> brimerioProvider,
      Provider<UserSession> userSessionProvider, Provider<Sales> salesProvider) {
    return new ChangePasswordPresenter_MembersInjector(contextProvider, cartProvider, inboxProvider, schedulerProvider, brimerioProvider, userSessionProvider, salesProvider);
  }

  /**
   * Each provider is asked once per call, in the order shown. The presenter uses these fields in
   * onViewAttached and save, so injection has to finish before either runs.
   */
  @Override
  public void injectMembers(ChangePasswordPresenter instance) {
    injectContext(instance, contextProvider.get());
    injectCart(instance, cartProvider.get());
    injectInbox(instance, inboxProvider.get());
    injectScheduler(instance, schedulerProvider.get());
    injectBrimerio(instance, brimerioProvider.get());
    injectUserSession(instance, userSessionProvider.get());
    injectSales(instance, salesProvider.get());
  }

  /**
   * Each static injector writes its field directly without checks.
   */
  public static void injectContext(ChangePasswordPresenter instance, Context context) {
    instance.context = context;
  }

  public static void injectCart(ChangePasswordPresenter instance, Cart cart) {
    instance.cart = cart;
  }

  public static void injectInbox(ChangePasswordPresenter instance, Inbox inbox) {
    instance.inbox = inbox;
  }

  public static void injectScheduler(ChangePasswordPresenter instance, Scheduler scheduler) {
    instance.scheduler = scheduler;
  }

  public static void injectBrimerio(ChangePasswordPresenter instance, Brimerio brimerio) {
    instance.brimerio = brimerio;
  }

  public static void injectUserSession(ChangePasswordPresenter instance, UserSession userSession) {
    instance.userSession = userSession;
  }

  public static void injectSales(ChangePasswordPresenter instance, Sales sales) {
    instance.sales = sales;
  }
}
