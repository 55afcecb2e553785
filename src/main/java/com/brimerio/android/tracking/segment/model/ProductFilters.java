/*
 * Turns a Filter into the list of {type, value} maps that a tracking event reports. The from
 * factory fills one string field for each active filter kind, resolving price labels through the
 * Context's resources. Multi-valued selections (conditions, colors, sizes, categories, types,
 * styles and designers) are joined into a JSON array string. asList then emits a map for each
 * field that was set, in a fixed order, so filters that were never set do not appear.
 */
package com.brimerio.android.tracking.segment.model;

import android.content.Context;

import com.brimerio.android.R;
import com.brimerio.android.service.Filter;
import com.brimerio.android.tracking.segment.SegmentException;
import com.brimerio.android.tracking.segment.Utils;

import java.util.ArrayList;
import java.util.HashMap;

public class ProductFilters implements List {

    public static final String DISCOUNT_30 = "30%";
    public static final String DISCOUNT_50 = "50%";
    public static final String DISCOUNT_75 = "75%";
    public static final String DISCOUNT_90 = "90%";

    public static final String CONDITION_NEW_WITH_TAGS   = "New with tags";
    public static final String CONDITION_LIKE_NEW        = "Like new";
    public static final String CONDITION_GENTLY_USED     = "Gently used";

    String price;

    public static final String SALE_ALL_ITEMS      = "All Items";
    public static final String SALE_ITEMS_ON_SALE  = "Items on Sale";

    String              type;

    String              style;

    String              discount;
    String              condition;

    String              designer;

    String              color;
    String              sale;
    String              category;
    String              size;

    public static ProductFilters from(final Filter filter, final Context ctx) throws SegmentException {
        final ProductFilters f = new ProductFilters();

        if (filter.hasConditions()) {
            java.util.List<String> a = new ArrayList<>();

            // Condition labels are added in this fixed order regardless of the order they were
            // selected in.
            if (filter.hasConditionNewWithTags()) a.add(CONDITION_NEW_WITH_TAGS);
            if (filter.hasConditionLikeNew()) a.add(CONDITION_LIKE_NEW);
            if (filter.hasConditionGentlyUsed()) a.add(CONDITION_GENTLY_USED);

            f.condition = Utils.JSONArray(a.toArray(new String[a.size()])).toString();
        }

        if (filter.hasDiscount()) {

            String rs = null;

            // Discount codes 1 to 4 become 30%, 50%, 75% and 90%. Any other code leaves the field
            // null, so it is left out of asList.
            switch (filter.getDiscount()) {
                case 1:
                    rs = DISCOUNT_30;
                    break;
                case 2:
                    rs = DISCOUNT_50;
                    break;
                case 3:
                    rs = DISCOUNT_75;
                    break;
                case 4:
                    rs = DISCOUNT_90;
                    break;
            }
            f.discount = rs;
        }

        if (filter.hasPrice()) {
            String rs;
            int p = filter.getPrice().title;
            // A nonzero title is a string resource id for a preset range; otherwise the label is
            // formatted from the range's min and max.
            if (p != 0) {
                rs = ctx.getString(p);
            }
            else {
                rs = ctx.getString(R.string.filter_price_generic,
                        filter.getPrice().min,
                        filter.getPrice().max);
            }

            f.price = rs;
        }

        // Sale is set on every call, so the sale entry is always present: 0 means all items, and
        // any other value means items on sale.
        f.sale = filter.getSale() == 0 ? SALE_ALL_ITEMS : SALE_ITEMS_ON_SALE;

        if (filter.hasColors()) {
            java.util.List<String> a = new ArrayList<>();

            for (int i : filter.getColors()) {
                // color id 0 carries no name
                if (i == 0) continue;
                // Color ids index COLOR_MAP directly.
                a.add(Filter.COLOR_MAP[i]);
            }

            f.color = Utils.JSONArray(a.toArray(new String[a.size()])).toString();
        }

        if (filter.hasSizes()) {
            java.util.List<String> a = new ArrayList<>();

            // Sizes are concatenated petite first, then plus, then standard.
            for (Filter.Size s : filter.getSizes().petite) a.add(s.name);
            for (Filter.Size s : filter.getSizes().plus) a.add(s.name);
            for (Filter.Size s : filter.getSizes().standard) a.add(s.name);

            f.size = Utils.JSONArray(a.toArray(new String[a.size()])).toString();
        }

        // Categories are reported by each category's value field.
        if (filter.hasCategories()) {
            java.util.List<String> a = new ArrayList<>();

            for (Filter.Category c : filter.getCategories())
                a.add(c.value);

            f.category = Utils.JSONArray(a.toArray(new String[a.size()])).toString();
        }

        if (filter.hasTypes()) {
            f.type = Utils.JSONArray(filter.getTypesAsString()).toString();
        }

        if (filter.hasStyles()) {
            f.style = Utils.JSONArray(filter.getStylesAsString()).toString();
        }

        // Designer names are copied in the designers collection's iteration order.
        if (filter.hasDesigners()) {
            String[] a = new String[filter.getDesigners().size()];
            int i = 0;
            for (Filter.Designer e : filter.getDesigners()) {
                a[i++] = e.name;
            }
            f.designer = Utils.JSONArray(a).toString();
        }

        return f;
    }

    /**
     * Returns null for a null value so that asList can skip filters that were never set.
     */
    private static java.util.Map newMap(final String key, final String value) {
        if (value == null) {
            return null;
        }

        final java.util.Map o =new HashMap();
        o.put("type", key);
        o.put("value", value);
        return o;
    }

    /**
     * Entries follow a fixed order: condition, discount, price, sale, color, size, category, type,
     * style, brand.
     */
    @Override
    public ArrayList asList() {
        final ArrayList a = new ArrayList();
        java.util.Map o;

        o = newMap("condition", condition);
        if (o != null) a.add(o);

        o = newMap("discount", discount);
        if (o != null) a.add(o);

        o = newMap("price", price);
        if (o != null) a.add(o);

        o = newMap("sale", sale);
        if (o != null) a.add(o);

        o = newMap("color", color);
        if (o != null) a.add(o);

        o = newMap("size", size);
        if (o != null) a.add(o);

        o = newMap("category", category);
        if (o != null) a.add(o);

        o = newMap("type", type);
        if (o != null) a.add(o);

        o = newMap("style", style);
        if (o != null) a.add(o);

        // The designer filter is reported under the key "brand".
        o = newMap("brand", designer);
        if (o != null) a.add(o);

        return a;
    }
}
