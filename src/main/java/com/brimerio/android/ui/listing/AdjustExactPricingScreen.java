/*
 * Activity for editing an exact selling price. It has a text field, a seekbar centred on the
 * suggested price, min and max labels, a reset button and a horizontal list of similar sold items.
 * The presenter supplies the range through setPrices, which derives a separate scale for each half
 * of the seekbar and starts three input streams. Seekbar drags rewrite the price text, text edits
 * move the seekbar and show a below-minimum error, and a changed flag toggles the suggested label
 * and the reset button. The done action saves the current price through the presenter.
 */
package com.brimerio.android.ui.listing;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.jakewharton.rxbinding.widget.RxSeekBar;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.brimerio.android.R;
import com.brimerio.android.domain.model.SimilarSoldItemsResponse;
import com.brimerio.android.taxonomy.ItemProperties;
import com.brimerio.android.ui.framework.Screen;
import com.brimerio.android.ui.framework.Transition;
import com.brimerio.android.ui.util.AnimationUtils;
import com.brimerio.android.ui.util.Events;
import com.brimerio.android.ui.util.Views;
import com.brimerio.android.util.Utils;
import com.brimerio.binder.support.v7.recyclerview.ArrayItemBinderAdapter;

import java.util.Collection;
import java.util.Locale;

import rx.Subscription;
import rx.subjects.PublishSubject;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

public class AdjustExactPricingScreen extends Screen<AdjustExactPricingView, AdjustExactPricingPresenter> implements AdjustExactPricingView {

    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Action view for the done menu item. Its text colour switches to the deactivated colour while
     * the price is below the minimum.
     */
    TextView doneView;
    MenuItem done;

    @BindView(R.id.toolbar_shadow)
    View toolbarShadow;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;
    @BindView(R.id.price)
    TextInputLayout priceInput;
    @BindView(R.id.suggested_price)
    View suggestedPriceLabel;
    @BindView(R.id.min)
    TextView minLabel;
    @BindView(R.id.max)
    TextView maxLabel;
    @BindView(R.id.seekbar)
    AppCompatSeekBar seekbar;
    @BindView(R.id.reset)
    TextView reset;

    @BindView(R.id.similar_items)
    RecyclerView similarItems;
    @BindView(R.id.similar_section)
    View similarSection;
    @BindView(R.id.similar_title)
    TextView similarTitle;

    @BindView(R.id.loading)
    View loading;

    ArrayItemBinderAdapter adapter;

    /**
     * Range from setPrices. price is the value passed to save when done is tapped.
     */
    double min, max, suggested;
    double price;
    /**
     * Price units per seekbar step on each side of MIDDLE. For example, min 10, suggested 20 and
     * max 40 give lowerScaleFactor 0.2 and upperScaleFactor 0.4.
     */
    double upperScaleFactor, lowerScaleFactor;

    /**
     * Holds the scroll listener and the input streams, and onStop clears all of them.
     */
    CompositeSubscription subscriptions;
    /**
     * Emits true on any price edit and false on reset. changes() ignores repeated values.
     */
    PublishSubject<Boolean> changed;

    /**
     * Last tint applied, which lets setSeekbarColors skip repeats. It starts at 0.
     */
    int currentColor;
    int good, bad, accent, deactivated;

