/*
 * Shows the filter options as a list and forwards each user action to a FilterPresenter, which
 * drives this screen back through the FilterView methods (set, add, clear, setLoading,
 * enableClearAll). Each row callback from FilterAdapter maps to one presenter call, and the apply,
 * clear-all and close controls do the same. The screen is opened through createTransition, which
 * puts the editor's-pick title into the intent that createPresenter later reads back. While the
 * screen is started, a keyboard-visibility subscription hides the bottom options whenever the soft
 * keyboard is shown.
 */
package com.brimerio.android.ui.filter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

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

import rx.Subscription;

public class FilterScreen extends Screen<FilterView, FilterPresenter> implements FilterView, FilterAdapter.Listener {
    /**
     * Intent extra key written by createTransition and read by createPresenter, so both must use
     * this same constant.
     */
    public static final String KEY_EDITORS_PICKS_TITLE = "editorsPickTitle";

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.list)
    RecyclerView list;

    @BindView(R.id.progress)
    View progress;

    @BindView(R.id.options_group)
    View options;

    @BindView(R.id.divider)
    View divider;

    @BindView(R.id.clear_all)
    TextView clearAll;

    FilterAdapter adapter;
    Subscription keyboardSubscription;

    /**
     * The screen slides up over a held previous screen, which matches the slide-down exit set in
     * finish.
     */
    public static Transition createTransition(Context context, String editorsPickTitle) {
        return new Transition(new Intent(context, FilterScreen.class)
                .putExtra(KEY_EDITORS_PICKS_TITLE, editorsPickTitle),
                context,
                R.anim.slide_up_in,
                R.anim.hold);
    }

    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        {
            setContentView(R.layout.filter);
            ButterKnife.bind(this);
        }

        {
            toolbar.setContentInsetStartWithNavigation(0);
            toolbar.setNavigationIcon(R.drawable.ic_close_24dp);
            // Closing through the navigation icon asks the presenter to revert changes rather than
            // apply them.
            toolbar.setNavigationOnClickListener(v -> getPresenter().revertChanges());
        }

        {
          list.setLayoutManager(new LinearLayoutManager(this));
          // Tells the RecyclerView that item changes do not change the list's own size, so it can
          // skip relayout of the list itself.
          list.setHasFixedSize(true);
          list.setAdapter(adapter = new FilterAdapter());
          // The adapter reports row events to this screen, which relays each one to the presenter.
          adapter.setListener(this);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Subscribed in onStart and released in onStop, so the handler only runs while the screen
        // is started; while the keyboard is up, the options group and divider are hidden.
        keyboardSubscription = Events.keyboardVisible(this).subscribe(visible -> {
             final int visibility = visible ?  View.GONE : View.VISIBLE;
             options.setVisibility(visibility);
             divider.setVisibility(visibility);
        });
    }

    @Override
    protected void onStop() {
        keyboardSubscription.unsubscribe();
        super.onStop();
    }

    @Override public void onPause() {
        super.onPause();
        // Hides the soft keyboard whenever the screen leaves the foreground, so it is not left
        // open over the next screen.
        Views.hideKeyboard(this);
    }

    @Override public void finish() {
        super.finish();
        // Replaces the default exit animation so the screen slides down, the reverse of its entry.
        overridePendingTransition(0, R.anim.slide_down_out);
    }

    @Override
    public void enableClearAll(boolean enabled) {
        clearAll.setEnabled(enabled);
    }

    @Override
    public void setLoading(boolean loading) {
        // While loading, only the progress view shows; the list and toolbar come back when loading
        // ends.
        progress.setVisibility(loading ? View.VISIBLE : View.GONE);
        list.setVisibility(loading ? View.GONE : View.VISIBLE);
        toolbar.setVisibility(loading ? View.GONE : View.VISIBLE);
    }

    @Override
    public void add(FilterAdapter.Item item) {
        adapter.add(item);
    }

    @Override
    public void clear() {
        adapter.clear();
    }

    @OnClick(R.id.clear_all)
    void clearAll() {
        // Both button handlers hide the keyboard first, before the presenter acts.
        Views.hideKeyboard(this);
        getPresenter().clearAll();
    }

    @OnClick(R.id.apply)
    void apply() {
        Views.hideKeyboard(this);
        getPresenter().apply();
    }

    @Override
    public void set(Collection<FilterAdapter.Item> items) {
        adapter.set(items);
    }

    @Override
    public void onDesignerClicked() {
        getPresenter().designerNavigate();
    }

    @Override
    public void onSizeClicked(FilterAdapter.SizeItem item) {
        getPresenter().sizeNavigate(item);
    }

    @Override
    public void onCategorySelected(FilterCategoryView.Item item) {
        getPresenter().categoryChanged(item);
    }

    @Override
    public void onPriceChanged(FilterAdapter.PriceItem item) {
        getPresenter().priceChanged(item);
        // Once the presenter has recorded the new price, the adapter refreshes how the price
        // selection is shown.
        adapter.notifyPriceSelectionChanged();
    }

    @Override
    public void onConditionChanged(FilterAdapter.ConditionItem item) {
        getPresenter().conditionChanged(item);
    }

    @Override
    public void onColorChanged(FilterAdapter.ColorItem item) {
        getPresenter().colorChanged(item);
    }

    @Override
    public void onDiscountChanged(FilterAdapter.DiscountItem item) {
        getPresenter().discountChanged(item);
    }

    @Override
    public void onShoeSizeChanged(FilterAdapter.ShoeSizeItem item) {
        getPresenter().shoeSizeChanged(item);
    }

    @Override
    public void onSaleChanged(FilterAdapter.SaleItem item) {
        getPresenter().saleChanged(item);
    }

    @Override
    public FilterPresenter createPresenter() {
        // If the title extra is absent, getStringExtra gives null and the presenter receives null;
        // the presenter returned by the component's inject becomes this screen's presenter.
        return getComponent().inject(new FilterPresenter(getIntent().getStringExtra(KEY_EDITORS_PICKS_TITLE)));
    }
}
