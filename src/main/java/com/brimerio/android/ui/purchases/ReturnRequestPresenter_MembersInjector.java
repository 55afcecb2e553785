/*
 * Fills the six dependency fields of a ReturnRequestPresenter from Dagger providers. The
 * constructor stores the providers, and injectMembers later passes a fresh value from each one to
 * a static helper that assigns a single field. The helpers write package-visible fields directly,
 * so the presenter's fields must not be private. create only wraps the constructor.
 */
package com.brimerio.android.ui.purchases;

import android.content.Context;

import com.brimerio.android.domain.Scheduler;
import com.brimerio.android.domain.Brimerio;
import com.brimerio.android.service.Cart;
import com.brimerio.android.service.Inbox;
import com.brimerio.android.service.UserSession;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReturnRequestPresenter_MembersInjector implements MembersInjector<ReturnRequestPresenter> {
  /**
   * The providers are kept rather than resolved at construction, so each injectMembers call asks
   * them again.
   */
  private final Provider<Context> contextProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<Cart> cartProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<Brimerio> brimerioProvider;

  private final Provider<Inbox> inboxProvider;

  public ReturnRequestPresenter_MembersInjector(Provider<Context> contextProvider,
      Provider<UserSession> userSessionProvider, Provider<Cart> cartProvider,
      Provider<Scheduler> schedulerProvider, Provider<Brimerio> brimerioProvider,
      Provider<Inbox> inboxProvider) {
    this.contextProvider = contextProvider;
    this.userSessionProvider = userSessionProvider;
    this.cartProvider = cartProvider;
    this.schedulerProvider = schedulerProvider;
    this.brimerioProvider = brimerioProvider;
    this.inboxProvider = inboxProvider;
  }

  /**
   * Factory that forwards its six providers to the constructor, in the same order.
   */
  public static MembersInjector<ReturnRequestPresenter> create(Provider<Context> contextProvider,
      Provider<UserSession> userSessionProvider, Provider<Cart> cartProvider,
      Provider<Scheduler> schedulerProvider, Provider<Brimerio> brimerioProvider,
      Provider<Inbox> inboxProvider) {
    return new ReturnRequestPresenter_MembersInjector(contextProvider, userSessionProvider, cartProvider, schedulerProvider, brimerioProvider, inboxProvider);
  }

  /**
   * Each provider is read once per call, in this order. Every field must be set before the view
   * attaches, because onViewAttached subscribes to cart, inbox and session straight away and loads
   * details through brimerio.
   */
  @Override
  public void injectMembers(ReturnRequestPresenter instance) {
    injectContext(instance, contextProvider.get());
    injectUserSession(instance, userSessionProvider.get());
    injectCart(instance, cartProvider.get());
    injectScheduler(instance, schedulerProvider.get());
    injectBrimerio(instance, brimerioProvider.get());
    injectInbox(instance, inboxProvider.get());
  }

  /**
   * Each helper sets exactly one field, so other code can inject a single dependency without a
   * provider.
   */
  public static void injectContext(ReturnRequestPresenter instance, Context context) {
    instance.context = context;
  }

  public static void injectUserSession(ReturnRequestPresenter instance, UserSession userSession) {
    instance.userSession = userSession;
  }

  public static void injectCart(ReturnRequestPresenter instance, Cart cart) {
    instance.cart = cart;
  }

  public static void injectScheduler(ReturnRequestPresenter instance, Scheduler scheduler) {
    instance.scheduler = scheduler;
  }

  public static void injectBrimerio(ReturnRequestPresenter instance, Brimerio brimerio) {
    instance.brimerio = brimerio;
  }

  public static void injectInbox(ReturnRequestPresenter instance, Inbox inbox) {
    instance.inbox = inbox;
  }
}
