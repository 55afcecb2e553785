/*
 * Binds the screen's annotated fields to views found by id under a root view, and raises an error
 * if a required view is missing or has the wrong type. It also routes clicks on the reset view to
 * target.reset through a debouncing listener. unbind nulls every bound field and removes that
 * click listener, and a second call throws. doneView and done are not bound here; onCreate sets
 * them.
 */
package com.brimerio.android.ui.listing;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.brimerio.android.R;

public class AdjustExactPricingScreen_ViewBinding implements Unbinder {
  private AdjustExactPricingScreen target;

  /**
   * Keeps the reset view so unbind can remove its listener after target.reset has been nulled.
   */
  private View view7f09039d;

  public AdjustExactPricingScreen_ViewBinding(AdjustExactPricingScreen target) {
    // Uses the window's decor view as the root, so ids anywhere in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public AdjustExactPricingScreen_ViewBinding(final AdjustExactPricingScreen target, View source) {
    this.target = target;

    View view;
    // The quoted text names the field in the error raised when the view is missing or has the
    // wrong type.
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    target.priceInput = Utils.findRequiredViewAsType(source, R.id.price, "field 'priceInput'", TextInputLayout.class);
    target.suggestedPriceLabel = Utils.findRequiredView(source, R.id.suggested_price, "field 'suggestedPriceLabel'");
    target.minLabel = Utils.findRequiredViewAsType(source, R.id.min, "field 'minLabel'", TextView.class);
    target.maxLabel = Utils.findRequiredViewAsType(source, R.id.max, "field 'maxLabel'", TextView.class);
    target.seekbar = Utils.findRequiredViewAsType(source, R.id.seekbar, "field 'seekbar'", AppCompatSeekBar.class);
    // One lookup serves both the reset field and its click binding.
    view = Utils.findRequiredView(source, R.id.reset, "field 'reset' and method 'reset'");
    target.reset = Utils.castView(view, R.id.reset, "field 'reset'", TextView.class);
    view7f09039d = view;
    // The debouncing listener filters out rapid repeat clicks before calling reset.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reset();
      }
    });
    target.similarSection = Utils.findRequiredView(source, R.id.similar_section, "field 'similarSection'");
    target.similarTitle = Utils.findRequiredViewAsType(source, R.id.similar_title, "field 'similarTitle'", TextView.class);
    target.similarItems = Utils.findRequiredViewAsType(source, R.id.similar_items, "field 'similarItems'", RecyclerView.class);
    target.toolbarShadow = Utils.findRequiredView(source, R.id.toolbar_shadow, "field 'toolbarShadow'");
    target.loading = Utils.findRequiredView(source, R.id.loading, "field 'loading'");
  }

  @Override
  public void unbind() {
    AdjustExactPricingScreen target = this.target;
    // A second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated call fail at the check above.
    this.target = null;

    target.appBarLayout = null;
    target.toolbar = null;
    target.scrollView = null;
    target.priceInput = null;
    target.suggestedPriceLabel = null;
    target.minLabel = null;
    target.maxLabel = null;
    target.seekbar = null;
    target.reset = null;
    target.similarSection = null;
    target.similarTitle = null;
    target.similarItems = null;
    target.toolbarShadow = null;
    target.loading = null;

    // Removes the click listener so the view no longer calls into the screen.
    view7f09039d.setOnClickListener(null);
    view7f09039d = null;
  }
}
