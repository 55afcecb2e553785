/*
 * Connects the published screen to its layout. It looks up each bound view by id, assigns it to
 * the screen's fields, and wires the two buttons to the screen's click handlers. unbind() reverses
 * this once, clearing fields and listeners so the views no longer reach the screen.
 */
package com.brimerio.android.ui.listing;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.brimerio.android.R;

public class ListingPublishedScreen_ViewBinding implements Unbinder {
  private ListingPublishedScreen target;

  private View addAnotherView;
  private View viewActiveListingView;

  public ListingPublishedScreen_ViewBinding(ListingPublishedScreen target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public ListingPublishedScreen_ViewBinding(final ListingPublishedScreen target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing, and the typed ones also throw if the view
    // has another type, so layout changes fail at bind time.
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
    target.stepTwoText = Utils.findRequiredViewAsType(source, R.id.step_two_text, "field 'stepTwoText'", TextView.class);
    target.stepThree = Utils.findRequiredView(source, R.id.step_three, "field 'stepThree'");
    target.stepThreeText = Utils.findRequiredViewAsType(source, R.id.step_three_text, "field 'stepThreeText'", TextView.class);
    target.stepFour = Utils.findRequiredView(source, R.id.step_four, "field 'stepFour'");
    target.stepFourText = Utils.findRequiredViewAsType(source, R.id.step_four_text, "field 'stepFourText'", TextView.class);
    target.stepFive = Utils.findRequiredView(source, R.id.step_five, "field 'stepFive'");
    target.stepFiveText = Utils.findRequiredViewAsType(source, R.id.step_five_text, "field 'stepFiveText'", TextView.class);
    target.continueSectionShadow = Utils.findRequiredView(source, R.id.continue_section_shadow, "field 'continueSectionShadow'");
    target.toolbarShadow = Utils.findRequiredView(source, R.id.toolbar_shadow, "field 'toolbarShadow'");
    view = Utils.findRequiredView(source, R.id.add_another, "method 'addAnother'");
    // Kept so that unbind() can remove the listener later.
    addAnotherView = view;
    // The debouncing listener drops clicks that arrive while a previous one is still pending, so a
    // quick double tap does not start two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addAnother();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_active_listing, "method 'viewActiveListing'");
    viewActiveListingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewActiveListing();
      }
    });
  }

  @Override
  public void unbind() {
    ListingPublishedScreen target = this.target;
    // A second unbind() throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appBarLayout = null;
    target.toolbar = null;
    target.scrollView = null;
    target.content = null;
    target.stepTwoText = null;
    target.stepThree = null;
    target.stepThreeText = null;
    target.stepFour = null;
    target.stepFourText = null;
    target.stepFive = null;
    target.stepFiveText = null;
    target.continueSectionShadow = null;
    target.toolbarShadow = null;

    // The views hold the listeners, so clearing them drops the views' reference back to target.
    addAnotherView.setOnClickListener(null);
    addAnotherView = null;
    viewActiveListingView.setOnClickListener(null);
    viewActiveListingView = null;
  }
}
