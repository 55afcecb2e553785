/*
 * Dagger MembersInjector that sets the view model's context and activity fields from their
 * providers, context first. injectMembers fetches fresh values from the providers on each call.
 * The static methods assign one field directly to a given instance.
 */
package com.brimerio.android.ui.listing;

import android.app.Activity;
import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ListingAutocompleteViewModel_MembersInjector
    implements MembersInjector<ListingAutocompleteViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<Activity> activityProvider;

  public ListingAutocompleteViewModel_MembersInjector(
      Provider<Context> contextProvider, Provider<Activity> activityProvider) {
    this.contextProvider = contextProvider;
    this.activityProvider = activityProvider;
  }

  public static MembersInjector<ListingAutocompleteViewModel> create(
      Provider<Context> contextProvider, Provider<Activity> activityProvider) {
    return new ListingAutocompleteViewModel_MembersInjector(contextProvider, activityProvider);
  }

  @Override
  public void injectMembers(ListingAutocompleteViewModel instance) {
    injectContext(instance, contextProvider.get());
    injectActivity(instance, activityProvider.get());
  }

  public static void injectContext(ListingAutocompleteViewModel instance, Context context) {
    instance.context = context;
  }

  /**
   * Works because the activity field is package-private and this injector lives in the same
   * package.
   */
  public static void injectActivity(ListingAutocompleteViewModel instance, Activity activity) {
    instance.activity = activity;
  }
}
