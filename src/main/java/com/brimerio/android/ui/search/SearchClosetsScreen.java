/*
 * Activity that shows closet search results for the query carried in its intent. onCreate binds
 * views, sets up the RecyclerView with a SearchClosetsAdapter and row spacing, and sends toolbar
 * menu actions to the presenter. onStart and onStop tie a scroll listener to the screen's visible
 * life, which asks the presenter for the next page. The presenter calls back through the
 * SearchClosetsView methods to set loading state, rows and the empty message.
 */
package com.brimerio.android.ui.search;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brimerio.android.R;
import com.brimerio.android.ui.framework.Screen;
import com.brimerio.android.ui.framework.Transition;
import com.brimerio.android.ui.search.SearchClosetsAdapter.ClosetItem;
import com.brimerio.android.ui.search.SearchClosetsAdapter.Item;
import com.brimerio.android.ui.util.Events;
import com.brimerio.android.ui.util.Views;

import java.util.Collection;
import java.util.Locale;

import rx.Subscription;

public class SearchClosetsScreen
    extends Screen<SearchClosetsView, SearchClosetsPresenter>
    implements SearchClosetsView, SearchClosetsAdapter.Listener {

  /**
   * Extra key shared by createTransition, which writes the query, and getQuery, which reads it.
   */
  static final String KEY_QUERY = "query";

  /**
   * Opens with a slide-left animation; finish plays the slide-right pair for the way back.
   */
  public static Transition createTransition(Context context, String query) {
    return new Transition(
        new Intent(context, SearchClosetsScreen.class).putExtra(KEY_QUERY, query),
        context, R.anim.slide_left_in, R.anim.slide_left_out);
  }

  /**
   * Gives null when the activity was started without the extra.
   */
  String getQuery() {
    return getIntent().getStringExtra(KEY_QUERY);
  }

  @BindView(R.id.title) TextView title;
  @BindView(R.id.toolbar) Toolbar toolbar;
  @BindView(R.id.list) RecyclerView list;
  @BindView(R.id.progress) View progress;
  @BindView(R.id.empty) View empty;
  @BindView(R.id.empty_query) TextView emptyQuery;

  SearchClosetsAdapter adapter;
  LinearLayoutManager layoutManager;
  Subscription scrollSubscription;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.search_closets);
    ButterKnife.bind(this);

    title.setText(getQuery());

    list.setHasFixedSize(true);
    // The layout manager is kept in a field because the scroll trigger in onStart needs it.
    list.setLayoutManager(layoutManager = new LinearLayoutManager(this));
    list.setAdapter(adapter = new SearchClosetsAdapter());
    list.addItemDecoration(new RecyclerView.ItemDecoration() {
      @Override
      public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
          RecyclerView.State state) {
        // Adds 5dp above and below each row, converted to pixels for the row's own context.
        int vertical = Views.transformDpiToPx(view.getContext(), 5);
        outRect.set(0, vertical, 0, vertical);
      }
    });
    adapter.setListener(this);

    toolbar.setNavigationIcon(R.drawable.ic_arrow_back_24dp);
    toolbar.setNavigationOnClickListener(view -> onBackPressed());
    toolbar.inflateMenu(R.menu.menu_search_closets);
    // Handled menu ids return true; anything else returns false so default menu handling goes on.
    toolbar.setOnMenuItemClickListener(item -> {
      switch (item.getItemId()) {
        case R.id.action_list:
          getPresenter().list();
          return true;

        case R.id.action_search:
          getPresenter().search();
          return true;

        case R.id.action_me:
          getPresenter().me();
          return true;

        case R.id.action_inbox:
          getPresenter().messages();
          return true;

        case R.id.action_bag:
          getPresenter().bag();
          return true;
      }
      return false;
    });
  }

  @Override public void finish() {
    super.finish();
    overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
  }

  @Override public void onStart() {
    super.onStart();
    // Scroll events pass through Events.untilLastItem with the layout manager and 6; each event
    // that gets through calls getNextPage, whose loading and count checks drop extra calls.
    scrollSubscription = Events.scroll(list)
        .compose(Events.untilLastItem(layoutManager, 6))
        .subscribe(point -> getPresenter().getNextPage());
  }

  @Override public void onStop() {
    // Unsubscribed before super.onStop so no scroll event reaches the presenter after stop;
    // onStart makes a new subscription each time.
    scrollSubscription.unsubscribe();
    super.onStop();
  }

  @Override public void setLoading(boolean loading) {
    progress.setVisibility(loading ? View.VISIBLE : View.GONE);
    // The empty view shows only when nothing is loading and the adapter has no rows, so no empty
    // message appears while the first page loads.
    empty.setVisibility(loading || !adapter.isEmpty() ? View.GONE : View.VISIBLE);
  }

  @Override public void set(Collection<Item> items) {
    adapter.set(items);
    // After each full replace, the empty view follows the adapter's contents.
    empty.setVisibility(adapter.isEmpty() ? View.VISIBLE : View.GONE);
  }

  @Override public void setEmptyQuery(String query) {
    // Formats with Locale.US whatever the device locale is.
    emptyQuery.setText(String.format(Locale.US, getString(R.string.search_closets_empty_query),
        query));
  }

  @Override public SearchClosetsPresenter createPresenter() {
    // The intent's query goes to the presenter constructor, then the component fills its injected
    // fields.
    return getComponent().inject(new SearchClosetsPresenter(getQuery()));
  }

  @Override public void onItemClick(Item item) {
    // Every row the presenter builds is a ClosetItem, which is what the cast relies on.
    getPresenter().openCloset((ClosetItem) item);
  }
}
