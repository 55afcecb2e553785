/*
 * Subclasses supply createView and destroyView. The adapter keeps live views in views and the
 * saved states of destroyed pages in viewStates, both keyed by page position. instantiateItem
 * restores any saved state into a fresh view, and destroyItem saves state before removal.
 * saveState and restoreState carry the states through a Bundle so pages get them back after the
 * pager is recreated.
 */
package com.brimerio.android.ui.framework;

import android.os.Bundle;
import android.os.Parcelable;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.brimerio.android.ui.util.Views;

/**
 * Abstract adapter that is nearly identical to the stock {@link androidx.viewpager.widget.PagerAdapter} save
 * for it persisting view state for views that are destroyed and then recreated.
 */
public abstract class ViewStatePagerAdapter extends PagerAdapter {

  /**
   * Live views by position; instantiateItem adds entries and destroyItem removes them.
   */
  SparseArray<View> views = new SparseArray<>();
  /**
   * Last saved state per position; an entry is not removed when its page is recreated, so the
   * state of a page revisited much later is still there.
   */
  SparseArray<Parcelable> viewStates = new SparseArray<>();

  public abstract View createView(ViewGroup parent, int position);

  public abstract void destroyView(View view, int position);

  @Override
  public void destroyItem(final ViewGroup parent, final int position, final Object object) {
    final View view = (View) object;
    // State is captured before destroyView runs, so it reflects the view as it was shown.
    viewStates.put(position, Views.saveState(view));

    destroyView(view, position);
    views.remove(position);

    parent.removeView(view);
  }

  @Override
  public Object instantiateItem(final ViewGroup parent, final int position) {
    final View view = createView(parent, position);
    views.put(position, view);

    final Parcelable viewState = viewStates.get(position);
    if (viewState != null) {
      Views.restoreState(view, viewState);
    }

    parent.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

    return view;
  }

  @Override
  public boolean isViewFromObject(final View view, final Object object) {
    // Pages are the views themselves, so identity decides the match.
    return view == object;
  }

  @Override
  public Parcelable saveState() {
    final Bundle state = new Bundle();

    // Saved states are written first, then live views overwrite the same "v" plus position key, so
    // a page that is currently shown stores its current state; position 2 saved earlier and now
    // live keeps only its live state.
    for (int i = 0, n = viewStates.size(); i < n; i++) {
      state.putParcelable("v" + viewStates.keyAt(i), viewStates.valueAt(i));
    }

    for (int i = 0, n = views.size(); i < n; i++) {
      int position = views.keyAt(i);
      View view = views.valueAt(i);
      state.putParcelable("v" + position, Views.saveState(view));
    }

    return state;
  }

  @Override
  public void restoreState(final Parcelable parcelable, final ClassLoader classLoader) {
    if (parcelable != null) {
      final Bundle state = (Bundle) parcelable;
      // The class loader must be set before reading the parcelables so that view state classes
      // from the app can be unmarshalled.
      state.setClassLoader(classLoader);

      viewStates.clear();
      views.clear();

      for (String key : state.keySet()) {
        if (key.startsWith("v")) {
          // Key "v3" gives position 3; all entries go to viewStates because no views exist yet,
          // and instantiateItem applies them as pages are recreated.
          final int position = Integer.parseInt(key.substring(1));
          viewStates.put(position, state.getParcelable(key));
        }
      }
    }
  }

}
