package com.brimerio.android.domain.model;

/**
 * Body of the older POST /address call. Only the session fields of Request are sent.
 */
public class AddShippingAddressRequest extends Request {
}
