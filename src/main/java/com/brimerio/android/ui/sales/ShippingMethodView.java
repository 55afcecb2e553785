/*
 * Defines what the shipping method screen must show: a loading state, a collection of selectable
 * methods, single-method updates and whether saving is allowed. Method pairs a response method
 * with its selection flag.
 */
package com.brimerio.android.ui.sales;

import com.brimerio.android.domain.model.ShippingMethodsResponse;
import com.brimerio.android.ui.framework.ScreenView;

import java.util.Collection;

public interface ShippingMethodView extends ScreenView {
    /**
     * Loading state
     */
    void setLoading(boolean loading);

    /**
     * Set shipping methods
     */
    void set(Collection<Method> methods);

    /**
     * Update shipping method
     */
    void update(Method shippingMethod);

    /**
     * enabled saving
     */
    void enableSave(boolean enabled);

    /**
     * Wraps a ShippingMethodsResponse.Method with a mutable selection flag; the fields are
     * package-visible, so code in this package can read and change them directly.
     */
    class Method {
        ShippingMethodsResponse.Method method;
        boolean isSelected;

        public Method(ShippingMethodsResponse.Method method, boolean isSelected) {
            this.method = method;
            this.isSelected = isSelected;
        }
    }
}
