/*
 * Fills the list view model's injected fields from two providers. injectMembers assigns context
 * first and then activity, and the static methods set one field each without needing an instance
 * of this class.
 */
package com.brimerio.android.ui.listing;

import android.app.Activity;
import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ListingListViewModel_MembersInjector
    implements MembersInjector<ListingListViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<Activity> activityProvider;

  public ListingListViewModel_MembersInjector(
      Provider<Context> contextProvider, Provider<Activity> activityProvider) {
    this.contextProvider = contextProvider;
    this.activityProvider = activityProvider;
  }

  public static MembersInjector<ListingListViewModel> create(
      Provider<Context> contextProvider, Provider<Activity> activityProvider) {
    return new ListingListViewModel_MembersInjector(contextProvider, activityProvider);
  }

  /**
   * Each call fetches new values from both providers.
   */
  @Override
  public void injectMembers(ListingListViewModel instance) {
    injectContext(instance, contextProvider.get());
    injectActivity(instance, activityProvider.get());
  }

  public static void injectContext(ListingListViewModel instance, Context context) {
    instance.context = context;
  }

  public static void injectActivity(ListingListViewModel instance, Activity activity) {
    instance.activity = activity;
  }
}
