/*
 * Binds the gallery screen's pager, indicator and close button from a source view, and routes
 * clicks on the close button to onClickExit. unbind clears the three fields and removes the click
 * listener.
 */
package com.brimerio.android.ui.collection;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brimerio.android.R;
import com.brimerio.android.ui.widget.PageIndicatorView;

public class IDPGalleryScreen_ViewBinding implements Unbinder {
  private IDPGalleryScreen target;

  private View exitView;

  public IDPGalleryScreen_ViewBinding(IDPGalleryScreen target) {
    // An activity binds against its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public IDPGalleryScreen_ViewBinding(final IDPGalleryScreen target, View source) {
    this.target = target;

    View view;
    target.images = Utils.findRequiredViewAsType(source, R.id.images, "field 'images'", ViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", PageIndicatorView.class);
    // The exit view is looked up once, then cast for the field; the uncast reference is kept so
    // unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.exit, "field 'exit' and method 'onClickExit'");
    target.exit = Utils.castView(view, R.id.exit, "field 'exit'", ImageView.class);
    exitView = view;
    // DebouncingOnClickListener drops further clicks that arrive before the current one is
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickExit();
      }
    });
  }

  @Override
  public void unbind() {
    IDPGalleryScreen target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.images = null;
    target.indicator = null;
    target.exit = null;

    // Removing the listener stops the view from keeping a reference back to the screen.
    exitView.setOnClickListener(null);
    exitView = null;
  }
}
