/*
 * Lets the seller enter a sale's tracking number and pick a carrier, with TrackingNumberPresenter
 * holding the state. onCreate wires back and save to the presenter, registers one CarrierBinder
 * for Carrier items and sends every edit of the number field to trackingNumberChanged. set fills
 * the carrier list and the field together, update redraws one carrier row, enableSave toggles
 * save, and setResult records an OK result with its Intent for the screen that opened this one. A
 * carrier tap marks that Carrier selected, redraws its row and reports it through select.
 */
package com.brimerio.android.ui.sales;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;
import com.brimerio.android.R;
import com.brimerio.android.databinding.TrackingNumberItemBinding;
import com.brimerio.android.ui.framework.Screen;
import com.brimerio.android.ui.framework.Transition;
import com.brimerio.binder.support.v7.recyclerview.ArrayItemBinderAdapter;
import com.brimerio.binder.support.v7.recyclerview.ItemBinder;

import java.util.Collection;

/**
 * Enter or edit a sale's tracking number and pick its carrier.
 */
public class TrackingNumberScreen extends Screen<TrackingNumberView, TrackingNumberPresenter> implements TrackingNumberView {

    @BindView(R.id.app_bar_layout) AppBarLayout appBarLayout;
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.save) View save;
    @BindView(R.id.number) EditText trackingNumber;
    @BindView(R.id.content) RecyclerView content;
    @BindView(R.id.loading) View loading;
    @BindView(R.id.toolbar_shadow) View toolbarShadow;

    ArrayItemBinderAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tracking_number);
        ButterKnife.bind(this);

        toolbar.setContentInsetStartWithNavigation(0);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_24dp);
        toolbar.setNavigationOnClickListener(v -> getPresenter().back());
        save.setOnClickListener(v -> getPresenter().save());

        adapter = new ArrayItemBinderAdapter();
        adapter.register(new CarrierBinder(Carrier.class));
        content.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        content.setAdapter(adapter);

        trackingNumber.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) { }

            @Override
            public void afterTextChanged(Editable s) {
                // This fires for each edit and also when set writes the stored number into the
                // field, so the presenter sees the starting value too.
                runOnPresenter(() -> getPresenter().trackingNumberChanged(s.toString()));
            }
        });
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
    }

    @Override
    public void setLoading(boolean loading) {
        this.loading.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void set(Collection<Carrier> carriers, String trackingNumber) {
        adapter.set(carriers);
        // Writing the field triggers the text watcher, which passes this number to
        // trackingNumberChanged.
        this.trackingNumber.setText(trackingNumber);
    }

    @Override
    public void update(Carrier carrier) {
        int position = adapter.getPosition(carrier);
        // A carrier that is not in the current list (position -1) is ignored.
        if (position != -1) adapter.set(position, carrier);
    }

    @Override
    public void enableSave(boolean enabled) {
        save.setEnabled(enabled);
    }

    @Override
    public void setResult(Intent data) {
        // The result code is always RESULT_OK with the given Intent. SaleScreen fetches the sale
        // again on an OK result for its REQUEST_TRACKING_NUMBER request.
        setResult(Activity.RESULT_OK, data);
    }

    /**
     * Both extras are read back in createPresenter.
     */
    public static Transition createTransition(Context context, String saleId, int shippingMethod) {
        return new Transition(new Intent(context, TrackingNumberScreen.class)
                .putExtra("saleId", saleId)
                .putExtra("shippingMethod", shippingMethod),
                context, R.anim.slide_left_in, R.anim.slide_left_out);
    }

    @Override
    protected TrackingNumberPresenter createPresenter() {
        // A missing shippingMethod extra falls back to 0, and a missing saleId gives null.
        return getComponent().inject(new TrackingNumberPresenter(
                getIntent().getStringExtra("saleId"), getIntent().getIntExtra("shippingMethod", 0)));
    }

    static class CarrierVH extends RecyclerView.ViewHolder {
        final TrackingNumberItemBinding binding;

        CarrierVH(TrackingNumberItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /** A carrier with its radio button; a tap selects it. */
    class CarrierBinder extends ItemBinder<CarrierVH> {
        /**
         * CarrierBinder is an inner class so its click handler can reach the screen's update and
         * getPresenter.
         */
        CarrierBinder(Class<?> cls) { super(cls); }

        @Override
        public CarrierVH onCreateViewHolder(ViewGroup parent, int viewType) {
            return new CarrierVH(TrackingNumberItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(CarrierVH holder, int position) {
            Carrier carrier = (Carrier) getItem(position);
            holder.binding.text.setText(carrier.name);
            // The checked state comes only from isSelected and is set again on every bind.
            holder.binding.radio.setChecked(carrier.isSelected);
            View.OnClickListener select = v -> {
                // Only the tapped Carrier is changed; other rows redraw only when update is called
                // for them.
                carrier.isSelected = true;
                update(carrier);
                getPresenter().select(carrier);
            };
            // The whole row and the radio share one handler, so a tap on either selects the
            // carrier.
            holder.itemView.setOnClickListener(select);
            holder.binding.radio.setOnClickListener(select);
        }
    }
}
