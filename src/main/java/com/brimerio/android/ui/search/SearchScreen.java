/*
 * A search activity with two tabs, items and closets, that share one text field. Each tab's
 * RecyclerView shows its own SearchAdapter. Typed text is debounced and sent to the presenter's
 * search method for the visible tab, and the presenter pushes results back through
 * clearItems/addItem and clearClosets/addCloset. Switching tabs reruns the search for the current
 * text, tapping a row hands it to the presenter to open results, and the keyboard's search action
 * opens results for the raw text.
 */
package com.brimerio.android.ui.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnEditorAction;
import butterknife.OnPageChange;

import com.google.android.material.tabs.TabLayout;
import com.brimerio.android.R;
import com.brimerio.android.ui.framework.Screen;
import com.brimerio.android.ui.framework.Transition;
import com.brimerio.android.ui.framework.ViewStatePagerAdapter;
import com.brimerio.android.ui.util.Events;
import com.brimerio.android.ui.util.FontManager;
import com.brimerio.android.ui.util.Views;

import java.util.concurrent.TimeUnit;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class SearchScreen extends Screen<SearchView, SearchPresenter> implements SearchView {

  /**
   * These indexes must match the order of the pages array in Adapter, since search routing and
   * createView both compare against them.
   */
  static final int PAGE_ITEMS = 0;
  static final int PAGE_CLOSETS = 1;

  @BindView(R.id.pager) ViewPager pager;

  @BindView(R.id.search) EditText search;
  @BindView(R.id.toolbar) Toolbar toolbar;
  @BindView(R.id.tab_layout) TabLayout tabLayout;
  @BindView(R.id.clearSearch) View clearSearch;

  SearchAdapter itemsAdapter;
  SearchAdapter closetsAdapter;

  /**
   * Example: typing three letters 100 ms apart sends only the final text, 200 ms after the last
   * key.
   */
  static final int AUTOSUGGEST_REQUEST_DELAY_MILLIS = 200;
  Subscription textChangedSubscription;

  public static Transition createTransition(Context context) {
    return new Transition(new Intent(context, SearchScreen.class), context, R.anim.fade_in,
        R.anim.hold).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.search);
    ButterKnife.bind(this);

    // The adapters are created once here and outlive page views, so results pushed by the
    // presenter land in them even when a page's RecyclerView has not been built.
    itemsAdapter = new SearchAdapter();
    itemsAdapter.setListener(
        item -> ((SearchPresenter)getPresenter()).openItemsResults(item)
    );

    closetsAdapter = new SearchAdapter();
    closetsAdapter.setListener(
        item -> ((SearchPresenter)getPresenter()).openClosetsResults(item)
    );

    pager.setAdapter(new Adapter());

    toolbar.setContentInsetStartWithNavigation(0);
    toolbar.setNavigationIcon(R.drawable.ic_close_24dp);
    toolbar.setNavigationOnClickListener(v -> onBackPressed());

    tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
    tabLayout.setupWithViewPager(pager);

    FontManager.create().setTypeface(this, "ProximaNova-Regular.otf", tabLayout);
  }

  @Override public void finish() {
    super.finish();
    overridePendingTransition(0, R.anim.fade_out);
  }

  @Override protected void onResume() {
    super.onResume();
    Views.showKeyboard(search);
  }

  @Override public void onStart() {
    super.onStart();
    // The clear button's visibility updates on every keystroke before the debounce; only the
    // search call waits.
    this.textChangedSubscription = Events.textChanged(search)
        .doOnNext(input -> clearSearch.setVisibility(TextUtils.isEmpty(input) ? View.INVISIBLE : View.VISIBLE))
        .doOnNext(input -> findViewById(R.id.clear_search_label).setVisibility(clearSearch.getVisibility()))
        .debounce(AUTOSUGGEST_REQUEST_DELAY_MILLIS, TimeUnit.MILLISECONDS)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(s -> {
          if (pager.getCurrentItem() == PAGE_ITEMS) {
            ((SearchPresenter) getPresenter()).searchItems(s);
          } else if (pager.getCurrentItem() == PAGE_CLOSETS) {
            ((SearchPresenter) getPresenter()).searchClosets(s);
          }
        });
  }

  @OnClick(R.id.clearSearch)
  public void clearSearch() {
    search.getText().clear();
  }

  /**
   * The subscription is recreated in each onStart, and unsubscribing here stops pending debounced
   * text from reaching the presenter after the screen stops.
   */
  @Override public void onStop() {
    textChangedSubscription.unsubscribe();
    super.onStop();
  }

  @Override protected void onPause() {
    super.onPause();
    Views.hideKeyboard(this);
  }

  @Override public void clearItems() {
    itemsAdapter.clear();
  }

  @Override public void clearClosets() {
    closetsAdapter.clear();
  }

  @Override public void addCloset(SearchAdapter.Item item) {
    closetsAdapter.add(item);
  }

  @Override public void addItem(SearchAdapter.Item item) {
    itemsAdapter.add(item);
  }

  @OnPageChange(R.id.pager)
  void onPageSelected(final int position) {
    // The text is read when the callback runs, so the new tab searches whatever is typed then; an
    // empty field makes the presenter show recent searches.
    runOnPresenter(() -> {
      String query = search.getText().toString();
      if (position == PAGE_ITEMS) {
        ((SearchPresenter)getPresenter()).searchItems(query);
      } else if (position == PAGE_CLOSETS) {
        ((SearchPresenter)getPresenter()).searchClosets(query);
      }
    });
  }

  @OnEditorAction(R.id.search)
  public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
    // Only the search action is consumed; returning false for other actions leaves them to the
    // EditText's default handling.
    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
      String query = v.getText().toString();
      if (pager.getCurrentItem() == PAGE_ITEMS) {
        getPresenter().openItemsResults(query);
      } else if (pager.getCurrentItem() == PAGE_CLOSETS) {
        getPresenter().openClosetsResults(query);
      }
      return true;
    }
    return false;
  }

  class Adapter extends ViewStatePagerAdapter {

    final int[] pages = new int[] {
        R.string.search_items, R.string.search_closets
    };

    @Override public View createView(ViewGroup container, int position) {
      Context context = container.getContext();
      RecyclerView recyclerView = new RecyclerView(context);
      recyclerView.setHasFixedSize(true);
      recyclerView.setLayoutManager(new LinearLayoutManager(context));

      if (position == PAGE_ITEMS) {
        recyclerView.setAdapter(itemsAdapter);
      } else if (position == PAGE_CLOSETS) {
        recyclerView.setAdapter(closetsAdapter);
      }

      return recyclerView;
    }

    /**
     * Nothing is released, because the page only references a shared adapter that must keep its
     * contents.
     */
    @Override public void destroyView(View view, int position) {

    }

    @Override public int getCount() {
      return pages.length;
    }

    @Override public CharSequence getPageTitle(int position) {
      // position indexes pages, so it must lie between 0 and getCount() - 1.
      return getText(pages[position]);
    }
  }

  @Override public SearchPresenter createPresenter() {
    SearchPresenter presenter = new SearchPresenter();
    getComponent().inject(presenter);
    return presenter;
  }
}
