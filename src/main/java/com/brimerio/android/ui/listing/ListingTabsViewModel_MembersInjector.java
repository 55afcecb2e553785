/*
 * Fills a ListingTabsViewModel's context and activity fields from two providers, asking each
 * provider for a value on every injectMembers call. The static inject methods make the same single
 * assignments with a value already in hand, and create is a factory form of the constructor.
 */
package com.brimerio.android.ui.listing;

import android.app.Activity;
import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ListingTabsViewModel_MembersInjector implements MembersInjector<ListingTabsViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<Activity> activityProvider;

  public ListingTabsViewModel_MembersInjector(Provider<Context> contextProvider,
      Provider<Activity> activityProvider) {
    this.contextProvider = contextProvider;
    this.activityProvider = activityProvider;
  }

  public static MembersInjector<ListingTabsViewModel> create(Provider<Context> contextProvider,
      Provider<Activity> activityProvider) {
    return new ListingTabsViewModel_MembersInjector(contextProvider, activityProvider);
  }

  @Override
  public void injectMembers(ListingTabsViewModel instance) {
    // Context is asked for and assigned first, then activity; each is an independent field write.
    injectContext(instance, contextProvider.get());
    injectActivity(instance, activityProvider.get());
  }

  public static void injectContext(ListingTabsViewModel instance, Context context) {
    instance.context = context;
  }

  public static void injectActivity(ListingTabsViewModel instance, Activity activity) {
    instance.activity = activity;
  }
}
