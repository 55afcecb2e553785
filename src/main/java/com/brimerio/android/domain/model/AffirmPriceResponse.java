/*
 * Response to a financing price check: an inPriceRange flag and affirmMessage text.
 */
package com.brimerio.android.domain.model;

public class AffirmPriceResponse extends Response {
    public boolean inPriceRange;
    public String affirmMessage;
}
