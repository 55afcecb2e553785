/*
 * Puts the size filter screen's toolbar, tab layout, pager and progress view into its fields and
 * routes taps on the done view to done(). unbind then clears those fields and the listener. Every
 * lookup fails at construction if the layout lacks the id. Only one unbind is allowed: target is
 * cleared first, so a second call throws.
 */
package com.brimerio.android.ui.filter;

import android.view.View;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.brimerio.android.R;
import com.google.android.material.tabs.TabLayout;

public class FilterSizeScreen_ViewBinding implements Unbinder {
  private FilterSizeScreen target;

  private View viewDone;

  public FilterSizeScreen_ViewBinding(FilterSizeScreen target) {
    // Uses the window's decor view as the root, so the screen's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public FilterSizeScreen_ViewBinding(final FilterSizeScreen target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    target.progress = Utils.findRequiredView(source, R.id.progress, "field 'progress'");
    view = Utils.findRequiredView(source, R.id.done, "method 'done'");
    // Kept so that unbind can remove the click listener it installs.
    viewDone = view;
    // The debouncing listener drops a second click that arrives before the first is handled, so a
    // quick double tap calls done() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.done();
      }
    });
  }

  @Override
  public void unbind() {
    FilterSizeScreen target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tabLayout = null;
    target.pager = null;
    target.progress = null;

    // Removing the listener drops the view's reference to the screen through the anonymous class.
    viewDone.setOnClickListener(null);
    viewDone = null;
  }
}
