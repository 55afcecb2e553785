/*
 * Lets the seller choose a shipping method for a sale, with ShippingMethodPresenter holding the
 * choice. onCreate wires back and next to the presenter and registers one MethodBinder for Method
 * items. set fills the list, update redraws one row, enableSave toggles next and setLoading shows
 * the overlay. A tap on a method row marks that Method selected, redraws its row through update
 * and reports it to the presenter through select.
 */
package com.brimerio.android.ui.sales;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;
import com.brimerio.android.R;
import com.brimerio.android.databinding.ShippingMethodItemBinding;
import com.brimerio.android.ui.framework.Screen;
import com.brimerio.android.ui.framework.Transition;
import com.brimerio.binder.support.v7.recyclerview.ArrayItemBinderAdapter;
import com.brimerio.binder.support.v7.recyclerview.ItemBinder;

import java.util.Collection;

/**
 * Change how a sale is shipped: the available methods with a radio button each, saved by next.
 */
public class ShippingMethodScreen extends Screen<ShippingMethodView, ShippingMethodPresenter> implements ShippingMethodView {

    @BindView(R.id.app_bar_layout) AppBarLayout appBarLayout;
    @BindView(R.id.toolbar) Toolbar toolbar;
    /**
     * Next calls the presenter's save; enableSave controls whether it can be tapped.
     */
    @BindView(R.id.next) View next;
    @BindView(R.id.content) RecyclerView content;
    @BindView(R.id.toolbar_shadow) View toolbarShadow;
    @BindView(R.id.loading) View loading;

    ArrayItemBinderAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shipping_method);
        ButterKnife.bind(this);

        toolbar.setContentInsetStartWithNavigation(0);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_24dp);
        toolbar.setNavigationOnClickListener(v -> getPresenter().back());
        next.setOnClickListener(v -> getPresenter().save());

        adapter = new ArrayItemBinderAdapter();
        adapter.register(new MethodBinder(Method.class));
        content.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        content.setAdapter(adapter);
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
    public void set(Collection<Method> methods) {
        // Replaces the whole list; update later looks up these same Method objects.
        adapter.set(methods);
    }

    @Override
    public void update(Method shippingMethod) {
        // The method is looked up in the adapter's current list. One that is not there (position
        // -1) is ignored rather than added.
        int position = adapter.getPosition(shippingMethod);
        if (position != -1) adapter.set(position, shippingMethod);
    }

    @Override
    public void enableSave(boolean enabled) {
        next.setEnabled(enabled);
    }

    public static Transition createTransition(Context context, String saleId) {
        return new Transition(new Intent(context, ShippingMethodScreen.class).putExtra("saleId", saleId),
                context, R.anim.slide_left_in, R.anim.slide_left_out);
    }

    @Override
    protected ShippingMethodPresenter createPresenter() {
        // If the saleId extra is missing, the presenter gets a null id.
        return getComponent().inject(new ShippingMethodPresenter(getIntent().getStringExtra("saleId")));
    }

    static class MethodVH extends RecyclerView.ViewHolder {
        final ShippingMethodItemBinding binding;

        MethodVH(ShippingMethodItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /** One shipping method: title, note and a radio button; a tap selects it. */
    class MethodBinder extends ItemBinder<MethodVH> {
        /**
         * MethodBinder is an inner class so its click handler can reach the screen's update and
         * getPresenter.
         */
        MethodBinder(Class<?> cls) { super(cls); }

        @Override
        public MethodVH onCreateViewHolder(ViewGroup parent, int viewType) {
            return new MethodVH(ShippingMethodItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(MethodVH holder, int position) {
            Method method = (Method) getItem(position);
            holder.binding.title.setText(method.method.title);
            holder.binding.note.setText(method.method.note);
            holder.binding.note.setVisibility(TextUtils.isEmpty(method.method.note) ? View.GONE : View.VISIBLE);
            // The radio is set from isSelected on every bind, so a recycled row never keeps an old
            // check.
            holder.binding.radio.setChecked(method.isSelected);
            View.OnClickListener select = v -> {
                // Only the tapped Method is changed here; other rows redraw only when update is
                // called for them.
                method.isSelected = true;
                update(method);
                getPresenter().select(method);
            };
            // The header and the radio share one handler, so both selection paths do the same
            // thing.
            holder.binding.header.setOnClickListener(select);
            holder.binding.radio.setOnClickListener(select);
        }
    }
}
