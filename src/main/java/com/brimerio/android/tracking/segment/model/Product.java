/*
 * Normalises one product from several sources into a flat set of tracking fields: an IDPResponse,
 * an IDPResponse.Item, an ItemStandard, an Item or a listing draft. Each from factory fills the
 * same fields with its own null handling and its own rules for size, shipping method, discount and
 * retail price. Every factory sets quantity to 1 and sku equal to the product id. The result can
 * be emitted in three shapes with the same 17 keys: Segment Properties, an org.json JSONObject or
 * a raw HashMap, and the map form is what Listing nests.
 */
package com.brimerio.android.tracking.segment.model;

import android.text.TextUtils;

import com.segment.analytics.Properties;
import com.brimerio.android.domain.model.IDPResponse;
import com.brimerio.android.domain.model.Item;
import com.brimerio.android.domain.model.ItemStandard;
import com.brimerio.android.taxonomy.ItemProperties;
import com.brimerio.android.tracking.segment.SegmentException;
import com.brimerio.android.tracking.segment.Utils;
import com.brimerio.android.ui.listing.ValueMapper;
import com.brimerio.android.util.ItemDetails;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class Product implements SegmentModel, Map {
    protected String        seller;
    protected double        shippingPrice;
    protected String        condition;
    protected String        size;
    protected double        price;
    protected String        productId;
    protected String        name;
    protected String        status;
    protected int           position;
    protected String        sku;
    protected String        category;
    protected String        brand;
    protected double        askingPrice;
    protected int           quantity;
    protected String        shippingMethod;
    protected double        discount;
    protected double        estRetail;

    /**
     * Reads idp.item and its shipping and condition objects without null checks, so a missing
     * shipping or condition block throws NullPointerException. Formatted measurements win over the
     * plain size when non-empty. Price is asking plus shipping, for example 40 + 5.5 = 45.5.
     */
    public static Product from(final IDPResponse idp, int position) {
        final Product p = new Product();

        String size = TextUtils.isEmpty(idp.item.measurementsFormatted)
                ? idp.item.size
                : idp.item.measurementsFormatted;

        p.seller = idp.seller.id;
        p.shippingPrice = idp.item.shipping.price;
        p.condition = idp.item.condition.description;
        p.size = size;
        p.price = idp.item.askingPrice + idp.item.shipping.price;
        p.productId = p.sku = idp.item.id;
        p.name = idp.item.title;
        p.status = idp.item.status;
        p.position = position;
        p.category = idp.item.category;
        p.brand = idp.item.brand;
        p.askingPrice = idp.item.askingPrice;
        p.quantity = 1;

        p.shippingMethod = idp.item.shipping.method;
        // Discount and estimated retail are set only when positive; otherwise they stay 0.
        if (isOffRetailValid(idp.item)) p.discount = idp.item.offRetail;
        if (idp.item.originalPrice > 0) p.estRetail = idp.item.originalPrice;
        return p;
    }

    /**
     * A positive offRetail counts as valid; zero or negative means no discount.
     */
    private static boolean isOffRetailValid(final IDPResponse.Item item) {
        return item.offRetail > 0;
    }

    /**
     * Same mapping as the IDPResponse factory, but the seller id comes from the caller and a null
     * shipping or condition is tolerated. In that case the shipping price adds 0 to the price, and
     * condition and shipping method stay null.
     */
    public static Product from(final IDPResponse.Item i, final String sellerId, int position) {
        final Product p = new Product();

        String size = TextUtils.isEmpty(i.measurementsFormatted)
                ? i.size
                : i.measurementsFormatted;

        p.seller = sellerId;
        if (i.shipping != null) {
            p.shippingPrice = i.shipping.price;
        }
        if (i.condition != null) {
            p.condition = i.condition.description;
        }
        p.size = size;
        p.price = i.askingPrice + (i.shipping != null ? i.shipping.price : 0);
        p.productId = p.sku = i.id;
        p.name = i.title;
        p.status = i.status;
        p.position = position;
        p.category = i.category;
        p.brand = i.brand;
        p.askingPrice = i.askingPrice;
        p.quantity = 1;

        p.shippingMethod = i.shipping != null ? i.shipping.method : null;
        if (isOffRetailValid(i)) p.discount = i.offRetail;
        if (i.originalPrice > 0) p.estRetail = i.originalPrice;
        return p;
    }

    /**
     * Expects non-null shipping. The size comes from display when it is present, else it is null.
     */
    public static Product from(final ItemStandard i, final int position) {
        final Product p = new Product();

        p.seller = i.userId;
        p.shippingPrice = i.shipping.price;
        p.condition = i.condition;
        p.size = i.display != null ? i.display.size : null;
        p.price = i.askingPrice + i.shipping.price;
        p.productId = p.sku = i.id;
        p.name = i.title;
        p.status = i.status;
        p.position = position;
        p.category = i.category;
        p.brand = i.brand;
        p.askingPrice = i.askingPrice;
        p.quantity = 1;

        // Shipping codes map 0 to "kit", 1 to "own" and 2 to "label"; any other code leaves the
        // method null.
        switch(i.shipping.method) {
            case 0:
                p.shippingMethod = "kit";
                break;
            case 1:
                p.shippingMethod = "own";
                break;
            case 2:
                p.shippingMethod = "label";
                break;
        }
        // Discount is copied as given. A negative original price is clamped, so est_retail is
        // never below 0.
        p.discount = i.discount;
        p.estRetail = Math.max(i.originalPrice, 0);
        return p;
    }

    /**
     * Size, discount and original price come from ItemDetails derived from the item. Formatted
     * measurements are preferred, falling back to the formatted size when they are null.
     */
    public static Product from(final Item i, final int position) {
        final Product pr = new Product();

        final ItemDetails d = ItemDetails.from(i);

        pr.seller = i.sellerId;
        pr.shippingPrice = i.shippingPrice;
        pr.size = d.getFormattedMeasurements() == null
                ? d.getFormattedSize()
                : d.getFormattedMeasurements();
        pr.price = i.askingPrice + i.shippingPrice;
        pr.productId = pr.sku = i.id;
        pr.name = i.title;
        pr.status = i.status;
        pr.position = position;
        pr.category = i.category;
        pr.brand = i.brand;
        pr.askingPrice = i.askingPrice;
        pr.quantity = 1;

        pr.discount = d.getPercentOffRetail();
        pr.condition = i.conditionDescription;

        // Uses the same 0/1/2 shipping code mapping as the ItemStandard factory.
        switch(i.shippingFlag) {
            case 0:
                pr.shippingMethod = "kit";
                break;
            case 1:
                pr.shippingMethod = "own";
                break;
            case 2:
                pr.shippingMethod = "label";
                break;
        }

        // Without an original price, est_retail stays 0.
        if(d.hasOriginalPrice()) {
            pr.estRetail = d.getOriginalPrice();
        }
        return pr;
    }

    /**
     * Builds from listing draft properties as Listing.from does, wrapping NullPointerException and
     * NumberFormatException in SegmentException. A missing price string leaves that price at 0.
     */
    public static Product from(final com.brimerio.android.service.Listing.Draft draft, final String sellerId) throws SegmentException {
        try {
            final Product p = new Product();

            final ItemProperties d = draft.getItemProperties();
            final ValueMapper    m = new ValueMapper();

            p.seller = sellerId;
            p.status = d.getAsString("status");
            p.quantity = 1;

            String s;
            s = d.getAsString("shipping-price");

            if (!TextUtils.isEmpty(s)) {
                p.shippingPrice = m.mapDouble(s);
            }

            p.condition = Utils.buildCondition(d);
            p.size = Utils.buildSize(d);
            p.shippingMethod = Utils.buildShippingMethod(d);

            p.productId = p.sku = draft.getItemId();
            p.category = d.getAsString("category");

            s = d.getAsString("selling-price");
            if (!TextUtils.isEmpty(s)) {
                p.askingPrice = m.mapDouble(s);
            }

            // Summed only after both prices are parsed, so a missing one counts as 0; shipping 5
            // and asking 40 give 45.
            p.price = p.shippingPrice + p.askingPrice;

            p.brand = d.getAsString("brand");

            s = d.getAsString("retail-price");
            if (!TextUtils.isEmpty(s)) {
                double v = m.mapDouble(s);
                p.estRetail = v;
                // Here discount is a fraction of retail: asking 30 and retail 120 give 1 - 30/120
                // = 0.75. A non-positive retail leaves it at 0.
                if (v > 0) p.discount = 1-p.askingPrice/v;
            }

            return p;
        } catch(NullPointerException | NumberFormatException e) {
            throw new SegmentException(e, "Failed to create Segment Product model");
        }
    }

    @Override
    public Properties asSegmentModel() throws SegmentException {
        return new Properties()
                .putValue("seller", seller)
                .putValue("shipping_price", shippingPrice)
                .putValue("condition", condition)
                .putValue("size", size)
                .putValue("price", price)
                .putValue("product_id", productId)
                .putValue("name", name)
                .putValue("status", status)
                .putValue("position", position)
                .putValue("sku", sku)
                .putValue("category", category)
                .putValue("brand", brand)
                .putValue("asking_price", askingPrice)
                .putValue("quantity", quantity)
                .putValue("shipping_method", shippingMethod)
                .putValue("discount", discount)
                .putValue("est_retail", estRetail);
    }

    /**
     * Uses the same keys as asSegmentModel. With org.json a null value removes the key, so unset
     * strings are absent. A NaN or infinite double raises JSONException, which is wrapped here in
     * SegmentException.
     */
    public JSONObject asJSONObject() throws SegmentException {
        try {
            return new JSONObject()
                    .put("seller", seller)
                    .put("shipping_price", shippingPrice)
                    .put("condition", condition)
                    .put("size", size)
                    .put("price", price)
                    .put("product_id", productId)
                    .put("name", name)
                    .put("status", status)
                    .put("position", position)
                    .put("sku", sku)
                    .put("category", category)
                    .put("brand", brand)
                    .put("asking_price", askingPrice)
                    .put("quantity", quantity)
                    .put("shipping_method", shippingMethod)
                    .put("discount", discount)
                    .put("est_retail", estRetail);

        } catch (JSONException e) {
            throw new SegmentException(e, "Failed to create JSON object of Product model");
        }
    }

    /**
     * Raw untyped map with the same keys. Numbers are boxed and null strings are kept as entries;
     * this is the form Listing nests under "source_listing".
     */
    @Override
    public HashMap asMap() {
        HashMap o = new HashMap();
        o.put("seller", seller);
        o.put("shipping_price", shippingPrice);
        o.put("condition", condition);
        o.put("size", size);
        o.put("price", price);
        o.put("product_id", productId);
        o.put("name", name);
        o.put("status", status);
        o.put("position", position);
        o.put("sku", sku);
        o.put("category", category);
        o.put("brand", brand);
        o.put("asking_price", askingPrice);
        o.put("quantity", quantity);
        o.put("shipping_method", shippingMethod);
        o.put("discount", discount);
        o.put("est_retail", estRetail);
        return o;
    }
}
