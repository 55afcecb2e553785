/*
 * Connects a SearchScreen to its views using Butterknife's Utils. The constructor finds each
 * required view by id, stores it in the screen's fields and attaches listeners that forward page
 * selection, editor actions and clear-button clicks to the screen's methods. It also keeps its own
 * references to those views and listeners, so that unbind can detach exactly what it attached.
 * unbind works once; a second call throws.
 */
package com.brimerio.android.ui.search;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.brimerio.android.R;
import com.google.android.material.tabs.TabLayout;

public class SearchScreen_ViewBinding implements Unbinder {
  private SearchScreen target;

  private View viewSearch;

  private View viewClearsearch;

  private View viewPager;

  private ViewPager.OnPageChangeListener viewPagerOnPageChangeListener;

  public SearchScreen_ViewBinding(SearchScreen target) {
    // Uses the window's decor view as the root, so the lookups search the activity's whole layout.
    this(target, target.getWindow().getDecorView());
  }

  public SearchScreen_ViewBinding(final SearchScreen target, View source) {
    this.target = target;

    View view;
    // Fails with an error carrying this description if the layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.pager, "field 'pager' and method 'onPageSelected'");
    target.pager = Utils.castView(view, R.id.pager, "field 'pager'", ViewPager.class);
    viewPager = view;
    // Only page selection is forwarded; the scroll callbacks do nothing.
    viewPagerOnPageChangeListener = new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageSelected(int p0) {
        target.onPageSelected(p0);
      }

      @Override
      public void onPageScrolled(int p0, float p1, int p2) {
      }

      @Override
      public void onPageScrollStateChanged(int p0) {
      }
    };
    ((ViewPager) view).addOnPageChangeListener(viewPagerOnPageChangeListener);
    view = Utils.findRequiredView(source, R.id.search, "field 'search' and method 'onEditorAction'");
    target.search = Utils.castView(view, R.id.search, "field 'search'", EditText.class);
    viewSearch = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        // Returns the screen's answer, which tells the editor whether the action was handled.
        return target.onEditorAction(p0, p1, p2);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.clearSearch, "field 'clearSearch' and method 'clearSearch'");
    target.clearSearch = view;
    viewClearsearch = view;
    // The debouncing listener drops clicks that arrive before it resets, so a quick double tap
    // clears the search once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearSearch();
      }
    });
  }

  @Override
  public void unbind() {
    SearchScreen target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later unbind call hits the guard above.
    this.target = null;

    target.pager = null;
    target.search = null;
    target.toolbar = null;
    target.tabLayout = null;
    target.clearSearch = null;

    ((TextView) viewSearch).setOnEditorActionListener(null);
    viewSearch = null;
    viewClearsearch.setOnClickListener(null);
    viewClearsearch = null;
    ((ViewPager) viewPager).removeOnPageChangeListener(viewPagerOnPageChangeListener);
    // The same listener instance kept at bind time is what allows it to be removed above.
    viewPagerOnPageChangeListener = null;
    viewPager = null;
  }
}
