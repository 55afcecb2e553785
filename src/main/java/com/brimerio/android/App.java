/*
 * Starts the app process: plants a debug logger in debug builds, loads time-zone data, builds the
 * Dagger AppComponent and hands it to Dependencies, then sets up notification channels, Stripe,
 * the Appboy notification factory and Branch. Later code reaches the graph through getComponent or
 * Dependencies.
 */
package com.brimerio.android;

import android.app.Application;

import com.appboy.Appboy;
import com.jakewharton.threetenabp.AndroidThreeTen;
import com.stripe.android.PaymentConfiguration;
import com.brimerio.android.internal.di.DaggerInjector;
import com.brimerio.android.internal.di.Dependencies;
import com.brimerio.android.internal.di.components.AppComponent;
import com.brimerio.android.internal.di.components.DaggerAppComponent;
import com.brimerio.android.internal.di.modules.AppModule;
import com.brimerio.android.push.PushNotificationHelper;
import com.brimerio.android.push.appboy.TAppboyNotificationFactory;

import io.branch.referral.Branch;

import timber.log.Timber;

/**
 * Builds the app-wide object graph. Nothing here asks the graph for the REST API, so the
 * environment's endpoint can still be changed after onCreate, before the first screen starts.
 */
public class App extends Application {
  /**
   * Set once in onCreate; null before it runs.
   */
  private AppComponent component;

  @Override
  public void onCreate() {
    super.onCreate();
    if (BuildConfig.DEBUG) {
      Timber.plant(new Timber.DebugTree());
    }
    AndroidThreeTen.init(this);

    // The graph must exist before Dependencies.init and before the Stripe key is read from it
    // below.
    component = DaggerAppComponent.builder()
        .appModule(new AppModule(this))
        .build();
    Dependencies.init(new DaggerInjector(component));

    PushNotificationHelper.INSTANCE.creatNotificationChannels(this);
    // Reads the key from whatever environment the graph holds at this moment.
    PaymentConfiguration.init(this, component.brimerioEnvironment().getStripeKey());
    Appboy.setCustomAppboyNotificationFactory(new TAppboyNotificationFactory());
    Branch.getAutoInstance(this);
  }

  public AppComponent getComponent() {
    return component;
  }
}
