/*
 * Fills the six @Inject fields of a FilterDesignerPresenter from providers given at construction.
 * injectMembers takes one value from each provider and assigns it through the matching static
 * setter, which can reach the package-private fields because this class shares their package. The
 * static setters also work alone to set a single field.
 */
package com.brimerio.android.ui.filter;

import android.content.Context;

import com.brimerio.android.domain.Scheduler;
import com.brimerio.android.domain.Brimerio;
import com.brimerio.android.service.Db;
import com.brimerio.android.service.Filter;
import com.brimerio.android.service.UserSession;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FilterDesignerPresenter_MembersInjector
    implements MembersInjector<FilterDesignerPresenter> {
  /**
   * One provider per injected field; get() is called on every injectMembers call, so each
   * provider's scope decides whether presenters share an instance.
   */
  private final Provider<Context> contextProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<Brimerio> brimerioProvider;

  private final Provider<Db> dbProvider;

  private final Provider<Filter> filterProvider;

  public FilterDesignerPresenter_MembersInjector(
      Provider<Context> contextProvider,
      Provider<UserSession> userSessionProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<Brimerio> brimerioProvider,
      Provider<Db> dbProvider,
      Provider<Filter> filterProvider) {
    this.contextProvider = contextProvider;
    this.userSessionProvider = userSessionProvider;
    this.schedulerProvider = schedulerProvider;
    this.brimerioProvider = brimerioProvider;
    this.dbProvider = dbProvider;
    this.filterProvider = filterProvider;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<FilterDesignerPresenter> create(
      Provider<Context> contextProvider,
      Provider<UserSession> userSessionProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<Brimerio> brimerioProvider,
      Provider<Db> dbProvider,
      Provider<Filter> filterProvider) {
    return new FilterDesignerPresenter_MembersInjector(
        contextProvider,
        userSessionProvider,
        schedulerProvider,
        brimerioProvider,
        dbProvider,
        filterProvider);
  }

  /**
   * Each call replaces all six fields, so injecting an existing presenter twice overwrites its
   * dependencies.
   */
  @Override
  public void injectMembers(FilterDesignerPresenter instance) {
    injectContext(instance, contextProvider.get());
    injectUserSession(instance, userSessionProvider.get());
    injectScheduler(instance, schedulerProvider.get());
    injectBrimerio(instance, brimerioProvider.get());
    injectDb(instance, dbProvider.get());
    injectFilter(instance, filterProvider.get());
  }

  public static void injectContext(FilterDesignerPresenter instance, Context context) {
    instance.context = context;
  }

  public static void injectUserSession(
      FilterDesignerPresenter instance, UserSession userSession) {
    instance.userSession = userSession;
  }

  public static void injectScheduler(FilterDesignerPresenter instance, Scheduler scheduler) {
    instance.scheduler = scheduler;
  }

  public static void injectBrimerio(FilterDesignerPresenter instance, Brimerio brimerio) {
    instance.brimerio = brimerio;
  }

  public static void injectDb(FilterDesignerPresenter instance, Db db) {
    instance.db = db;
  }

  public static void injectFilter(FilterDesignerPresenter instance, Filter filter) {
    instance.filter = filter;
  }
}
