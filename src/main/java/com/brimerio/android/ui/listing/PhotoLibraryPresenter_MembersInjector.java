/*
 * Sets the presenter's four injected fields (context, scheduler, permissions and listing) from
 * providers, with one get per provider on each injectMembers call. The static inject methods make
 * each single assignment with a value supplied directly, and create wraps the constructor. These
 * fields must be set before onViewAttached runs, because that callback reads listing, permissions
 * and scheduler, and apply reads context.
 */
package com.brimerio.android.ui.listing;

import android.content.Context;

import com.brimerio.android.domain.Scheduler;
import com.brimerio.android.service.Listing;
import com.brimerio.android.service.Permissions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhotoLibraryPresenter_MembersInjector implements MembersInjector<PhotoLibraryPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<Permissions> permissionsProvider;

  private final Provider<Listing> listingProvider;

  /**
   * Providers are stored without checks; a null provider fails only when injectMembers calls get
   * on it.
   */
  public PhotoLibraryPresenter_MembersInjector(Provider<Context> contextProvider,
      Provider<Scheduler> schedulerProvider, Provider<Permissions> permissionsProvider,
      Provider<Listing> listingProvider) {
    this.contextProvider = contextProvider;
    this.schedulerProvider = schedulerProvider;
    this.permissionsProvider = permissionsProvider;
    this.listingProvider = listingProvider;
  }

  public static MembersInjector<PhotoLibraryPresenter> create(Provider<Context> contextProvider,
      Provider<Scheduler> schedulerProvider, Provider<Permissions> permissionsProvider,
      Provider<Listing> listingProvider) {
    return new PhotoLibraryPresenter_MembersInjector(contextProvider, schedulerProvider, permissionsProvider, listingProvider);
  }

  @Override
  public void injectMembers(PhotoLibraryPresenter instance) {
    // Fields are set in the order context, scheduler, permissions, listing; each write is
    // independent of the others.
    injectContext(instance, contextProvider.get());
    injectScheduler(instance, schedulerProvider.get());
    injectPermissions(instance, permissionsProvider.get());
    injectListing(instance, listingProvider.get());
  }

  public static void injectContext(PhotoLibraryPresenter instance, Context context) {
    instance.context = context;
  }

  public static void injectScheduler(PhotoLibraryPresenter instance, Scheduler scheduler) {
    instance.scheduler = scheduler;
  }

  public static void injectPermissions(PhotoLibraryPresenter instance, Permissions permissions) {
    instance.permissions = permissions;
  }

  public static void injectListing(PhotoLibraryPresenter instance, Listing listing) {
    instance.listing = listing;
  }
}
