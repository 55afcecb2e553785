/*
 * Toggles a loading animation on a list row's view. setLoading(true) attaches a global layout
 * listener that replays the loading state on each layout pass; setLoading(false) detaches it after
 * a short delay and clears the loading state only if loading was not turned on again meanwhile.
 */
package com.brimerio.android.ui.framework;

import android.os.Handler;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.RecyclerView;

import com.brimerio.android.animation.UnknownContentAnimatorSet;

public abstract class LoadingViewHolder extends RecyclerView.ViewHolder {

  protected ViewTreeObserver.OnGlobalLayoutListener loadingLayoutListener;

  protected LoadingViewHolder(View itemView) {
    super(itemView);
  }

  public final void setLoading(boolean loading) {
    if (loading) {
      // A non-null listener marks the loading state, so repeated true calls add only one listener.
      if (loadingLayoutListener == null) {
        loadingLayoutListener = () -> setInternalLoading(true);
        itemView.getViewTreeObserver().addOnGlobalLayoutListener(loadingLayoutListener);
      }
    } else {
      if (loadingLayoutListener != null) {
        final ViewTreeObserver.OnGlobalLayoutListener listener = loadingLayoutListener;
        loadingLayoutListener = null;
        // The 150 ms delay lets a quick false-then-true pass without visible flicker: the re-check
        // below skips clearing when a new listener was registered.
        new Handler().postDelayed(() -> {
          itemView.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
          if (loadingLayoutListener == null) {
            setInternalLoading(false);
          }
        }, 150);
      }
    }
  }

  private final void setInternalLoading(boolean loading) {
    final UnknownContentAnimatorSet set = UnknownContentAnimatorSet.from(itemView);
    // Entering the loading state is instant (0 ms), while leaving it animates over 300 ms.
    set.setDuration(loading ? 0 : 300);
    set.setUnknownContent(loading);
    set.start();
  }
}
