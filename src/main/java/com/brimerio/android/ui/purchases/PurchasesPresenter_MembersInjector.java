/*
 * Fills the seven injected fields of a PurchasesPresenter from providers given at construction.
 * injectMembers asks each provider for a value on every call, so whether presenters share an
 * instance depends on how each provider is scoped. The static inject methods set one field each by
 * writing straight to the package-visible fields, which is why this class sits in the same package
 * as the presenter.
 */
package com.brimerio.android.ui.purchases;

import android.content.Context;

import com.brimerio.android.domain.Scheduler;
import com.brimerio.android.domain.Brimerio;
import com.brimerio.android.service.Cart;
import com.brimerio.android.service.Inbox;
import com.brimerio.android.service.Sales;
import com.brimerio.android.service.UserSession;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PurchasesPresenter_MembersInjector implements MembersInjector<PurchasesPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<Brimerio> brimerioProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<Cart> cartProvider;

  private final Provider<Inbox> inboxProvider;

  private final Provider<Sales> salesProvider;

  /**
   * The providers are only stored here; no value is fetched until injectMembers.
   */
  public PurchasesPresenter_MembersInjector(
      Provider<Context> contextProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<Brimerio> brimerioProvider,
      Provider<UserSession> userSessionProvider,
      Provider<Cart> cartProvider,
      Provider<Inbox> inboxProvider,
      Provider<Sales> salesProvider) {
    this.contextProvider = contextProvider;
    this.schedulerProvider = schedulerProvider;
    this.brimerioProvider = brimerioProvider;
    this.userSessionProvider = userSessionProvider;
    this.cartProvider = cartProvider;
    this.inboxProvider = inboxProvider;
    this.salesProvider = salesProvider;
  }

  /**
   * Factory form of the constructor. Because all seven providers have different types, passing
   * them in the wrong order fails to compile.
   */
  public static MembersInjector<PurchasesPresenter> create(
      Provider<Context> contextProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<Brimerio> brimerioProvider,
      Provider<UserSession> userSessionProvider,
      Provider<Cart> cartProvider,
      Provider<Inbox> inboxProvider,
      Provider<Sales> salesProvider) {
    return new PurchasesPresenter_MembersInjector(
        contextProvider,
        schedulerProvider,
        brimerioProvider,
        userSessionProvider,
        cartProvider,
        inboxProvider,
        salesProvider);
  }

  /**
   * Fields are set in a fixed order with no dependencies between them; the presenter's constructor
   * has already run, so its own arguments are left as they are.
   */
  @Override
  public void injectMembers(PurchasesPresenter instance) {
    injectContext(instance, contextProvider.get());
    injectScheduler(instance, schedulerProvider.get());
    injectBrimerio(instance, brimerioProvider.get());
    injectUserSession(instance, userSessionProvider.get());
    injectCart(instance, cartProvider.get());
    injectInbox(instance, inboxProvider.get());
    injectSales(instance, salesProvider.get());
  }

  /**
   * Each static setter assigns without checks, so a null value is stored as is.
   */
  public static void injectContext(PurchasesPresenter instance, Context context) {
    instance.context = context;
  }

  public static void injectScheduler(PurchasesPresenter instance, Scheduler scheduler) {
    instance.scheduler = scheduler;
  }

  public static void injectBrimerio(PurchasesPresenter instance, Brimerio brimerio) {
    instance.brimerio = brimerio;
  }

  public static void injectUserSession(PurchasesPresenter instance, UserSession userSession) {
    instance.userSession = userSession;
  }

  public static void injectCart(PurchasesPresenter instance, Cart cart) {
    instance.cart = cart;
  }

  public static void injectInbox(PurchasesPresenter instance, Inbox inbox) {
    instance.inbox = inbox;
  }

  public static void injectSales(PurchasesPresenter instance, Sales sales) {
    instance.sales = sales;
  }
}
