/*
 * Fills the six @Inject fields of a SearchPresenter from providers. The constructor, or create,
 * stores one Provider per dependency, and injectMembers asks each provider for a value and assigns
 * it through the matching static inject method. The static methods can also be called on their own
 * to set a single field. Because the fields are written directly, the presenter's dependencies can
 * only be used after injectMembers has run on that instance.
 */
package com.brimerio.android.ui.search;

import android.content.Context;

import com.brimerio.android.domain.Scheduler;
import com.brimerio.android.domain.Brimerio;
import com.brimerio.android.service.Filter;
import com.brimerio.android.service.RecentSearch;
import com.brimerio.android.service.UserSession;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchPresenter_MembersInjector implements MembersInjector<SearchPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<Brimerio> brimerioProvider;

  private final Provider<RecentSearch> recentSearchProvider;

  private final Provider<Filter> filterProvider;

  public SearchPresenter_MembersInjector(Provider<Context> contextProvider,
      Provider<UserSession> userSessionProvider, Provider<Scheduler> schedulerProvider,
      Provider<Brimerio> brimerioProvider, Provider<RecentSearch> recentSearchProvider,
      Provider<Filter> filterProvider) {
    this.contextProvider = contextProvider;
    this.userSessionProvider = userSessionProvider;
    this.schedulerProvider = schedulerProvider;
    this.brimerioProvider = brimerioProvider;
    this.recentSearchProvider = recentSearchProvider;
    this.filterProvider = filterProvider;
  }

  public static MembersInjector<SearchPresenter> create(Provider<Context> contextProvider,
      Provider<UserSession> userSessionProvider, Provider<Scheduler> schedulerProvider,
      Provider<Brimerio> brimerioProvider, Provider<RecentSearch> recentSearchProvider,
      Provider<Filter> filterProvider) {
    return new SearchPresenter_MembersInjector(
        contextProvider,
        userSessionProvider,
        schedulerProvider,
        brimerioProvider,
        recentSearchProvider,
        filterProvider);
  }

  /**
   * Each call takes a get() from every provider; whether that returns a new object or a shared one
   * depends on the provider, not on this class.
   */
  @Override
  public void injectMembers(SearchPresenter instance) {
    // Each assignment touches a different field, so the order of these calls does not change the
    // result.
    injectContext(instance, contextProvider.get());
    injectUserSession(instance, userSessionProvider.get());
    injectScheduler(instance, schedulerProvider.get());
    injectBrimerio(instance, brimerioProvider.get());
    injectRecentSearch(instance, recentSearchProvider.get());
    injectFilter(instance, filterProvider.get());
  }

  /**
   * Writes the package-private field directly, which only works because this class is in the same
   * package as SearchPresenter.
   */
  public static void injectContext(SearchPresenter instance, Context context) {
    instance.context = context;
  }

  public static void injectUserSession(SearchPresenter instance, UserSession userSession) {
    instance.userSession = userSession;
  }

  public static void injectScheduler(SearchPresenter instance, Scheduler scheduler) {
    instance.scheduler = scheduler;
  }

  public static void injectBrimerio(SearchPresenter instance, Brimerio brimerio) {
    instance.brimerio = brimerio;
  }

  public static void injectRecentSearch(SearchPresenter instance, RecentSearch recentSearch) {
    instance.recentSearch = recentSearch;
  }

  public static void injectFilter(SearchPresenter instance, Filter filter) {
    instance.filter = filter;
  }
}
