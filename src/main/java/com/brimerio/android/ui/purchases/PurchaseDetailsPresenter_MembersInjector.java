/*
 * Dagger members injector for PurchaseDetailsPresenter. The constructor or create stores ten
 * providers, and injectMembers draws one value from each and assigns it to the matching @Inject
 * field through a static inject method. Only those fields are touched.
 */
package com.brimerio.android.ui.purchases;

import android.content.Context;

import com.brimerio.android.domain.Scheduler;
import com.brimerio.android.domain.Brimerio;
import com.brimerio.android.service.Cart;
import com.brimerio.android.service.Inbox;
import com.brimerio.android.service.Permissions;
import com.brimerio.android.service.Purchases;
import com.brimerio.android.service.Sales;
import com.brimerio.android.service.UserSession;
import com.brimerio.android.ui.util.PurchaseDetailsScreenTransition;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PurchaseDetailsPresenter_MembersInjector implements MembersInjector<PurchaseDetailsPresenter> {
  /**
   * Providers are held for the injector's lifetime, and each injectMembers call asks them again,
   * so whether presenters share instances depends on each provider's scope.
   */
  private final Provider<Context> contextProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<Brimerio> brimerioProvider;

  private final Provider<Cart> cartProvider;

  private final Provider<Inbox> inboxProvider;

  private final Provider<Permissions> permissionsProvider;

  private final Provider<Purchases> purchasesProvider;

  private final Provider<Sales> salesProvider;

  /**
   * Supplies the PurchaseDetailsScreenTransition, which is set last, after every service field.
   */
  private final Provider<PurchaseDetailsScreenTransition> purchaseDetailsScreenTransitionProvider;

  /**
   * Parameters are positional, in the order context, userSession, scheduler, brimerio, cart,
   * inbox, permissions, purchases, sales, transition. Each provider has a different type argument,
   * so swapping two of them fails to compile.
   */
  public PurchaseDetailsPresenter_MembersInjector(Provider<Context> contextProvider,
      Provider<UserSession> userSessionProvider, Provider<Scheduler> schedulerProvider,
      Provider<Brimerio> brimerioProvider, Provider<Cart> cartProvider,
      Provider<Inbox> inboxProvider, Provider<Permissions> permissionsProvider,
      Provider<Purchases> purchasesProvider, Provider<Sales> salesProvider,
      Provider<PurchaseDetailsScreenTransition> purchaseDetailsScreenTransitionProvider) {
    this.contextProvider = contextProvider;
    this.userSessionProvider = userSessionProvider;
    this.schedulerProvider = schedulerProvider;
    this.brimerioProvider = brimerioProvider;
    this.cartProvider = cartProvider;
    this.inboxProvider = inboxProvider;
    this.permissionsProvider = permissionsProvider;
    this.purchasesProvider = purchasesProvider;
    this.salesProvider = salesProvider;
    this.purchaseDetailsScreenTransitionProvider = purchaseDetailsScreenTransitionProvider;
  }

  /**
   * Static factory identical to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<PurchaseDetailsPresenter> create(Provider<Context> contextProvider,
      Provider<UserSession> userSessionProvider, Provider<Scheduler> schedulerProvider,
      Provider<Brimerio> brimerioProvider, Provider<Cart> cartProvider,
      Provider<Inbox> inboxProvider, Provider<Permissions> permissionsProvider,
      Provider<Purchases> purchasesProvider, Provider<Sales> salesProvider,
      Provider<PurchaseDetailsScreenTransition> purchaseDetailsScreenTransitionProvider) {
    return new PurchaseDetailsPresenter_MembersInjector(
        contextProvider,
        userSessionProvider,
        schedulerProvider,
        brimerioProvider,
        cartProvider,
        inboxProvider,
        permissionsProvider,
        purchasesProvider,
        salesProvider,
        purchaseDetailsScreenTransitionProvider);
  }

  /**
   * Fields are assigned in declaration order; if any get() throws, the fields before it are
   * already set and the rest keep their earlier values.
   */
  @Override
  public void injectMembers(PurchaseDetailsPresenter instance) {
    injectContext(instance, contextProvider.get());
    injectUserSession(instance, userSessionProvider.get());
    injectScheduler(instance, schedulerProvider.get());
    injectBrimerio(instance, brimerioProvider.get());
    injectCart(instance, cartProvider.get());
    injectInbox(instance, inboxProvider.get());
    injectPermissions(instance, permissionsProvider.get());
    injectPurchases(instance, purchasesProvider.get());
    injectSales(instance, salesProvider.get());
    injectPurchaseDetailsScreenTransition(instance, purchaseDetailsScreenTransitionProvider.get());
  }

  /**
   * Writes the package-visible field directly, which ties this class to the presenter's package;
   * the nine other inject methods follow the same pattern.
   */
  public static void injectContext(PurchaseDetailsPresenter instance, Context context) {
    instance.context = context;
  }

  /**
   * Being public and static, each inject method can set one field on its own, with no provider
   * involved.
   */
  public static void injectUserSession(PurchaseDetailsPresenter instance,
      UserSession userSession) {
    instance.userSession = userSession;
  }

  public static void injectScheduler(PurchaseDetailsPresenter instance, Scheduler scheduler) {
    instance.scheduler = scheduler;
  }

  public static void injectBrimerio(PurchaseDetailsPresenter instance, Brimerio brimerio) {
    instance.brimerio = brimerio;
  }

  public static void injectCart(PurchaseDetailsPresenter instance, Cart cart) {
    instance.cart = cart;
  }

  public static void injectInbox(PurchaseDetailsPresenter instance, Inbox inbox) {
    instance.inbox = inbox;
  }

  public static void injectPermissions(PurchaseDetailsPresenter instance,
      Permissions permissions) {
    instance.permissions = permissions;
  }

  public static void injectPurchases(PurchaseDetailsPresenter instance, Purchases purchases) {
    instance.purchases = purchases;
  }

  public static void injectSales(PurchaseDetailsPresenter instance, Sales sales) {
    instance.sales = sales;
  }

  /**
   * The last field set by injectMembers; like the others, it overwrites any value already in the
   * field.
   */
  public static void injectPurchaseDetailsScreenTransition(
      PurchaseDetailsPresenter instance,
      PurchaseDetailsScreenTransition purchaseDetailsScreenTransition) {
    instance.purchaseDetailsScreenTransition = purchaseDetailsScreenTransition;
  }
}
