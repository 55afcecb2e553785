/*
 * Binds BagScreen's view fields by resource id with Butter Knife and wires the checkout view's
 * clicks to BagScreen.checkout(); unbind() reverses both. Every lookup is required, so a layout
 * missing any of these ids fails at bind time.
 */
package com.brimerio.android.ui.checkout;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brimerio.android.R;

public class BagScreen_ViewBinding implements Unbinder {

    private BagScreen target;
    /**
     * Held so that unbind can detach its click listener after the target's fields are nulled.
     */
    private View view7f0900e1;

    /**
     * Uses the activity window's decor view as the root to search.
     */
    public BagScreen_ViewBinding(final BagScreen target) {
        this(target, target.getWindow().getDecorView());
    }

    public BagScreen_ViewBinding(final BagScreen target, View source) {
        this.target = target;

        target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.bagStatus = Utils.findRequiredViewAsType(source, R.id.bag_status, "field 'bagStatus'", ViewGroup.class);
        target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
        target.empty = Utils.findRequiredView(source, R.id.empty, "field 'empty'");
        target.progress = Utils.findRequiredView(source, R.id.progress, "field 'progress'");
        target.loading = Utils.findRequiredView(source, R.id.loading, "field 'loading'");
        view7f0900e1 = Utils.findRequiredView(source, R.id.checkout, "field 'checkout' and method 'checkout'");
        target.checkout = view7f0900e1;
        // DebouncingOnClickListener drops repeated clicks that arrive before the previous one has
        // been handled.
        view7f0900e1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.checkout();
            }
        });
        target.subtotal = Utils.findRequiredViewAsType(source, R.id.subtotal, "field 'subtotal'", TextView.class);
        target.googlePayButton = Utils.findRequiredView(source, R.id.googlepay, "field 'googlePayButton'");
        target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", TextView.class);
        target.checkoutGroup = Utils.findRequiredView(source, R.id.checkout_group, "field 'checkoutGroup'");
    }

    @Override
    public void unbind() {
        BagScreen target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the screen from holding on to views after unbinding.
        target.swipeRefresh = null;
        target.toolbar = null;
        target.bagStatus = null;
        target.list = null;
        target.empty = null;
        target.progress = null;
        target.loading = null;
        target.checkout = null;
        target.subtotal = null;
        target.googlePayButton = null;
        target.amount = null;
        target.checkoutGroup = null;

        view7f0900e1.setOnClickListener(null);
        view7f0900e1 = null;
    }
}
