/*
 * Drives one step of a multi-screen sale cancellation flow; each screen gets a presenter built
 * with its step state plus the reason, subreason and buyer message chosen so far. On attach it
 * fetches the cancellation reasons and the sale together and builds a list of row models for the
 * current step. User input updates both the presenter fields and the matching row models.
 * nextAction either opens the next step's screen carrying those choices forward or, on the summary
 * step, sends the cancellation, and detaching drops both pending subscriptions.
 */
package com.brimerio.android.ui.sales;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.brimerio.android.R;
import com.brimerio.android.domain.Scheduler;
import com.brimerio.android.domain.functional.Tuple;
import com.brimerio.android.domain.model.CancellationReasonsResponse;
import com.brimerio.android.service.Sales;
import com.brimerio.android.ui.collection.IDPScreen;
import com.brimerio.android.ui.framework.Presenter;
import com.brimerio.android.ui.framework.Transition;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;

import timber.log.Timber;

public class CancelSalePresenter extends Presenter<CancelSaleView> {

    @Inject Context context;
    @Inject Sales sales;
    @Inject Scheduler scheduler;

    /**
     * Rows shown by the view: the sale first, then the models for the current step; empty until
     * the first successful fetch replaces it.
     */
    List<Object> items = new ArrayList<Object>() {};
    Subscription reasonsSubscription, cancelSubscription;
    String saleId, warning, message;
    CancellationReasonsResponse.Reasons.Reason reason, subreason;
    CancellationReasonsResponse.Reasons reasons;
    /**
     * One of the CancelSaleView STATE_ constants, fixed for this presenter, since moving on opens
     * a new screen with its own presenter.
     */
    int state;
    boolean fromDetail;

    public CancelSalePresenter(String saleId, int state, CancellationReasonsResponse.Reasons.Reason reason,
                               CancellationReasonsResponse.Reasons.Reason subreason, String message,
                               boolean fromDetail) {
        this.saleId = saleId;
        this.state = state;
        this.reason = reason;
        this.subreason = subreason;
        this.message = message;
        this.fromDetail = fromDetail;
    }

    @Override
    protected void onViewAttached(CancelSaleView view) {
        // A filled list means an earlier fetch succeeded, so the rows are redrawn without fetching
        // again, with the toolbar button restored first.
        if (items == null || items.isEmpty()) {
            getReasons();
        } else {
            resolveContinueLabel();
            getView().setItems(items);
        }
    }

    @Override
    protected void onViewDetached() {
        if (reasonsSubscription != null) {
            reasonsSubscription.unsubscribe();
        }

        if (cancelSubscription != null) {
            cancelSubscription.unsubscribe();
        }
    }

    public void getReasons() {
        getView().setContentLoading(true);

        // Drops any earlier fetch still in flight so only one result writes items.
        if (reasonsSubscription != null) {
            reasonsSubscription.unsubscribe();
        }

        // Zip pairs the first reasons response with the sale in a Tuple; if either fails the error
        // branch runs and items keep their earlier contents.
        reasonsSubscription = Observable.zip(sales.cancellationReasons(saleId), sales.sale(saleId), Tuple::create)
                .observeOn(scheduler.ui())
                .subscribe(tuple -> {
                    warning = tuple.val0.warning;
                    reasons = tuple.val0.reasons;

                    // A new list each time, so repeated fetches never stack rows; the sale is
                    // always at index 0.
                    items = new ArrayList<>();
                    items.add(tuple.val1);

                    switch (state) {
                        case CancelSaleView.STATE_REASONS:
                            buildReasons();
                            break;
                        case CancelSaleView.STATE_SUBREASONS:
                            buildSubreasons();
                            break;
                        case CancelSaleView.STATE_MESSAGE:
                            buildMessageBuyer();
                            break;
                        case CancelSaleView.STATE_SUMMARY:
                            buildSummary();
                            break;
                    }

                    resolveContinueLabel();

                    getView().setItems(items);
                    getView().setContentLoading(false);
                }, e -> {
                    Timber.e(e, "Failed to retreive cancellation reasons");
                    getView().setContentLoading(false);
                    getView().showSnackbar(R.string.cancel_sale_failure);
                });
    }

    protected void buildReasons() {
        items.add(new CancelSaleView.OptionsModel(reasons.options, reason));
        items.add(new CancelSaleView.WarningModel(warning));
    }

    /**
     * Finds the top-level reason chosen on the previous step by id and lists its subreasons; if no
     * option matches, only the warning row is added.
     */
    protected void buildSubreasons() {
        for (CancellationReasonsResponse.Reasons.Reason r : reasons.options) {
            if (r.id.equals(reason.id)) {
                items.add(new CancelSaleView.OptionsModel(r.subReasons.options, subreason));
            }
        }

        items.add(new CancelSaleView.WarningModel(warning));
    }

