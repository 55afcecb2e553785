/*
 * Drives a filter screen in a RecyclerView, with one mutable Item object per filter section (sale,
 * price, colour, condition, sizes, designer, categories, discount). Each Item gives its own layout
 * and view-holder factory. Its holder draws the item, writes each user edit straight back into
 * that same instance and then hands it to the matching Listener callback, so the listener reads
 * the changed state from the object it receives. The adapter adds lifecycle handling only for
 * price holders: their typed min/max stream is subscribed when the holder reaches the window. It
 * is dropped when the adapter leaves the RecyclerView, restored when the adapter is attached
 * again, and cancelled and forgotten when the data is cleared or replaced.
 */
package com.brimerio.android.ui.filter;

import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;
import com.brimerio.android.R;
import com.brimerio.android.service.Filter;
import com.brimerio.android.ui.framework.BindableAdapter;
import com.brimerio.android.ui.util.Events;
import com.brimerio.android.ui.widget.FilterSelectableView;
import com.brimerio.android.ui.widget.FontTextView;
import com.brimerio.android.util.Drawables;
import com.brimerio.android.util.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class FilterAdapter extends BindableAdapter<FilterAdapter.Item, FilterAdapter.Listener> {

    /**
     * Live text-change subscription for each price holder the adapter has seen. A null value marks
     * a holder whose subscription was dropped on detach; the key is kept so
     * onAttachedToRecyclerView can start it again.
     */
    ArrayMap<PriceViewHolder, Subscription> priceSubscriptions = new ArrayMap<>();

    @Override
    public void clear() {
        // Items are gone after this, so every price subscription is cancelled and the holders are
        // forgotten. Otherwise debounced edits could still write into items that are no longer
        // shown.
        super.clear();
        unsubscribePrices();
        priceSubscriptions.clear();
    }

    @Override
    public void set(Collection<? extends Item> data) {
        // Replacing the data resets the price subscriptions the same way clear() does. A price
        // holder that is attached again later gets a fresh subscription through
        // onViewAttachedToWindow.
        super.set(data);
        unsubscribePrices();
        priceSubscriptions.clear();
    }

    /**
     * Cancels only live entries. The null values left by onDetachedFromRecyclerView and
     * subscriptions that have already ended are skipped.
     */
    private void unsubscribePrices() {
        for (Subscription subscription : priceSubscriptions.values()) {
            if (subscription != null && !subscription.isUnsubscribed()) {
                subscription.unsubscribe();
            }
        }
    }

    /**
     * Price holders are subscribed lazily, on each attach to the window, unless a live
     * subscription already exists. This keeps a holder that is attached again from getting a
     * second stream. Other holder types are ignored here.
     */
    @Override
    public void onViewAttachedToWindow(BindableViewHolder holder) {
        if (holder instanceof PriceViewHolder) {
            Subscription subscription = priceSubscriptions.get(holder);
            if (subscription == null || subscription.isUnsubscribed()) {
                priceSubscriptions.put((PriceViewHolder) holder, ((PriceViewHolder) holder).subscribe());
            }
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // Restarts the holders that onDetachedFromRecyclerView set to null. The put only replaces
        // the value of a key that is already present, so the key set being walked does not change.
        for (PriceViewHolder viewHolder : priceSubscriptions.keySet()) {
            Subscription subscription = priceSubscriptions.get(viewHolder);
            if (subscription == null || subscription.isUnsubscribed()) {
                priceSubscriptions.put(viewHolder, viewHolder.subscribe());
            }
        }
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        for (PriceViewHolder viewHolder : priceSubscriptions.keySet()) {
            Subscription subscription = priceSubscriptions.get(viewHolder);
            if (subscription != null) {
                // The value is set to null before unsubscribing so the entry reads as detached,
                // but the holder stays a key and can be resubscribed later.
                priceSubscriptions.put(viewHolder, null);
                if (!subscription.isUnsubscribed()) {
                    subscription.unsubscribe();
                }
            }
        }
    }

    /**
     * Redraws the preset chips of every known price holder. This is for when selection flags on
     * PriceItem.Item objects were changed outside a holder, for example by PriceItem.clear().
     */
    public void notifyPriceSelectionChanged() {
        for (PriceViewHolder viewHolder : priceSubscriptions.keySet()) {
            viewHolder.notifyPriceSelectionChanged();
        }
    }

    public static abstract class Item extends BindableItem {
    }

    /**
     * One callback per section. Every callback except onDesignerClicked and onCategorySelected
     * receives the item that was just changed or clicked.
     */
    public static interface Listener {
        void onDesignerClicked();

        void onSaleChanged(SaleItem item);

        void onPriceChanged(PriceItem item);

        void onColorChanged(ColorItem item);

        void onConditionChanged(ConditionItem item);

        void onShoeSizeChanged(ShoeSizeItem item);

        void onDiscountChanged(DiscountItem item);

        void onCategorySelected(FilterCategoryView.Item item);

        void onSizeClicked(SizeItem item);
    }

    public static class SaleItem extends Item {

        boolean onSale;

        public SaleItem(boolean onSale) {
            this.onSale = onSale;
        }

        /**
         * Encodes the flag as 1 for on sale and 0 for all items.
         */
        public int getSale() {
            return onSale ? 1 : 0;
        }

        @Override
        protected BindableViewHolder.Factory getViewHolder() {
            return SaleViewHolder::new;
        }

        @Override
        protected int getLayoutId() {
            return R.layout.filter_sale;
        }
    }

    static class SaleViewHolder extends BindableViewHolder<FilterAdapter.SaleItem, FilterAdapter.Listener> {

        @BindView(R.id.on_sale)
        CompoundButton onSale;
        @BindView(R.id.all)
        CompoundButton all;

        public SaleViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        protected void onBind(FilterAdapter.SaleItem item) {
            onSale.setChecked(item.onSale);
            all.setChecked(!item.onSale);
        }

        /**
         * The clicks arrive on the row containers, not on the two buttons. Any click that is not
         * the on-sale row counts as "all".
         */
        @OnClick({R.id.on_sale_item, R.id.all_item})
        void click(View v) {
            // The item is changed before update() and before the listener runs, so both see the
            // new value.
            getItem().onSale = v.getId() == R.id.on_sale_item;
            update();
            getListener().onSaleChanged(getItem());
        }
    }

    public static class PriceItem extends Item {

        /**
         * Null in min or max means that bound is open. The fields are filled either from a chosen
         * preset chip or from the typed text fields.
         */
        public Double min, max;
        ArrayList<FilterAdapter.PriceItem.Item> items;
        /**
         * Set to true when a preset chip is picked; clear() does not reset it.
         */
        boolean isPriceDefined;

        public PriceItem(Collection<FilterAdapter.PriceItem.Item> items, boolean isPriceDefined) {
            this.items = new ArrayList<>(items);
            this.isPriceDefined = isPriceDefined;
        }

        public Collection<FilterAdapter.PriceItem.Item> getAll() {
            return items;
        }

        /**
         * Resets both bounds to open and deselects every preset. It does not redraw any view; the
         * adapter's notifyPriceSelectionChanged() redraws the chips.
         */
        public void clear() {
            min = max = null;
            for (FilterAdapter.PriceItem.Item i : items) {
                i.setSelected(false);
            }
        }

        /**
         * Open bounds become -1. For example, min 50 and max null gives Filter.Price.range(50,
         * -1).
         */
        public Filter.Price getPrice() {
            return Filter.Price.range(min == null ? -1 : min, max == null ? -1 : max);
        }

        @Override
        protected BindableViewHolder.Factory getViewHolder() {
            return PriceViewHolder::new;
        }

        @Override
        protected int getLayoutId() {
            return R.layout.filter_price;
        }

        /**
         * A preset price chip whose own min/max are copied into the owning PriceItem when the chip
         * is chosen.
         */
        public static class Item extends FilterSelectableView.Selectable {
            public Double min, max;

            public Item(int nameResId) {
                super(nameResId);
            }
        }

    }

    static class PriceViewHolder extends BindableViewHolder<FilterAdapter.PriceItem, FilterAdapter.Listener> implements FilterSelectableView.OnSelectedListener {

        @BindView(R.id.min_input_layout)
        TextInputLayout min;
        @BindView(R.id.max_input_layout)
        TextInputLayout max;
        @BindView(R.id.items)
        FilterSelectableView tagItems;

        @BindView(com.appboy.R.id.title)
        FontTextView title;

        public PriceViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Both text fields are prepared by Utils.prepareCurrencyInput before any text is bound
            // into them.
            Utils.prepareCurrencyInput(min.getEditText());
            Utils.prepareCurrencyInput(max.getEditText());
            // The holder itself handles chip taps; see onSelected for the single-choice rule.
            tagItems.setOnSelectedListener(this);
        }

        @Override
        protected void onBind(FilterAdapter.PriceItem item) {
            tagItems.set(item.items);
            min.getEditText().setText(Utils.formatCurrency(item.min));
            max.getEditText().setText(Utils.formatCurrency(item.max));
        }

        @Override
        public void onSelected(FilterSelectableView view, FilterSelectableView.Selectable item) {
            // The cast holds because onBind only gives tagItems the PriceItem.Item list.
            FilterAdapter.PriceItem.Item _item = (FilterAdapter.PriceItem.Item) item;
            _item.setSelected(true);
            for (FilterSelectableView.Selectable selectable : tagItems.getAll()) {
                if (selectable != _item) {
                    selectable.setSelected(false);
                }
            }
            tagItems.notifyDataSetChanged();
            getItem().max = _item.max;
            getItem().min = _item.min;
            getItem().isPriceDefined = true;
            bind(getItem());
        }

        Subscription subscribe() {
            // combineLatest emits only after both fields have reported text at least once. After
            // that, any change in either field emits a pair of parsed values. The 100 ms debounce
            // on the main thread passes only the last pair of a burst, so typing "120" quickly
            // yields one emission carrying 120.
            return Observable.combineLatest(
                    Events.textChanged(min), Events.textChanged(max), (min, max) ->
                            new Double[]{Utils.parseCurrency(min), Utils.parseCurrency(max)}
            ).debounce(100, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread()).subscribe(value -> {
                Double min = value[0], max = value[1];
                // A negative minimum is marked on the min field. In this branch and the next one
                // the item is left unchanged and the listener is not called.
                if (min != null && min < 0) {
                    this.min.setError(itemView.getContext().getString(R.string.filter_price_invalid_number));
                } else if (min != null && max != null && max < min) {
                    this.max.setError(itemView.getContext().getString(R.string.filter_price_invalid_number));
                } else {
                    // Valid input clears both error states before storing the bounds. Null bounds
                    // are stored as given and mean that side is open.
                    this.min.setErrorEnabled(false);
                    this.max.setErrorEnabled(false);
                    getItem().min = min;
                    getItem().max = max;
                    // Typed prices reach the listener only through this stream. Picking a preset
                    // chip only updates the item and the fields.
                    getListener().onPriceChanged(getItem());
                }
            });
        }

        /**
         * Refreshes the chip views from the current selection flags without rebinding the text
         * fields.
         */
        public void notifyPriceSelectionChanged() {
            tagItems.notifyDataSetChanged();
        }
    }

    public static class ColorItem extends Item {

        /**
         * Kept apart from the colors map and changed by ±1 on each toggle in
         * ColorViewHolder.click; it is never recounted from the map.
         */
        public int selectedCount;
        /**
         * Keyed by numeric colour code, where true means selected. A deselected colour stays in
         * the map with the value false.
         */
        SparseBooleanArray colors = new SparseBooleanArray();

        public ColorItem(int[] colors, int selectedCount) {
            this.selectedCount = selectedCount;
            // Each given code is marked selected; a repeated code simply sets the same key again.
            for (int color : colors) {
                this.colors.put(color, true);
            }
        }

        /**
         * Collects the keys whose value is true, in ascending key order as SparseBooleanArray
         * stores them. The buffer grows by four when full and is trimmed to the exact count at the
         * end. Example: with five selected codes, the fifth raises count to 5, which exceeds 4, so
         * the buffer grows to 8; it is then cut back to 5. Returns an empty array when nothing is
         * selected.
         */
        public int[] getColors() {
            int[] selected = new int[4];
            int count = 0;
            for (int i = 0, size = colors.size(); i < size; i++) {
                if (colors.valueAt(i)) {
                    if (++count > selected.length) {
                        selected = Arrays.copyOf(selected, selected.length + 4);
                    }
                    selected[count - 1] = colors.keyAt(i);
                }
            }
            return Arrays.copyOf(selected, count);
        }

        @Override
        protected BindableViewHolder.Factory getViewHolder() {
            return ColorViewHolder::new;
        }

        @Override
        protected int getLayoutId() {
            return R.layout.filter_color;
        }
    }

    static class ColorViewHolder extends BindableViewHolder<FilterAdapter.ColorItem, FilterAdapter.Listener> {

        @BindView(com.appboy.R.id.title)
        FontTextView title;
        @BindView(R.id.color_black)
        View black;
        @BindView(R.id.color_beige)
        View beige;
        @BindView(R.id.color_blue)
        View blue;
        @BindView(R.id.color_brown)
        View brown;
        @BindView(R.id.color_gold)
        View gold;
        @BindView(R.id.color_green)
        View green;
        @BindView(R.id.color_grey)
        View grey;
        @BindView(R.id.color_orange)
        View orange;
        @BindView(R.id.color_pink)
        View pink;
        @BindView(R.id.color_red)
        View red;
        @BindView(R.id.color_silver)
        View silver;
        @BindView(R.id.color_white)
        View white;
        @BindView(R.id.color_yellow)
        View yellow;
        @BindView(R.id.color_purple)
        View purple;
        @BindView(R.id.color_multi)
        View multi;

        public ColorViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        protected void onBind(FilterAdapter.ColorItem item) {
            // The title is set on every bind to a fixed string; the selected count is not shown.
            title.setText(title.getContext().getString(R.string.filter_color));
            // keys are the numeric color codes
            black.setSelected(item.colors.get(1));
            // get returns false for codes that were never put into the map, so colours missing
            // from the constructor array draw as unselected.
            beige.setSelected(item.colors.get(4));
            blue.setSelected(item.colors.get(7));
            brown.setSelected(item.colors.get(11));
            gold.setSelected(item.colors.get(12));
            green.setSelected(item.colors.get(8));
            grey.setSelected(item.colors.get(2));
            orange.setSelected(item.colors.get(10));
            pink.setSelected(item.colors.get(6));
            red.setSelected(item.colors.get(5));
            silver.setSelected(item.colors.get(13));
            white.setSelected(item.colors.get(3));
            yellow.setSelected(item.colors.get(9));
            purple.setSelected(item.colors.get(14));
            multi.setSelected(item.colors.get(15));
        }

        @OnClick({R.id.color_black, R.id.color_beige, R.id.color_blue, R.id.color_brown,
                R.id.color_gold, R.id.color_green, R.id.color_grey, R.id.color_orange,
                R.id.color_pink, R.id.color_red, R.id.color_silver, R.id.color_white,
                R.id.color_yellow, R.id.color_purple, R.id.color_multi})
        void click(View v) {
            // Maps the clicked view to the same codes that onBind reads. The default of 0 is
            // reached only for ids outside the OnClick list.
            int color = 0;
            switch (v.getId()) {
                case R.id.color_black:
                    color = 1;
                    break;
                case R.id.color_beige:
                    color = 4;
                    break;
                case R.id.color_blue:
                    color = 7;
                    break;
                case R.id.color_brown:
                    color = 11;
                    break;
                case R.id.color_gold:
                    color = 12;
                    break;
                case R.id.color_green:
                    color = 8;
                    break;
                case R.id.color_grey:
                    color = 2;
                    break;
                case R.id.color_orange:
                    color = 10;
                    break;
                case R.id.color_pink:
                    color = 6;
                    break;
                case R.id.color_red:
                    color = 5;
                    break;
                case R.id.color_silver:
                    color = 13;
                    break;
                case R.id.color_white:
                    color = 3;
                    break;
                case R.id.color_yellow:
                    color = 9;
                    break;
                case R.id.color_purple:
                    color = 14;
                    break;
                case R.id.color_multi:
                    color = 15;
                    break;
            }

            // Toggles the code's flag. Example: blue (7) absent means false, so it becomes true
            // and selectedCount goes up by one; a second click sets it back to false and lowers
            // the count.
            boolean selected = !getItem().colors.get(color);
            getItem().colors.put(color, selected);
            v.setSelected(selected);

            if (selected) {
                getItem().selectedCount++;
            } else {
                getItem().selectedCount--;
            }

            // The rebind redraws all colours from the map before the listener gets the changed
            // item.
            bind(getItem());
            getListener().onColorChanged(getItem());
        }
    }

    public static class ConditionItem extends Item {

        /**
         * Bit mask of selected conditions, decoded as described in ConditionViewHolder.onBind.
         */
        int conditions;
        /**
         * Public and set only by the constructor; nothing here updates it when conditions change.
         */
        public boolean isConditionSelected;

        public ConditionItem(int conditions, boolean isConditionSelected) {
            this.conditions = conditions;
            this.isConditionSelected = isConditionSelected;
        }

        public int getConditions() {
            return conditions;
        }

        @Override
        protected BindableViewHolder.Factory getViewHolder() {
            return ConditionViewHolder::new;
        }

        @Override
        protected int getLayoutId() {
            return R.layout.filter_condition;
        }
    }

    static class ConditionViewHolder extends BindableViewHolder<FilterAdapter.ConditionItem, FilterAdapter.Listener> {

        @BindView(com.appboy.R.id.title)
        FontTextView title;
        @BindView(R.id.new_tags)
        CompoundButton newTags;
        @BindView(R.id.like_new)
        CompoundButton likeNew;
        @BindView(R.id.gently_used)
        CompoundButton gentlyUsed;

        public ConditionViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        protected void onBind(FilterAdapter.ConditionItem item) {
            // conditions is a bit mask: 1 new with tags, 2 like new, 4 gently used
            newTags.setChecked((item.conditions & 1) == 1);
            likeNew.setChecked((item.conditions & 2) == 2);
            gentlyUsed.setChecked((item.conditions & 4) == 4);
        }

        @OnClick({R.id.new_tags_item, R.id.like_new_item, R.id.gently_used_item})
        void click(View view) {
            // The clicks come from the row containers. Each one toggles one bit on its matching
            // checkbox through the two-argument click below.
            if (view.getId() == R.id.new_tags_item) {
                click(newTags, 1);
            } else if (view.getId() == R.id.like_new_item) {
                click(likeNew, 2);
            } else if (view.getId() == R.id.gently_used_item) {
                click(gentlyUsed, 4);
            }
            // Rebinding redraws all three boxes from the mask, so the shown state always matches
            // the stored bits before the listener runs.
            bind(getItem());
            getListener().onConditionChanged(getItem());
        }

        /**
         * Flips one bit and the box that goes with it. Example: conditions 5 (1|4) with like new
         * tapped becomes 7; gently used tapped on 7 gives 3.
         */
        void click(CompoundButton view, int mask) {
            if ((getItem().conditions & mask) == mask) {
                getItem().conditions &= ~mask;
                view.setChecked(false);
            } else {
                getItem().conditions |= mask;
                view.setChecked(true);
            }
        }
    }

    public static class ShoeSizeItem extends Item {

        /**
         * A copy of the constructor's collection; the Selectable objects in it are shared, so
         * their flags change in place.
         */
        ArrayList<FilterSelectableView.Selectable> sizes;
        /**
         * Drives the plural title and is changed by ±1 on each toggle, alongside the sizes' own
         * flags.
         */
        public int selectedCount;

        public ShoeSizeItem(Collection<? extends FilterSelectableView.Selectable> sizes, int selectedCount) {
            this.sizes = new ArrayList<>(sizes);
            this.selectedCount = selectedCount;
        }

        public Collection<FilterSelectableView.Selectable> getSizes() {
            return sizes;
        }

        @Override
        protected BindableViewHolder.Factory getViewHolder() {
            return ShoeSizeViewHolder::new;
        }

        @Override
        protected int getLayoutId() {
            return R.layout.filter_shoe_size;
        }
    }

    static class ShoeSizeViewHolder extends BindableViewHolder<FilterAdapter.ShoeSizeItem, FilterAdapter.Listener> implements FilterSelectableView.OnSelectedListener {

        @BindView(com.appboy.R.id.title)
        FontTextView title;
        @BindView(R.id.sizes)
        FilterSelectableView sizes;

        public ShoeSizeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            sizes.setOnSelectedListener(this);
        }

        @Override
        protected void onBind(FilterAdapter.ShoeSizeItem item) {
            sizes.set(item.sizes);
            // The count is passed twice: once to choose the plural form and once as the format
            // argument. The value is read through getItem(), not through the item parameter.
            title.setText(title.getContext().getResources().getQuantityString(R.plurals.filter_size_title, getItem().selectedCount, getItem().selectedCount));
        }

        @Override
        public void onSelected(FilterSelectableView view, FilterSelectableView.Selectable item) {
            item.setSelected(!item.isSelected());
            if (item.isSelected()) {
                getItem().selectedCount++;
            } else {
                getItem().selectedCount--;
            }
            // The rebind refreshes the title, and notifyItemChanged redraws just the tapped entry.
            bind(getItem());
            sizes.notifyItemChanged(item);
            getListener().onShoeSizeChanged(getItem());
        }
    }

    public static class SizeItem extends Item {

        /**
         * Number of selected sizes, used only for the title here; 0 shows the plain label.
         */
        int count;

        public SizeItem(int count) {
            this.count = count;
        }

        @Override
        protected BindableViewHolder.Factory getViewHolder() {
            return SizeViewHolder::new;
        }

        @Override
        protected int getLayoutId() {
            return R.layout.filter_navigation_size;
        }
    }

    static class SizeViewHolder extends BindableViewHolder<FilterAdapter.SizeItem, FilterAdapter.Listener> implements View.OnClickListener {

        @BindView(com.appboy.R.id.title)
        FontTextView title;
        @BindView(R.id.navigation)
        ImageView navigation;

        public SizeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The whole row is clickable and only reports the tap; size choices are made elsewhere
            // through the listener.
            itemView.setOnClickListener(this);
            navigation.setImageDrawable(Drawables.resource(navigation.getContext(), R.drawable.ic_chevron_right_24dp, R.color.list_control));
        }

        @Override
        protected void onBind(FilterAdapter.SizeItem item) {
            // A count of 0 shows the plain "size" label. Any other count uses the plural title
            // with the count filled in, for example 2 gives the form for two.
            title.setText(
                    item.count == 0 ?
                            title.getResources().getString(R.string.filter_size) :
                            title.getContext().getResources().getQuantityString(R.plurals.filter_size_title, item.count, item.count)
            );
        }

        @Override
        public void onClick(View v) {
            getListener().onSizeClicked(getItem());
        }
    }

    /**
     * Holds only the number of chosen designers; the choice itself is made outside this adapter
     * after onDesignerClicked.
     */
    public static class DesignerItem extends Item {

        int selectedCount;

        public DesignerItem(int selectedCount) {
            this.selectedCount = selectedCount;
        }

        @Override
        protected BindableViewHolder.Factory getViewHolder() {
            return DesignerViewHolder::new;
        }

        @Override
        protected int getLayoutId() {
            return R.layout.filter_navigation_designer;
        }
    }

    static class DesignerViewHolder extends BindableViewHolder<FilterAdapter.DesignerItem, FilterAdapter.Listener> implements View.OnClickListener {

        @BindView(com.appboy.R.id.title)
        FontTextView title;
        @BindView(R.id.navigation)
        ImageView navigation;

        public DesignerViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
            navigation.setImageDrawable(Drawables.resource(itemView.getContext(), R.drawable.ic_chevron_right_24dp, R.color.list_control));
        }

        @Override
        protected void onBind(FilterAdapter.DesignerItem item) {
            // Same title rule as the size row: 0 shows the plain label, otherwise the plural form
            // with the count.
            title.setText(
                    item.selectedCount == 0 ?
                            title.getResources().getString(R.string.filter_designer) :
                            title.getResources().getQuantityString(R.plurals.filter_designer_title, item.selectedCount, item.selectedCount)
            );
        }

        @Override
        public void onClick(View v) {
            getListener().onDesignerClicked();
        }
    }

    public static class CategoriesItem extends Item {
        String title;
        /**
         * A copy of the given collection, so later changes to the caller's collection do not
         * change what gets bound.
         */
        ArrayList<FilterCategoryView.Item> items;

        public CategoriesItem(String title, Collection<FilterCategoryView.Item> items) {
            this.title = title;
            this.items = new ArrayList<>(items);
        }

        public Collection<FilterCategoryView.Item> getItems() {
            return items;
        }

        @Override
        protected BindableViewHolder.Factory getViewHolder() {
            return CategoriesViewHolder::new;
        }

        @Override
        protected int getLayoutId() {
            return R.layout.filter_categories;
        }
    }

    static class CategoriesViewHolder extends BindableViewHolder<FilterAdapter.CategoriesItem, FilterAdapter.Listener> implements FilterCategoryAdapter.Listener {

        @BindView(R.id.content)
        ViewGroup content;
        FilterCategoryAdapter adapter;

        public CategoriesViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // FilterCategoryAdapter draws the category rows into the content group and reports
            // checks and navigation taps back to this holder.
            adapter = new FilterCategoryAdapter(content);
            adapter.setListener(this);
        }

        @Override
        protected void onBind(FilterAdapter.CategoriesItem item) {
            // The adapter is cleared first, so binding a recycled holder again does not keep the
            // previous item's rows.
            adapter.clear();

            // Only the title view found in the inflated layout is added to content, not the
            // layout's root. It is added before the category items are passed to the adapter.
            TextView titleView = (TextView) getInflater().inflate(R.layout.filter_categories_title, content, false)
                    .findViewById(com.appboy.R.id.title);
            titleView.setText(item.title);
            content.addView(titleView);

            for (FilterCategoryView.Item i : item.items) {
                adapter.add(i);
            }
        }

        /**
         * Checking a category and tapping its navigation arrow both end up in the same listener
         * call.
         */
        @Override
        public void onCheckChanged(FilterCategoryView.Item item) {
            getListener().onCategorySelected(item);
        }

        @Override
        public void onNavigationClick(FilterCategoryView.Item item) {
            getListener().onCategorySelected(item);
        }
    }

    public static class DiscountItem extends Item {

        /**
         * Single discount level as decoded in DiscountViewHolder.onBind, with 0 meaning none.
         */
        int discount;
        /**
         * Derived in DiscountViewHolder.click as discount != 0; the constructor leaves it false
         * whatever the level.
         */
        boolean isDiscountSelected;

        public DiscountItem(int discount) {
            this.discount = discount;
        }

        public int getDiscount() {
            return discount;
        }

        @Override
        protected BindableViewHolder.Factory getViewHolder() {
            return DiscountViewHolder::new;
        }

        @Override
        protected int getLayoutId() {
            return R.layout.filter_discount;
        }
    }

    static class DiscountViewHolder extends BindableViewHolder<FilterAdapter.DiscountItem, FilterAdapter.Listener> {

        @BindView(com.appboy.R.id.title)
        FontTextView title;
        @BindView(R.id.off_30)
        CompoundButton off30;
        @BindView(R.id.off_50)
        CompoundButton off50;
        @BindView(R.id.off_75)
        CompoundButton off75;
        @BindView(R.id.off_90)
        CompoundButton off90;


        public DiscountViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        protected void onBind(FilterAdapter.DiscountItem item) {
            // discount levels: 0 none, 1 30% off, 2 50% off, 3 75% off, 4 90% off
            off30.setChecked(item.discount == 1);
            off50.setChecked(item.discount == 2);
            off75.setChecked(item.discount == 3);
            off90.setChecked(item.discount == 4);
        }

        @OnClick({R.id.off_30, R.id.off_50, R.id.off_75, R.id.off_90})
        void click(View view) {
            if (view.getId() == R.id.off_30) {
                getItem().discount = setOrRemove(1);
            } else if (view.getId() == R.id.off_50) {
                getItem().discount = setOrRemove(2);
            } else if (view.getId() == R.id.off_75) {
                getItem().discount = setOrRemove(3);
            } else if (view.getId() == R.id.off_90) {
                getItem().discount = setOrRemove(4);
            }
            // Recomputed after every click so the flag tracks whether any level is active.
            getItem().isDiscountSelected = getItem().getDiscount()==0 ? false : true;
            // The rebind unchecks the button that was previously active, since onBind checks only
            // the button that equals the current level.
            bind(getItem());
            getListener().onDiscountChanged(getItem());
        }

        /**
         * Returns 0 when value is already the current level, otherwise value. Example: discount 2
         * with the 50% button tapped gives 0; with the 75% button tapped it gives 3.
         */
        int setOrRemove(int value) {
            return getItem().discount == value ? 0 : value;
        }
    }
}
