/*
 * Response listing brands, each with aliases, id and name, plus a long timestamp.
 */
package com.brimerio.android.domain.model;

public class BrandsResponse extends Response {

    /**
     * Here Brand resolves to the nested BrandsResponse.Brand, not the package-level Brand.
     */
    public Brand[] brands;

    public long timestamp;

    public static class Brand {
        public String[] alias;
        public String id;
        public String name;
    }

}