    protected void buildMessageBuyer() {
        items.add(new CancelSaleView.MessageModel(message));
    }

    protected void buildSummary() {
        items.add(new CancelSaleView.SummaryModel(reason, message));
        items.add(new CancelSaleView.WarningModel(warning));
    }

    /**
     * Sets the toolbar label and enabled state from choices already held, so a screen opened with
     * earlier choices starts correct; the summary step leaves the enabled state as the view had
     * it.
     */
    protected void resolveContinueLabel() {
        switch (state) {
            case CancelSaleView.STATE_REASONS:
                getView().setNext(R.string.toolbar_next);
                getView().enableNext(reason != null);
                break;
            case CancelSaleView.STATE_SUBREASONS:
                getView().setNext(R.string.toolbar_next);
                getView().enableNext(subreason != null);
                break;
            case CancelSaleView.STATE_MESSAGE:
                getView().setNext(R.string.toolbar_next);
                getView().enableNext(!TextUtils.isEmpty(message));
                break;
            case CancelSaleView.STATE_SUMMARY:
                getView().setNext(R.string.toolbar_submit);
                break;
        }
    }

    /**
     * Sends reason and subreason titles, not ids, plus a source tag for where the flow began. On
     * failure the user stays on the summary and can submit again.
     */
    protected void cancelSale() {
        getView().setLoading(true);

        // Reasons without subreasons skip that step, so null is sent for them.
        String subreasonTitle = subreason == null ? null : subreason.title;
        String source = fromDetail ? "sale-detail" : "sales-list";

        if (cancelSubscription != null) {
            cancelSubscription.unsubscribe();
        }

        cancelSubscription = sales.cancelSale(saleId, reason.title, subreasonTitle, message, source)
                .observeOn(scheduler.ui())
                .subscribe(response -> {
                    getView().setLoading(false);
                    getView().showToast(R.string.cancel_sale_success);

                    Transition transition;
                    if (fromDetail) {
                        transition =  SaleScreen.createTransition(context, saleId);
                    } else {
                        transition = SalesScreen.createTransition(context);
                    }

                    // Closes the cancel screens stacked above the target if it is already in the
                    // task, so back does not return into the flow.
                    transition.intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                    getView().startActivity(transition);
                }, e -> {
                    Timber.e(e, "Failed to cancel sale");
                    getView().setLoading(false);
                    getView().showSnackbar(R.string.cancel_sale_failure);
                });
    }

    /**
     * Serves both option steps: on the subreason step the pick goes to subreason, otherwise to
     * reason; every options row gets it so a redraw shows it checked.
     */
    public void selectReason(CancellationReasonsResponse.Reasons.Reason reason) {
        if (state == CancelSaleView.STATE_SUBREASONS) {
            subreason = reason;
        } else {
            this.reason = reason;
        }

        for (Object o : items) {
            if (o instanceof CancelSaleView.OptionsModel) {
                CancelSaleView.OptionsModel m = (CancelSaleView.OptionsModel)o;
                m.selected = reason;
            }
        }

        getView().enableNext(this.reason != null);
    }

    /**
     * Keeps the text in the message row too, so it survives a redraw; next is enabled only for
     * non-empty text.
     */
    public void messageChanged(String message) {
        this.message = message;

        for (Object o : items) {
            if (o instanceof CancelSaleView.MessageModel) {
                CancelSaleView.MessageModel m = (CancelSaleView.MessageModel)o;
                m.message = message;
            }
        }

        getView().enableNext(!TextUtils.isEmpty(message));
    }

    /**
     * Each step opens a new screen carrying saleId, fromDetail and all choices. Example: a reason
     * with null subReasons goes from STATE_REASONS straight to STATE_MESSAGE.
     */
    public void nextAction() {
        switch (state) {
            case CancelSaleView.STATE_REASONS:
                int nextState = reason.subReasons == null ? CancelSaleView.STATE_MESSAGE : CancelSaleView.STATE_SUBREASONS;
                getView().startActivity(CancelSaleScreen.createTransition(context, saleId, fromDetail, nextState, reason, subreason, message));
                break;
            case CancelSaleView.STATE_SUBREASONS:
                getView().startActivity(CancelSaleScreen.createTransition(context, saleId, fromDetail, CancelSaleView.STATE_MESSAGE, reason, subreason, message));
                break;
            case CancelSaleView.STATE_MESSAGE:
                getView().startActivity(CancelSaleScreen.createTransition(context, saleId, fromDetail, CancelSaleView.STATE_SUMMARY, reason, subreason, message));
                break;
            case CancelSaleView.STATE_SUMMARY:
                cancelSale();
                break;
        }
    }

    public void back() {
        getView().back();
    }

    public void item(String id) {
        getView().startActivity(IDPScreen.createTransition(context, id));
    }
}
