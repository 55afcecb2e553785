/*
 * Fills the injected fields of an EditProfilePresenter from nine providers. The constructor or
 * create stores one provider per field. injectMembers then asks each provider for a value, in
 * field order, and hands it to a static setter that assigns the presenter's package-private field
 * directly. The static setters can also be called on their own to set a single field.
 */
package com.brimerio.android.ui.profile;

import android.content.Context;

import com.brimerio.android.domain.Brimerio;
import com.brimerio.android.domain.Scheduler;
import com.brimerio.android.service.Cart;
import com.brimerio.android.service.ImageUploader;
import com.brimerio.android.service.Inbox;
import com.brimerio.android.service.Permissions;
import com.brimerio.android.service.Sales;
import com.brimerio.android.service.UserSession;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class EditProfilePresenter_MembersInjector implements MembersInjector<EditProfilePresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<Cart> cartProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<Brimerio> brimerioProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<Permissions> permissionsProvider;

  private final Provider<Inbox> inboxProvider;

  private final Provider<ImageUploader> imageUploaderProvider;

  private final Provider<Sales> salesProvider;

  public EditProfilePresenter_MembersInjector(Provider<Context> contextProvider, Provider<Cart> cartProvider, Provider<UserSession> userSessionProvider, Provider<Brimerio> brimerioProvider, Provider<Scheduler> schedulerProvider, Provider<Permissions> permissionsProvider, Provider<Inbox> inboxProvider, Provider<ImageUploader> imageUploaderProvider, Provider<Sales> salesProvider) {
    this.contextProvider = contextProvider;
    this.cartProvider = cartProvider;
    this.userSessionProvider = userSessionProvider;
    this.brimerioProvider = brimerioProvider;
    this.schedulerProvider = schedulerProvider;
    this.permissionsProvider = permissionsProvider;
    this.inboxProvider = inboxProvider;
    this.imageUploaderProvider = imageUploaderProvider;
    this.salesProvider = salesProvider;
  }

  /**
   * Builds the same injector as the constructor and takes the providers in the same order.
   */
  public static MembersInjector<EditProfilePresenter> create(Provider<Context> contextProvider, Provider<Cart> cartProvider, Provider<UserSession> userSessionProvider, Provider<Brimerio> brimerioProvider, Provider<Scheduler> schedulerProvider, Provider<Permissions> permissionsProvider, Provider<Inbox> inboxProvider, Provider<ImageUploader> imageUploaderProvider, Provider<Sales> salesProvider) {
    return new EditProfilePresenter_MembersInjector(contextProvider, cartProvider, userSessionProvider, brimerioProvider, schedulerProvider, permissionsProvider, inboxProvider, imageUploaderProvider, salesProvider);
  }

  @Override
  public void injectMembers(EditProfilePresenter instance) {
    // Every call asks every provider afresh, so injecting the same presenter twice replaces all
    // nine fields.
    injectContext(instance, contextProvider.get());
    injectCart(instance, cartProvider.get());
    injectUserSession(instance, userSessionProvider.get());
    injectBrimerio(instance, brimerioProvider.get());
    injectScheduler(instance, schedulerProvider.get());
    injectPermissions(instance, permissionsProvider.get());
    injectInbox(instance, inboxProvider.get());
    injectImageUploader(instance, imageUploaderProvider.get());
    injectSales(instance, salesProvider.get());
  }

  /**
   * These setters work only because the presenter's fields have no access modifier and this class
   * is in the same package; making a field private would break them.
   */
  public static void injectContext(EditProfilePresenter instance, Context context) {
    instance.context = context;
  }

  public static void injectCart(EditProfilePresenter instance, Cart cart) {
    instance.cart = cart;
  }

  public static void injectUserSession(EditProfilePresenter instance, UserSession userSession) {
    instance.userSession = userSession;
  }

  public static void injectBrimerio(EditProfilePresenter instance, Brimerio brimerio) {
    instance.brimerio = brimerio;
  }

  public static void injectScheduler(EditProfilePresenter instance, Scheduler scheduler) {
    instance.scheduler = scheduler;
  }

  public static void injectPermissions(EditProfilePresenter instance, Permissions permissions) {
    instance.permissions = permissions;
  }

  public static void injectInbox(EditProfilePresenter instance, Inbox inbox) {
    instance.inbox = inbox;
  }

  public static void injectImageUploader(EditProfilePresenter instance, ImageUploader imageUploader) {
    instance.imageUploader = imageUploader;
  }

  public static void injectSales(EditProfilePresenter instance, Sales sales) {
    instance.sales = sales;
  }
}
