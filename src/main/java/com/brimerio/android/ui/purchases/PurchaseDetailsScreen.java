/*
 * Shows the details of one purchase as a list, with a progress view while loading, and forwards
 * toolbar menu choices and row actions to a presenter built from the purchase id in the launching
 * intent. createTransition puts that id in the intent under "purchaseId" and createPresenter reads
 * it back under the same key, so the two must agree. The presenter fills the list through clear,
 * set and add, which pass straight to the adapter. It switches between the progress, list and
 * error states through setLoading and onError.
 */
package com.brimerio.android.ui.purchases;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brimerio.android.R;
import com.brimerio.android.ui.framework.Screen;
import com.brimerio.android.ui.framework.Transition;

import java.util.Collection;

public class PurchaseDetailsScreen extends Screen<PurchaseDetailsView, PurchaseDetailsPresenter> implements
        PurchaseDetailsView, PurchaseDetailsAdapter.Listener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.list)
    RecyclerView list;

    @BindView(R.id.progress)
    View progress;

    PurchaseDetailsAdapter adapter;

    /**
     * The screen slides in to the left here and finish slides it out to the right, so leaving
     * mirrors arriving. With FLAG_ACTIVITY_CLEAR_TOP, if this screen is already in the task, the
     * activities above it are closed instead of a second copy being stacked.
     */
    public static Transition createTransition(Context context, String purchaseId) {
        return new Transition(
                new Intent(context, PurchaseDetailsScreen.class)
                        .putExtra("purchaseId", purchaseId), context,
                R.anim.slide_left_in,
                R.anim.slide_left_out)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.purchase_details);
        // Binding has to follow setContentView, because the annotated views are looked up in the
        // inflated layout; the toolbar and list calls below depend on it.
        ButterKnife.bind(this);

        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_24dp);
        toolbar.setNavigationOnClickListener(view -> {
            onBackPressed();
        });
        toolbar.inflateMenu(R.menu.menu_purchase_detail);
        // Returning true marks the four known menu items as handled; any other id returns false,
        // so the click is left to other handlers.
        toolbar.setOnMenuItemClickListener(item -> {
            switch (item.getItemId()) {
                case R.id.action_search:
                    getPresenter().search();
                    return true;
                case R.id.action_me:
                    getPresenter().me();
                    return true;
                case R.id.action_inbox:
                    getPresenter().inbox();
                    return true;
                case R.id.action_bag:
                    getPresenter().bag();
                    return true;
            }
            return false;
        });

        list.setHasFixedSize(true);
        list.setLayoutManager(new LinearLayoutManager(this));
        // The listener is set right after the adapter is attached, so row actions reach the
        // callbacks below, each of which hands the tapped item to the presenter.
        list.setAdapter(adapter = new PurchaseDetailsAdapter());
        adapter.setListener(this);
    }

    @Override
    public void clear() {
        adapter.clear();
    }

    @Override
    public void add(PurchaseDetailsAdapter.Item item) {
        adapter.add(item);
    }

    @Override
    public void set(Collection<PurchaseDetailsAdapter.Item> items) {
        adapter.set(items);
    }

    @Override
    public void finish() {
        super.finish();
        this.overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
    }

    @Override
    public void setLoading(boolean loading) {
        // Progress and list are always in opposite states: true shows only the spinner, and false
        // shows only the list.
        progress.setVisibility(loading ? View.VISIBLE : View.GONE);
        list.setVisibility(loading ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onError(int stringResourceId) {
        // Both views are hidden so an error leaves neither a spinner nor an old list on screen;
        // the message then appears as a toast.
        progress.setVisibility(View.GONE);
        list.setVisibility(View.GONE);

        showToast(stringResourceId);
    }

    @Override
    public PurchaseDetailsPresenter createPresenter() {
        return getComponent()
                .inject(new PurchaseDetailsPresenter(getIntent().getStringExtra("purchaseId")));
    }

    @Override
    public void onFeedbackAboutSeller(PurchaseDetailsAdapter.SellerItem sellerItem) {
        getPresenter().rateSeller(sellerItem);
    }

    @Override
    public void onAskQuestion(PurchaseDetailsAdapter.SellerItem sellerItem) {
        getPresenter().askQuestion(sellerItem);
    }

    @Override
    public void onSellerProfile(PurchaseDetailsAdapter.SellerItem sellerItem) {
        getPresenter().sellerProfile(sellerItem);
    }

    @Override
    public void onRequestReturn(PurchaseDetailsAdapter.ReturnPolicyItem returnPolicyItem) {
        getPresenter().requestReturn(returnPolicyItem);
    }

    @Override
    public void onTrackingDetails(PurchaseDetailsAdapter.TrackingItem trackingItem) {
        getPresenter().tracking(trackingItem);
    }

    @Override
    public void onSaveReturnLabel(PurchaseDetailsAdapter.ReturnStatusItem returnStatusItem) {
        getPresenter().requestPermissions(returnStatusItem);
    }

    @Override
    public void onPurchaseItemClick(PurchaseDetailsAdapter.PurchaseItem item) {
        getPresenter().openItem(item);
    }

    @Override
    public void onHelpSupport() {
        getPresenter().helpSupport();
    }
}
