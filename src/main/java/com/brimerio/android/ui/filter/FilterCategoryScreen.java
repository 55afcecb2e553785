/*
 * Screen that lists one filter category's items and forwards user actions to its presenter.
 * createTransition puts the category in the intent as a Parcelable under "category", and
 * getCategory reads it back for the title and the presenter. The view methods fill an adapter over
 * the content group and swap progress and content visibility. The back arrow, the done button and
 * the system back key all call presenter.back(), which commits the selection before the screen
 * closes.
 */
package com.brimerio.android.ui.filter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brimerio.android.R;
import com.brimerio.android.service.Filter;
import com.brimerio.android.ui.framework.Screen;
import com.brimerio.android.ui.framework.Transition;

public class FilterCategoryScreen extends Screen<FilterCategoryView, FilterCategoryPresenter>
        implements FilterCategoryView, FilterCategoryAdapter.Listener {

    /**
     * The extra key must match the one getCategory reads, and the slide-left animations pair with
     * the slide-right ones in finish().
     */
    public static Transition createTransition(Context context, Filter.Category category) {
        return new Transition(new Intent(context, FilterCategoryScreen.class)
                .putExtra("category", (Parcelable) category), context,
                R.anim.slide_left_in, R.anim.slide_left_out);
    }

    @BindView(com.appboy.R.id.title) TextView title;
    @BindView(R.id.content) ViewGroup content;
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.progress) View progress;

    FilterCategoryAdapter adapter;

    Filter.Category getCategory() {
        return (Filter.Category)getIntent().getParcelableExtra("category");
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.filter_category);
        ButterKnife.bind(this);
        title.setText(getCategory().title);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_24dp);
        // Routes navigation through the presenter rather than closing directly, so any pending
        // selection is committed first.
        toolbar.setNavigationOnClickListener(view -> getPresenter().back());
        adapter = new FilterCategoryAdapter(content);
        adapter.setListener(this);
    }

    /**
     * Plays the reverse slide when the screen closes, matching the slide-left used to open it.
     */
    @Override public void finish() {
        super.finish();
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
    }

    @OnClick(R.id.done) void done() {
        getPresenter().back();
    }

    /**
     * Shows exactly one of the spinner and the list at a time.
     */
    @Override public void setLoading(boolean loading) {
        progress.setVisibility(loading ? View.VISIBLE : View.GONE);
        content.setVisibility(loading ? View.GONE : View.VISIBLE);
    }

    @Override public void clear() {
        adapter.clear();
    }

    @Override public void add(Item item) {
        adapter.add(item);
    }

    /**
     * Does not call super, so the system back key never closes the screen directly; closing is
     * left to presenter.back().
     */
    @Override public void onBackPressed() {
        getPresenter().back();
    }

    @Override public void onNavigationClick(Item item) {

    }

    @Override public void onCheckChanged(Item item) {
        getPresenter().itemCheckChanged(item);
    }

    @Override public FilterCategoryPresenter createPresenter() {
        // Builds the presenter for this intent's category and has the component fill its injected
        // fields before returning it.
        return getComponent().inject(new FilterCategoryPresenter(getCategory()));
    }
}
