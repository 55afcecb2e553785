/*
 * Dagger members injector that fills the presenter's three @Inject fields. The constructor or
 * create stores the providers, and injectMembers pulls one value from each and assigns it through
 * the public static inject methods, which can also set a single field on their own.
 */
package com.brimerio.android.ui.purchases;

import android.content.Context;

import com.brimerio.android.service.Cart;
import com.brimerio.android.service.Settings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderConfirmationPresenter_MembersInjector implements MembersInjector<OrderConfirmationPresenter> {
  private final Provider<Cart> cartProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Settings> settingsProvider;

  public OrderConfirmationPresenter_MembersInjector(Provider<Cart> cartProvider,
      Provider<Context> contextProvider, Provider<Settings> settingsProvider) {
    this.cartProvider = cartProvider;
    this.contextProvider = contextProvider;
    this.settingsProvider = settingsProvider;
  }

  public static MembersInjector<OrderConfirmationPresenter> create(Provider<Cart> cartProvider,
      Provider<Context> contextProvider, Provider<Settings> settingsProvider) {
    return new OrderConfirmationPresenter_MembersInjector(
      cartProvider, contextProvider, settingsProvider);
  }

  /**
   * get() is called on every provider at each injection, so whether presenters share a Cart,
   * Context or Settings depends on each provider's scope; fields are set in the order cart,
   * context, settings.
   */
  @Override
  public void injectMembers(OrderConfirmationPresenter instance) {
    injectCart(instance, cartProvider.get());
    injectContext(instance, contextProvider.get());
    injectSettings(instance, settingsProvider.get());
  }

  /**
   * Writes the package-visible field directly, which is why this class has to live in the
   * presenter's package; the other two inject methods work the same way.
   */
  public static void injectCart(OrderConfirmationPresenter instance, Cart cart) {
    instance.cart = cart;
  }

  public static void injectContext(OrderConfirmationPresenter instance, Context context) {
    instance.context = context;
  }

  public static void injectSettings(OrderConfirmationPresenter instance, Settings settings) {
    instance.settings = settings;
  }
}
