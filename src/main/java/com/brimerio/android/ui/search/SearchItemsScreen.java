/*
 * Shows item search results for one query. createTransition packs the query, a display title and
 * an autocomplete flag into the launching Intent. onCreate reads the query and title back for the
 * empty view, and createPresenter reads all three extras again to build the injected presenter.
 */
package com.brimerio.android.ui.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brimerio.android.R;
import com.brimerio.android.ui.collection.ItemCollectionScreen;
import com.brimerio.android.ui.framework.Transition;

public class SearchItemsScreen extends ItemCollectionScreen<SearchItemsPresenter> {

  /**
   * These keys are shared by createTransition and the reads in onCreate and createPresenter, so
   * changing one side breaks the handoff.
   */
  static final String KEY_QUERY = "query";
  static final String KEY_TITLE = "title";
  static final String KEY_QUERY_AUTOCOMPLETED = "queryAutocompleted";

  String query;
  String title;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    query = getIntent().getStringExtra(KEY_QUERY);
    title = getIntent().getStringExtra(KEY_TITLE);
  }

  @Override protected View createEmptyView(ViewGroup parent) {
    View v = LayoutInflater.from(this).inflate(R.layout.search_item_results_empty, parent, false);
    TextView query2 = v.findViewById(R.id.empty_query);
    // When the query is null or empty, as with autocomplete picks that pass a null query, the
    // empty message shows the title instead.
    query2.setText(getString(R.string.item_collection_empty_query,
        TextUtils.isEmpty(query) ? title : query));
    return v;
  }

  public static Transition createTransition(Context context, String query, String title,
      boolean queryAutocompleted) {
    return new Transition(
        new Intent(context, SearchItemsScreen.class).putExtra(KEY_QUERY, query)
            .putExtra(KEY_TITLE, title)
            .putExtra(KEY_QUERY_AUTOCOMPLETED, queryAutocompleted), context,
        R.anim.slide_left_in, R.anim.slide_left_out).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
  }

  @Override public SearchItemsPresenter createPresenter() {
    return getComponent().inject(
        new SearchItemsPresenter(getIntent().getStringExtra(KEY_QUERY),
            getIntent().getStringExtra(KEY_TITLE),
            getIntent().getBooleanExtra(KEY_QUERY_AUTOCOMPLETED, false)));
  }

  @Override public String getEditorsPickTitle() {
    return null;
  }
}
