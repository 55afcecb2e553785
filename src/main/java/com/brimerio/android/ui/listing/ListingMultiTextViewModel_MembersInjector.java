/*
 * Sets the Context and Activity fields of a ListingMultiTextViewModel from two providers, calling
 * get on each one again every time injectMembers runs; the static inject methods let a caller
 * assign either field on its own.
 */
package com.brimerio.android.ui.listing;

import android.app.Activity;
import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ListingMultiTextViewModel_MembersInjector implements MembersInjector<ListingMultiTextViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<Activity> activityProvider;

  public ListingMultiTextViewModel_MembersInjector(Provider<Context> contextProvider,
      Provider<Activity> activityProvider) {
    this.contextProvider = contextProvider;
    this.activityProvider = activityProvider;
  }

  public static MembersInjector<ListingMultiTextViewModel> create(
      Provider<Context> contextProvider, Provider<Activity> activityProvider) {
    return new ListingMultiTextViewModel_MembersInjector(contextProvider, activityProvider);
  }

  @Override
  public void injectMembers(ListingMultiTextViewModel instance) {
    // Context is assigned before activity; if a provider throws, the fields assigned before it
    // stay set.
    injectContext(instance, contextProvider.get());
    injectActivity(instance, activityProvider.get());
  }

  /**
   * Writes the package-visible field directly, with no null check.
   */
  public static void injectContext(ListingMultiTextViewModel instance, Context context) {
    instance.context = context;
  }

  public static void injectActivity(ListingMultiTextViewModel instance, Activity activity) {
    instance.activity = activity;
  }
}
