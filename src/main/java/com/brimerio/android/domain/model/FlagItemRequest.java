/*
 * Builds the body of a request that flags an item. Builder collects an item id, a flag type and
 * any number of string key/value pairs, and build() turns the pairs into one JSON text stored in
 * data. The TYPE_* constants name flag types, and the IMG_*, AUTH_* and INACCURATE_* constants
 * name reasons within each type. Three reason constants share the text "other", so a reason value
 * alone does not tell which type it belongs to.
 */
package com.brimerio.android.domain.model;

import org.json.JSONException;
import org.json.JSONObject;

public class FlagItemRequest extends Request {

    public static final String TYPE_IMG = "image";
    public static final String IMG_LIGHTING = "lighting";
    public static final String IMG_FRAME = "frame";
    public static final String IMG_BLURRY = "blurry";
    public static final String IMG_COPYRIGHT = "copyright";
    public static final String IMG_INAPPROPRIATE = "inappropriate";
    public static final String IMG_POOR = "poor";
    public static final String IMG_OTHER = "other";

    public static final String TYPE_AUTH = "authenticity";
    public static final String AUTH_REPLICA = "replica";
    public static final String AUTH_LOGO = "logo";
    public static final String AUTH_STITCH = "stitching";
    public static final String AUTH_SERIAL = "serial";
    public static final String AUTH_PRICE = "price";
    public static final String AUTH_OTHER = "other";

    public static final String TYPE_INACCURATE = "inaccurate";
    public static final String INACCURATE_RETAIL = "retail";
    public static final String INACCURATE_CONDITION = "condition";
    public static final String INACCURATE_SELLING = "selling";
    public static final String INACCURATE_OTHER = "other";

    public static final String OTHER_TXT = "other_txt";

    String itemId;
    String type;

    public String data;

    /**
     * Protected, so code outside the package and subclasses can get instances only through
     * Builder.build().
     */
    protected FlagItemRequest(String itemId, String type, String data) {
        this.itemId = itemId;
        this.type = type;
        this.data = data;
    }

    public static class Builder {

        String itemId;
        String type;
        /**
         * Starts empty, so build() with no addData calls yields data "{}".
         */
        JSONObject data = new JSONObject();

        public Builder itemId(String itemId) {
            this.itemId = itemId;
            return this;
        }

        public Builder type(String type) {
            this.type = type;
            return this;
        }

        /**
         * JSONObject.put replaces an existing key, so a repeated key keeps its last value; e.g.
         * addData(OTHER_TXT, "a") then addData(OTHER_TXT, "b") builds {"other_txt":"b"}. If put
         * throws JSONException, that pair is left out and the builder is still returned for
         * chaining.
         */
        public Builder addData(String key, String value) {
            try {
                data.put(key, value);
            } catch (JSONException e) {

            }
            return this;
        }

        /**
         * Each call serialises the current pairs afresh, so addData calls made later do not change
         * a request already built.
         */
        public FlagItemRequest build() {
            return new FlagItemRequest(itemId, type, data.toString());
        }
    }
}
