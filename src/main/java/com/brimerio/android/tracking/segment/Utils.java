/*
 * Helpers that shape data for tracking payloads. Some wrap values as JSON arrays or as lists of
 * single-key maps. Others read item attributes from ItemProperties under fixed keys and turn them
 * into readable condition, size and shipping-method strings or condition tag lists. Every method
 * is static and keeps no state. Segment.orderCompleted uses objectArray to build its purchase_ids
 * list.
 */
package com.brimerio.android.tracking.segment;

import android.text.TextUtils;

import com.brimerio.android.taxonomy.ItemProperties;
import com.brimerio.android.taxonomy.StringValue;
import com.brimerio.android.taxonomy.Value;
import com.brimerio.android.taxonomy.ValueSet;
import com.brimerio.android.ui.listing.ValueMapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class Utils {

    /*
        METHODS
     */
    public static JSONArray JSONArray(Object[] array) {
        // Elements are appended in array order, and the finished array is also logged at debug
        // level.
        JSONArray json = new JSONArray();
        for (Object i : array) {
            json.put(i);
        }

        Timber.d(json.toString());

        return json;
    }

    public static JSONArray JSONArray(Object value) {
        // Wraps one value in a one-element array, so 5 yields [5]. Passing new Object[] selects
        // the array overload rather than recursing.
        return JSONArray(new Object[] { value });
    }

    /**
     * Builds one JSONObject per id, each holding only key mapped to that id. A JSONException from
     * put reaches the caller.
     */
    public static JSONObject[] JSONObjectArray(String key, String[] ids) throws JSONException {
        List<JSONObject> array = new ArrayList<>();
        for (String id : ids) {
            JSONObject object = new JSONObject();
            object.put(key, id);

            array.add(object);
        }

        return array.toArray(new JSONObject[array.size()]);
    }

    /**
     * Same shape as JSONObjectArray but with HashMaps in a raw ArrayList: key purchase_id and ids
     * {"7","9"} give [{purchase_id=7}, {purchase_id=9}].
     */
    public static ArrayList objectArray(String key, String[] ids) {
        ArrayList array = new ArrayList();

        for (String id : ids) {
            HashMap<String, String> map = new HashMap<>();
            map.put(key, id);

            array.add(map);
        }

        return array;
    }

    public static String buildCondition(ItemProperties attributes) {

        // Wear and retail tags always resolve to yes or no through ValueMapper.mapYes. Floor
        // sample is three-state and is null when its attribute is empty, so it is then left out.
        boolean haschangeablesigns = ValueMapper.mapYes(attributes.getAsString("condition-wear"));
        boolean hasRetailTags = ValueMapper.mapYes(attributes.getAsString("condition-tags"));
        Boolean isFloorSample = !TextUtils.isEmpty(attributes.getAsString("condition-sample"))
                ? ValueMapper.mapYes(attributes.getAsString("condition-sample")) : null;

        StringBuilder condition = new StringBuilder();
        // E.g. "Has signs of wear: no, Has retail tags attached: yes, Was floor sample: no"; the
        // last part appears only when the sample attribute is set.
        condition.append("Has signs of wear: ").append(haschangeablesigns ? "yes" : "no")
                .append(", Has retail tags attached: ").append(hasRetailTags ? "yes" : "no");

        if (isFloorSample != null) {
            condition.append(", Was floor sample: ").append(!isFloorSample ? "no" : "yes");
        }

        return condition.toString();
    }

    public static ArrayList buildConditionTags(ItemProperties attributes) {
        ArrayList tags = new ArrayList();

        // condition-list may be a single StringValue or a ValueSet; both yield maps keyed
        // condition_tag. Any other value, including none, returns an empty list.
        Value value = attributes.get("condition-list");
        if (value instanceof StringValue) {
            HashMap<String, String> map = new HashMap<>();
            map.put("condition_tag", ((StringValue) value).value);

            tags.add(map);
        } else if (value instanceof ValueSet) {
            // Every set element is cast to StringValue, so the set is expected to hold only string
            // values.
            for (int i = 0; i < ((ValueSet) value).values.length; i++) {
                Value conditionTag = ((ValueSet) value).values[i];

                HashMap<String, String> tag = new HashMap<>();
                tag.put("condition_tag", ((StringValue) conditionTag).value);

                tags.add(tag);
            }
        }

        return tags;

    }

    public static String buildSize(ItemProperties attributes) {
        String length = attributes.getAsString("measurement-length");
        String width = attributes.getAsString("measurement-width");
        String height = attributes.getAsString("measurement-height");

        String size = attributes.getAsString("size");
        String petiteSize = attributes.getAsString("size-petite");
        String plusSize = attributes.getAsString("size-plus");

        // Priority is size, then petite size, then plus size. Measurements are used only when all
        // three are present; otherwise the result is null.
        if (!TextUtils.isEmpty(size)) {
            return size;
        } else if (!TextUtils.isEmpty(petiteSize)) {
            return petiteSize;
        } else if (!TextUtils.isEmpty(plusSize)) {
            return plusSize;
        } else if (!TextUtils.isEmpty(length) && !TextUtils.isEmpty(width) && !TextUtils.isEmpty(height)) {
            // Joins as length, height, width, each followed by a double quote: length 10, width 5,
            // height 3 give 10" x 3" x 5".
            return new StringBuilder(length).append("\" x ").append(height)
                    .append("\" x ").append(width)
                    .append("\"")
                    .toString();
        }

        return null;
    }

    public static String buildShippingMethod(ItemProperties attributes) {

        String shippingMethod = null;
        ValueMapper mapper = new ValueMapper();

        String method = attributes.getAsString("shipping-method");
        // A missing or empty method returns null before any mapping happens.
        if (TextUtils.isEmpty(method)) {
            return shippingMethod;
        }

        // 0: shipping kit sent to the seller, 1: seller's own materials, 2: shipping label
        switch (mapper.mapInt(method)) {
            case 1:
                shippingMethod = "Own materials";
                break;

            case 0:
                // For a kit, the label comes from kit-type; a kit type not listed below leaves the
                // result null.
                String kitSize = attributes.getAsString("kit-type");

                switch (kitSize) {
                    case "boxaccessory":
                        shippingMethod = "Accessory box";
                        break;
                    case "boxsunglasses":
                        shippingMethod = "Sunglasses box";
                        break;
                    case "boxring":
                        shippingMethod = "Ring box";
                        break;
                    case "boxsmall":
                        shippingMethod = "Small box";
                        break;
                    case "boxmedium":
                        shippingMethod = "Medium box";
                        break;
                    case "small":
                        shippingMethod = "Small polybag";
                        break;
                    case "medium":
                        shippingMethod = "Medium polybag";
                        break;
                    case "large":
                        shippingMethod = "Large polybag";
                        break;
                }
                break;

            case 2:
                shippingMethod = "Label";
                break;
        }

        // Null when the mapped method is none of 0, 1 or 2.
        return shippingMethod;
    }

}
