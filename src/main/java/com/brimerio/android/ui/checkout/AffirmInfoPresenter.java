/*
 * Shows what a financing plan for a given total would look like. On attach it asks
 * AffirmUtils.Financing for a plan and sends the view either a single payment with its due date or
 * a monthly estimate. The Context field must be injected before readMore is called, because the
 * web transition is built from it.
 */
package com.brimerio.android.ui.checkout;

import android.content.Context;

import com.brimerio.android.ui.framework.Presenter;
import com.brimerio.android.ui.framework.UrlScreen;
import com.brimerio.android.util.AffirmUtils;

import javax.inject.Inject;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.format.DateTimeFormatter;

public class AffirmInfoPresenter extends Presenter<AffirmInfoView> {

    @Inject Context context;

    double totalPrice;

    public AffirmInfoPresenter(double totalPrice) {
        this.totalPrice = totalPrice;
    }

    @Override protected void onViewAttached(AffirmInfoView view) {
        AffirmUtils.Financing financing = AffirmUtils.Financing.of(totalPrice);
        // A one-month plan shows a due date instead of a monthly amount: one month from now in the
        // device's time zone, written as the full month name and a two-digit day.
        if (financing.months == 1) {
            ZoneId id = ZoneId.systemDefault();
            DateTimeFormatter formatter = DateTimeFormatter.ofPattern("MMMM dd");
            getView().setMonthExact(totalPrice, financing.aprPercent, LocalDateTime.now(id).plusMonths(1).format(formatter));
        } else {
            getView().setMonthEstimate(financing.monthlyPayment, totalPrice, financing.aprPercent, financing.months);
        }
    }

    public void back() {
        getView().back();
    }

    public void readMore() {
        getView().startActivity(UrlScreen.createTransition(context, "https://www.affirm.com/buy-with-affirm", "Affirm"));
    }
}
