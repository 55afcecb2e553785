/*
 * Renders one cancellation step as a RecyclerView list whose rows are plain model objects that the
 * presenter supplies through setItems. The adapter picks a binder for each row by the model's
 * class, one binder each for the sale, the reason options, a warning, the buyer message and the
 * summary. Taps, reason picks and message edits are all reported to CancelSalePresenter. The
 * step's whole state (sale id, step, reason, subreason, message and whether it was opened from the
 * sale detail) travels in intent extras, which createTransition writes and createPresenter reads
 * back.
 */
package com.brimerio.android.ui.sales;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;
import com.squareup.picasso.Picasso;
import com.brimerio.android.R;
import com.brimerio.android.databinding.CancelSaleItemBinding;
import com.brimerio.android.databinding.CancelSaleMessageBuyerBinding;
import com.brimerio.android.databinding.CancelSaleReasonsBinding;
import com.brimerio.android.databinding.CancelSaleSummaryBinding;
import com.brimerio.android.domain.model.CancellationReasonsResponse.Reasons.Reason;
import com.brimerio.android.domain.model.ItemStandard;
import com.brimerio.android.domain.model.Sale;
import com.brimerio.android.ui.framework.Screen;
import com.brimerio.android.ui.framework.Transition;
import com.brimerio.binder.support.v7.recyclerview.ArrayItemBinderAdapter;
import com.brimerio.binder.support.v7.recyclerview.ItemBinder;

import java.util.Collection;

/**
 * One step of cancelling a sale (reason, subreason, message to the buyer, summary). Each step is
 * its own screen instance; next opens the following step or, on the summary, cancels the sale.
 */
public class CancelSaleScreen extends Screen<CancelSaleView, CancelSalePresenter> implements CancelSaleView {

