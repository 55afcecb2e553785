package com.brimerio.android.ui.framework;

import android.os.Bundle;

/**
 * Base class for Presenters. To be suitable for usage with an Android Screen, a Presenter must
 * potentially survive configurations changes. A Presenter will only get created once during a
 * {@link Screen} lifecycle, even if the {@link Screen} is recreated.
 *
 * @param <V> {@link ScreenView} attached to the presenter
 */
public class Presenter<V> {

  /**
   * Called when the associated screen is created.
   *
   * @param savedInstance The previous saved state, or {@code null}.
   */
  final void create(Bundle savedInstance) {
    // Runs only for a newly created presenter, never for one retained across a configuration
    // change.
    onCreate(savedInstance);
  }

  protected void onCreate(Bundle savedInstance) {}

  /**
   * Called when the associated screen is destroyed.
   */
  final void destroy() {
    onDestroy();
  }

  protected void onDestroy() {}

  /**
   * Called when a screen interface to this presenter is attached.
   */
  final void attachView(V view) {
    // The view is stored before the hook, so onViewAttached can already use getView().
    this.view = view;
    onViewAttached(view);
  }

  protected void onViewAttached(V view) {}

  /**
   * Detach screen interface from the presenter.
   */
  final void detachView() {
    // The hook runs before the view is cleared, so onViewDetached can still reach the view.
    onViewDetached();
    view = null;
  }

  /**
   * Called when a screen is detached from the presenter.
   */
  protected void onViewDetached() {}

  /**
   * Called when the associated screen needs to save state.
   */
  final void saveState(Bundle outState) {
    onSaveState(outState);
  }

  protected void onSaveState(Bundle outState) {}

  private V view;

  /**
   * Sets current screen interface to this presenter. The view could get destroyed and recreated
   * without the presenter getting destroyed. After recreating the screen, the new view should be
   * set again to this presenter to have an valid interface reference.
   *
   * @param view - a view to set
   */
  public void setView(V view) {
    // Unlike attachView, this does not call onViewAttached.
    this.view = view;
  }

  /**
   * Screen view to interact with, or {@code null} when no view is attached.
   *
   * @return the attached view, if any
   */
  public final V getView() {
    return view;
  }

  /**
   * @return true if current has a screen view attached (i.e. between {@link #attachView(V view)}
   * and {@link #detachView()}).
   * would return false if in the middle of a screen view destruction and creation.
   * Presenter cannot interact with screen view directly and must call this method to check before
   * calling {@link #getView()}.
   */
  public boolean isViewAttached() {
    // Checks the current view reference only, so a view set through setView also counts as
    // attached.
    return view != null;
  }
}
