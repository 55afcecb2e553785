/*
 * Activity that shows the designer list and search box, forwards input to FilterDesignerPresenter
 * and receives its updates through the FilterDesignerView methods. Views are bound in onCreate;
 * the text and keyboard listeners are added in onStart and cleared in onStop, so they run only
 * while the screen is visible. Typed text reaches the presenter's filter after a 200 ms pause, and
 * tapping a row toggles that designer.
 */
package com.brimerio.android.ui.filter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brimerio.android.R;
import com.brimerio.android.ui.framework.Screen;
import com.brimerio.android.ui.framework.Transition;
import com.brimerio.android.ui.util.Events;
import com.brimerio.android.ui.util.Views;

import java.util.Collection;
import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

public class FilterDesignerScreen extends Screen<FilterDesignerView, FilterDesignerPresenter> implements FilterDesignerView, FilterDesignerAdapter.Listener {
    /**
     * Intent plus slide-in animations for opening this screen; finish plays the matching
     * slide-out.
     */
    public static Transition createTransition(Context from) {
        Intent intent = new Intent(from, FilterDesignerScreen.class);
        return new Transition(
                intent,
                from,
                R.anim.slide_left_in,
                R.anim.slide_left_out
        );
    }

    @BindView(R.id.toolbar) Toolbar toolbar;

    @BindView(R.id.content) RecyclerView content;
    FilterDesignerAdapter contentAdapter;
    LinearLayoutManager contentLinearLayoutManager;

    @BindView(R.id.search) EditText search;
    @BindView(R.id.clearSearch) View clearSearch;
    @BindView(R.id.buttons) RelativeLayout buttons;
    @BindView(R.id.progress) View progress;

    CompositeSubscription subscriptions;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.filter_designer);
        ButterKnife.bind(this);

        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_24dp);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());

        content.setHasFixedSize(true);
        contentAdapter = new FilterDesignerAdapter();
        content.setAdapter(contentAdapter);
        contentLinearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        content.setLayoutManager(contentLinearLayoutManager);
        contentAdapter.setListener(this);

        // clear() in onStop keeps this container usable for the next onStart.
        subscriptions = new CompositeSubscription();
    }

    @Override public void finish() {
        super.finish();
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
    }

    @Override protected void onStart() {
        super.onStart();

        // The clear button and its label update on every keystroke, while filtering waits for a
        // 200 ms pause; observeOn returns to the main thread because debounce emits from a timer
        // scheduler.
        subscriptions.add(Events.textChanged(search)
                .doOnNext(s -> clearSearch.setVisibility(TextUtils.isEmpty(s) ? View.INVISIBLE : View.VISIBLE))
                .doOnNext(s -> findViewById(R.id.clear_search_label).setVisibility(clearSearch.getVisibility()))
                .debounce(200, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> getPresenter().filter(s)));

        // Bottom buttons hide while the keyboard is visible.
        subscriptions.add(Events.keyboardVisible(this)
                .subscribe(b -> buttons.setVisibility(b ? View.GONE : View.VISIBLE)));
    }

    @Override protected void onStop() {
        subscriptions.clear();
        super.onStop();
    }

    @Override protected void onResume() {
        super.onResume();
        Views.showKeyboard(search);
    }

    @Override protected void onPause() {
        super.onPause();
        Views.hideKeyboard(this);
    }

    @OnClick(R.id.done) void onClickDone() {
        onBackPressed();
    }

    /**
     * Also bound to the clear button's click, and called by the presenter after a toggle.
     */
    @OnClick(R.id.clearSearch) @Override public void clearSearch() {
        search.getText().clear();
    }

    @Override public FilterDesignerPresenter createPresenter() {
        // Injected fields are set before the presenter is returned.
        return getComponent().inject(new FilterDesignerPresenter());
    }

    @Override public void onItemClick(FilterDesignerAdapter.Item item) {
        getPresenter().toggleDesigner((FilterDesignerAdapter.DesignerItem) item);
    }

    @Override public void setItems(Collection<FilterDesignerAdapter.Item> items) {
        contentAdapter.set(items);
    }

    /**
     * GONE rather than INVISIBLE, so a hidden indicator takes no space.
     */
    @Override public void setLoading(boolean loading) {
        progress.setVisibility(loading ? View.VISIBLE : View.GONE);
    }
}
