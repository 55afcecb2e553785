/*
 * Request for packaging options, built fluently: create() returns an empty instance, and
 * typeId(...) and price(...) set a field and return the same object for chaining.
 */
package com.brimerio.android.domain.model;

public class PackagingOptionsRequest extends Request {
    public String typeId;
    public double price;

    /**
     * Private so that instances come only from create().
     */
    private PackagingOptionsRequest() {
        super();
    }

    public static PackagingOptionsRequest create() {
        return new PackagingOptionsRequest();
    }

    public PackagingOptionsRequest typeId(String typeId) {
        this.typeId = typeId;
        return this;
    }

    public PackagingOptionsRequest price(double price) {
        this.price = price;
        return this;
    }
}