    /**
     * Seekbar position that stands for the suggested price.
     */
    static final double MIDDLE = 50d;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.adjust_exact_pricing);
        ButterKnife.bind(this);

        toolbar.setContentInsetStartWithNavigation(0);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_24dp);
        toolbar.setNavigationOnClickListener(v -> getPresenter().back());
        toolbar.inflateMenu(R.menu.menu_adjust_exact_pricing);
        // Inflated against the toolbar without being attached, so it gets the toolbar's layout
        // params before it becomes the menu item's action view.
        doneView = (TextView) LayoutInflater.from(this).inflate(R.layout.toolbar_done, toolbar, false);
        // Saves whatever price holds at tap time, even when it is below the minimum.
        doneView.setOnClickListener(v -> getPresenter().save(price));
        done = toolbar.getMenu().findItem(R.id.action_done);
        done.setActionView(doneView);

        adapter = new ArrayItemBinderAdapter();
        adapter.register(new SimilarSoldItemBinder(SimilarSoldItemsResponse.Item.class));
        similarItems.setAdapter(adapter);
        similarItems.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        subscriptions = new CompositeSubscription();
        changed = PublishSubject.<Boolean>create();

        good = ContextCompat.getColor(this, R.color.listing_affirmative);
        bad = ContextCompat.getColor(this, R.color.listing_negative);
        accent = ContextCompat.getColor(this, R.color.accent);
        deactivated = ContextCompat.getColor(this, R.color.deactivated);

        Utils.prepareCurrencyInput(priceInput.getEditText());
        // The similar section starts collapsed and setSimilarItems expands it.
        AnimationUtils.collapse(similarSection, 0);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Hides the toolbar shadow while the scroll view sits at its top.
        subscriptions.add(Events.scroll(scrollView)
                .compose(Events.atTop())
                .subscribe(v -> Views.hideToolbarShadow(v, appBarLayout, toolbarShadow, true)));
    }

    @Override
    protected void onStop() {
        super.onStop();
        subscriptions.clear();
    }

    @Override
    public void finish() {
        super.finish();
        // Slides right on close, the reverse of the slide-left entry in createTransition.
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
    }

    @Override
    public void setPrices(double min, double suggested, double max, double currentPrice) {
        Timber.d("min: " + min + ", max: " + max + ", suggested: " + suggested + ", price: " + currentPrice);
        this.min = min;
        this.max = max;
        this.suggested = suggested;
        this.price = currentPrice;

        minLabel.setText(Utils.formatCurrency(Locale.US, min, 2));
        maxLabel.setText(Utils.formatCurrency(Locale.US, max, 2));

        // With min 10, suggested 20 and max 40, the upper factor is 20/50 = 0.4 and the lower
        // factor is 10/50 = 0.2.
        upperScaleFactor = (max - suggested) / MIDDLE;
        lowerScaleFactor = (suggested - min) / MIDDLE;

        // The streams start only after the scale factors are set, so every conversion uses the
        // current range.
        startInputSubscriptions();
        // Reset writes the suggested price and centres the bar. Its own text write emits true
        // through priceChanges, and reset then emits false, so the screen ends up unchanged.
        reset();

        // A price below 1 keeps the suggested text from reset and only sets a hint. Otherwise the
        // current price replaces it, which marks the screen changed and moves the seekbar through
        // priceChanges.
        if (currentPrice < 1) {
            priceInput.getEditText().setHint(R.string.listing_price_hint);
        } else {
            priceInput.getEditText().setText(ItemProperties.numberFormat().format(currentPrice));
        }
    }

    void startInputSubscriptions() {
        subscriptions.add(seekbarChanges());
        subscriptions.add(changes());
        subscriptions.add(priceChanges());
    }

    private Subscription seekbarChanges() {
        return RxSeekBar.userChanges(seekbar)
                .subscribe(progress -> {
                    Timber.d("user changes: " + progress);
                    // Maps the position to a price on the matching half. Progress 75 gives 20 + 25
                    // × 0.4 = 30, and progress 25 gives 20 − 25 × 0.2 = 15.
                    if (progress > MIDDLE) {
                        price = suggested + (progress - MIDDLE) * upperScaleFactor;
                        setSeekbarColors(bad);
                    } else if (progress < MIDDLE) {
                        price = suggested + (progress - MIDDLE) * lowerScaleFactor;
                        setSeekbarColors(good);
                    } else {
                        // Exactly MIDDLE restores the suggested price and marks the screen
                        // unchanged.
                        reset();
                        return;
                    }
                    changed.onNext(true);
                    // This text write feeds priceChanges, which sets the bar from code.
                    // userChanges ignores programmatic changes, so the two streams don't loop.
                    priceInput.getEditText().setText(Utils.formatCurrency(Locale.US, price, 2));
                });
    }

    private Subscription changes() {
        // The label and reset button update only when the flag actually flips.
        return changed.distinctUntilChanged().subscribe(changed -> {
            suggestedPriceLabel.setVisibility(changed ? View.GONE : View.VISIBLE);
            reset.setEnabled(changed);
        });
    }

    private Subscription priceChanges() {
        return RxTextView.afterTextChangeEvents(priceInput.getEditText())
                .doOnNext(e -> changed.onNext(true))
                .map(e -> priceInput.getEditText().getText() == null ? null : priceInput.getEditText().getText().toString())
                .map(Utils::parseCurrency)
                .map(n -> n == null ? 0 : n.doubleValue())
                .subscribe(price -> {
                    this.price = price;
                    double min = getPresenter().getMinPrice();
                    // Compared against the presenter's minimum, which is 1 until one arrives.
                    boolean belowMin = this.price < min;
                    boolean higher = price > this.suggested;
                    boolean lower = price < this.suggested;
                    double progress = MIDDLE;
                    if (higher) {
                        // This is the inverse of the seekbar mapping: 30 gives 50 + 10 / 0.4 = 75,
                        // and 15 gives 50 − 5 / 0.2 = 25.
                        progress = MIDDLE + (price - suggested) / upperScaleFactor;
                    } else if (lower) {
                        progress = MIDDLE + (price - suggested) / lowerScaleFactor;
                    }
                    // The cast truncates toward zero. Prices outside min..max give a progress
                    // beyond the bar, which setProgress clamps.
                    int intProgress = (int) progress;
                    priceInput.setError(belowMin ? getString(R.string.adjust_exact_pricing_lower_bound, Utils.formatCurrency(min)) : null);
                    doneView.setTextColor(belowMin ? deactivated : accent);
                    // Above the middle the bar uses the bad tint, and at or below it uses the good
                    // tint.
                    setSeekbarColors(intProgress > MIDDLE ? bad : good);
                    seekbar.setProgress(intProgress);
                    Timber.d("progress: " + intProgress);
                });
    }

    @Override
    public void setLoading(boolean loading) {
        this.loading.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setSimilarItems(Collection<SimilarSoldItemsResponse.Item> items) {
        // An empty list still expands the section, with the "none" title.
        similarTitle.setText(items.isEmpty() ? R.string.adjust_exact_pricing_similar_none : R.string.adjust_exact_pricing_similar);
        adapter.set(items);
        AnimationUtils.expand(similarSection);
    }

    @OnClick(R.id.reset)
    void reset() {
        priceInput.getEditText().setText(Utils.formatCurrency(Locale.US, suggested, 2));
        seekbar.setProgress((int) MIDDLE);
        setSeekbarColors(good);
        changed.onNext(false);
    }

    void setSeekbarColors(int color) {
        // Skips repainting when the tint has not changed.
        if (color == currentColor) {
            return;
        }
        currentColor = color;
        // Tint lists need Lollipop. Older versions tint the drawables with colour filters instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            seekbar.setThumbTintList(ColorStateList.valueOf(color));
            seekbar.setProgressTintList(ColorStateList.valueOf(color));
        } else {
            seekbar.getProgressDrawable().setColorFilter(color, PorterDuff.Mode.SRC_IN);
            seekbar.getThumb().setColorFilter(color, PorterDuff.Mode.SRC_IN);
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        priceInput.setEnabled(enabled);
    }

    public static Transition createTransition(Context context, String draftId) {
        // The draft id travels as the "draftId" extra, which createPresenter reads back.
        return new Transition(new Intent(context, AdjustExactPricingScreen.class).putExtra("draftId", draftId), context, R.anim.slide_left_in, R.anim.slide_left_out);
    }

    @Override
    protected AdjustExactPricingPresenter createPresenter() {
        // The presenter is built from the intent's draft id, and the component's inject result is
        // what the screen uses. That fills the fields onViewAttached needs.
        return getComponent().inject(new AdjustExactPricingPresenter(getIntent().getStringExtra("draftId")));
    }
}
