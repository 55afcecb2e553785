// Stand-in for Stripe's ApiResultCallback (see Stripe.java), implemented in
// ui/checkout/BillingInfoPresenter.
package com.stripe.android;

public interface ApiResultCallback<ResultType> {
    void onSuccess(ResultType result);

    void onError(Exception e);
}