    @BindView(R.id.app_bar_layout) AppBarLayout appBarLayout;
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.content) RecyclerView content;
    @BindView(R.id.loading) View loading;
    @BindView(R.id.content_loading) View contentLoading;
    @BindView(R.id.toolbar_shadow) View toolbarShadow;
    @BindView(R.id.next) TextView next;

    /**
     * One adapter holds the mixed row list; setItems replaces its content wholesale.
     */
    ArrayItemBinderAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cancel_sale);
        ButterKnife.bind(this);

        toolbar.setContentInsetStartWithNavigation(0);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_24dp);
        toolbar.setNavigationOnClickListener(v -> getPresenter().back());
        // The bottom button's action depends on the step, so the screen only forwards the tap and
        // the presenter decides what it does.
        next.setOnClickListener(v -> getPresenter().nextAction());

        // Each row object is matched to a binder by its class, so a model class without a
        // registered binder here cannot be shown.
        adapter = new ArrayItemBinderAdapter();
        adapter.register(new SaleItemBinder(Sale.class));
        adapter.register(new ReasonsBinder(OptionsModel.class));
        adapter.register(new CancelSaleWarningBinder(WarningModel.class));
        adapter.register(new MessageBinder(MessageModel.class));
        adapter.register(new SummaryBinder(SummaryModel.class));

        content.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        content.setAdapter(adapter);
    }

    @Override
    public void onBackPressed() {
        // Back goes to the presenter, which may return to the previous step rather than just
        // closing.
        getPresenter().back();
    }

    @Override
    public void finish() {
        super.finish();
        // Closing slides right, the reverse of the slide-left entry used by createTransition.
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
    }

    @Override
    public void setItems(Collection<Object> items) {
        adapter.set(items);
    }

    @Override
    public void setContentLoading(boolean contentLoading) {
        // The content-loading view and the list swap places, so exactly one of them is visible
        // after each call.
        this.contentLoading.setVisibility(contentLoading ? View.VISIBLE : View.GONE);
        content.setVisibility(contentLoading ? View.GONE : View.VISIBLE);
    }

    @Override
    public void setNext(int labelResource) {
        next.setText(labelResource);
    }

    @Override
    public void enableNext(boolean enable) {
        next.setEnabled(enable);
    }

    @Override
    public void setLoading(boolean loading) {
        this.loading.setVisibility(loading ? View.VISIBLE : View.GONE);
        // While loading, the next button stops taking clicks, so it cannot trigger another action
        // until loading ends.
        next.setClickable(!loading);
    }

    public static Transition createTransition(Context context, String saleId, boolean fromDetail) {
        // The first step starts at STATE_REASONS with no reason, subreason or message chosen yet.
        return createTransition(context, saleId, fromDetail, STATE_REASONS, null, null, null);
    }

    public static Transition createTransition(Context context, String saleId, boolean fromDetail, @State int state,
                                              Reason reason, Reason subreason, String message) {
        // These extra keys must match the ones createPresenter reads; a mismatch would hand the
        // presenter defaults instead.
        Intent intent = new Intent(context, CancelSaleScreen.class)
                .putExtra("saleId", saleId)
                .putExtra("fromDetail", fromDetail)
                .putExtra("state", state)
                .putExtra("reason", reason)
                .putExtra("subreason", subreason)
                .putExtra("message", message);
        return new Transition(intent, context, R.anim.slide_left_in, R.anim.slide_left_out);
    }

    @Override
    protected CancelSalePresenter createPresenter() {
        Intent intent = getIntent();
        // Missing extras fall back to STATE_REASONS for the step and false for fromDetail; reason,
        // subreason and message come back null.
        return getComponent().inject(new CancelSalePresenter(
                intent.getStringExtra("saleId"),
                intent.getIntExtra("state", STATE_REASONS),
                intent.getParcelableExtra("reason"),
                intent.getParcelableExtra("subreason"),
                intent.getStringExtra("message"),
                intent.getBooleanExtra("fromDetail", false)));
    }

    /**
     * A single holder type for all binders, carrying the inflated view binding so each binder can
     * reach its own views.
     */
    static class VH<B> extends RecyclerView.ViewHolder {
        final B binding;

        VH(View itemView, B binding) {
            super(itemView);
            this.binding = binding;
        }
    }

    /** The sold item at the top of every step. */
    class SaleItemBinder extends ItemBinder<VH<CancelSaleItemBinding>> {
        SaleItemBinder(Class<?> cls) { super(cls); }

        @Override
        public VH<CancelSaleItemBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
            CancelSaleItemBinding b = CancelSaleItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new VH<>(b.getRoot(), b);
        }

        @Override
        public void onBindViewHolder(VH<CancelSaleItemBinding> holder, int position) {
            // Each binder casts its row back to the model class it was registered for.
            ItemStandard item = ((Sale) getItem(position)).item;
            Context context = holder.itemView.getContext();
            Picasso.with(context).load(item.image).placeholder(R.drawable.image_placeholder).into(holder.binding.itemImage);
            holder.binding.itemTitle.setText(item.display.title);
            // Measurements, when present, are shown in place of the size label.
            String size = TextUtils.isEmpty(item.display.measurements) ? item.display.size : item.display.measurements;
            holder.binding.itemSize.setText(context.getString(R.string.sales_size, size));
            holder.binding.itemPrice.setText(context.getString(R.string.sales_price, item.display.price));
            // Tapping the item passes only its id to the presenter.
            holder.itemView.setOnClickListener(v -> getPresenter().item(item.id));
        }
    }

    /** A radio button per reason (or subreason); a pick goes to the presenter. */
    class ReasonsBinder extends ItemBinder<VH<CancelSaleReasonsBinding>> {
        ReasonsBinder(Class<?> cls) { super(cls); }

        @Override
        public VH<CancelSaleReasonsBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
            CancelSaleReasonsBinding b = CancelSaleReasonsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new VH<>(b.getRoot(), b);
        }

        @Override
        public void onBindViewHolder(VH<CancelSaleReasonsBinding> holder, int position) {
            OptionsModel model = (OptionsModel) getItem(position);
            ViewGroup group = holder.binding.content;
            // The reason buttons are rebuilt on every bind, so a recycled row never keeps buttons
            // from an earlier list.
            group.removeAllViews();
            LayoutInflater inflater = LayoutInflater.from(group.getContext());
            for (Reason reason : model.reasons) {
                RadioButton button = (RadioButton) inflater.inflate(R.layout.cancel_sale_reason_item, group, false);
                button.setText(reason.title);
                // A button starts checked when its reason equals the model's selected one, which
                // is null when nothing is picked yet.
                button.setChecked(reason.equals(model.selected));
                button.setOnClickListener(v -> {
                    // Single choice is kept by hand, by checking only the tapped button and
                    // clearing the rest; this relies on every child of the group being a
                    // RadioButton.
                    for (int i = 0; i < group.getChildCount(); i++) {
                        ((RadioButton) group.getChildAt(i)).setChecked(group.getChildAt(i) == v);
                    }
                    // The pick is reported after the buttons update, so the presenter can rebuild
                    // the list with the choice already shown.
                    getPresenter().selectReason(reason);
                });
                group.addView(button);
            }
        }
    }

    /** The message to the buyer; every change goes to the presenter. */
    class MessageBinder extends ItemBinder<VH<CancelSaleMessageBuyerBinding>> {
        MessageBinder(Class<?> cls) { super(cls); }

        @Override
        public VH<CancelSaleMessageBuyerBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
            CancelSaleMessageBuyerBinding b = CancelSaleMessageBuyerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new VH<>(b.getRoot(), b);
        }

        @Override
        public void onBindViewHolder(VH<CancelSaleMessageBuyerBinding> holder, int position) {
            MessageModel model = (MessageModel) getItem(position);
            // Text is reset only when it differs from the model, because setText would also fire
            // the watcher and report the same text back to the presenter.
            if (!TextUtils.equals(holder.binding.message.getText(), model.message)) {
                holder.binding.message.setText(model.message);
            }
            // The tag marks a view that already has a watcher; without it each rebind of a
            // recycled holder would add another one, and every keystroke would reach the presenter
            // several times.
            if (holder.binding.message.getTag() == null) {
                holder.binding.message.setTag(Boolean.TRUE);
                holder.binding.message.addTextChangedListener(new TextWatcher() {
                    @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
                    @Override public void onTextChanged(CharSequence s, int start, int before, int count) { }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Reports every edit, including ones caused by setText above.
                        getPresenter().messageChanged(s.toString());
                    }
                });
            }
        }
    }

    /** The chosen reason and the message, before submitting. */
    class SummaryBinder extends ItemBinder<VH<CancelSaleSummaryBinding>> {
        SummaryBinder(Class<?> cls) { super(cls); }

        @Override
        public VH<CancelSaleSummaryBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
            CancelSaleSummaryBinding b = CancelSaleSummaryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new VH<>(b.getRoot(), b);
        }

        @Override
        public void onBindViewHolder(VH<CancelSaleSummaryBinding> holder, int position) {
            SummaryModel model = (SummaryModel) getItem(position);
            // With no reason chosen the reason text is set to null and shows empty.
            holder.binding.reason.setText(model.reason == null ? null : model.reason.title);
            holder.binding.message.setText(model.message);
        }
    }
}
