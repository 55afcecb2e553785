/*
 * Response holding the selling address and an array of addresses, all of the nested Address type.
 */
package com.brimerio.android.domain.model;

/**
 * The user's buying addresses plus the selling address, which may be null.
 */
public class AddressesResponse extends Response {
    public Address selling;
    public Address[] addresses;

    public static class Address {
        public String id;
        public String name;
        public String street1;
        public String street2;
        public String city;
        public String state;
        public String zip;
        /**
         * Marks the address that is the default for buying.
         */
        public boolean defaultBuying;

        public boolean isDefaultBuying() {
            return defaultBuying;
        }

        @Override
        public String toString() {
            // Prints only id, city and state; name, street lines, zip and the default flag are
            // left out.
            return "Address{id='" + id + "', city='" + city + "', state='" + state + "'}";
        }
    }
}
