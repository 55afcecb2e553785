/*
 * Builds the tracking payload for a listing draft. The from factory reads the draft's item
 * properties by string key, parses price strings into doubles and keeps the caller's Product.
 * asSegmentModel later writes the collected fields into Segment Properties, with that Product's
 * map nested under "source_listing". The constructor is private, so instances come only from from,
 * and asSegmentModel depends on the product passed there. A separate static asSegmentModel serves
 * a bare response item and carries only its product id.
 */
package com.brimerio.android.tracking.segment.model;

import android.text.TextUtils;

import com.segment.analytics.Properties;
import com.brimerio.android.domain.model.IDPResponse;
import com.brimerio.android.taxonomy.ItemProperties;
import com.brimerio.android.tracking.segment.SegmentException;
import com.brimerio.android.tracking.segment.Utils;
import com.brimerio.android.ui.listing.ValueMapper;

import java.util.ArrayList;

public class Listing implements SegmentModel {

    String        seller;
    String        status;
    int           quantity;
    double        shippingPrice;
    String        color;
    ArrayList<String>     conditionTags;
    int           numImages;
    String        condition;
    String        size;
    double        suggestedPrice;
    String        shippingMethod;
    String        productId;
    String        sku;
    String        category;
    double        askingPrice;
    String        brand;
    double        estRetail;
    Double        discount;
    String        material;
    String        styleName;
    Product product;

    private Listing () { }

    /**
     * Any NullPointerException or NumberFormatException raised while reading the draft or parsing
     * prices is wrapped in a SegmentException, so callers see one failure type. An absent or empty
     * price string leaves the matching double at 0.
     */
    public static Listing from(final com.brimerio.android.service.Listing.Draft draft,
                               final com.brimerio.android.tracking.segment.model.Product  product,
                               final String                         sellerId)  throws SegmentException {
        try {
            final Listing l = new Listing();
            l.product = product;

            final ItemProperties p = draft.getItemProperties();
            final ValueMapper    m = new ValueMapper();

            l.seller = sellerId;

            l.status = p.getAsString("status");
            l.quantity = 1;

            String s;
            s = p.getAsString("shipping-price");
            if(!TextUtils.isEmpty(s)) l.shippingPrice = m.mapDouble(s);

            l.color = p.getAsString("color");

            l.conditionTags = Utils.buildConditionTags(p);

            l.numImages = draft.getPhotos().size();

            l.condition = Utils.buildCondition(p);
            l.size = Utils.buildSize(p);

            s = p.getAsString("selling-price-suggested");
            if(!TextUtils.isEmpty(s)) l.suggestedPrice = m.mapDouble(s);

            l.shippingMethod = Utils.buildShippingMethod(p);

            // The draft's item id serves as both product id and sku.
            l.productId = l.sku = draft.getItemId();

            l.category = p.getAsString("category");

            // The asking price must be parsed before the retail price below, because the discount
            // is computed from it. If it were read later, it would still be 0 there and the
            // discount would always come out as 1.
            s = p.getAsString("selling-price");
            if(!TextUtils.isEmpty(s)) l.askingPrice = m.mapDouble(s);

            l.brand = p.getAsString("brand");

            s = p.getAsString("retail-price");
            if(!TextUtils.isEmpty(s)) {
                double v = m.mapDouble(s);
                l.estRetail = v;
                // Guarding on a positive retail price avoids dividing by zero. With asking 40 and
                // retail 100, the discount is 1 - 40/100 = 0.6.
                if(v > 0) {
                    l.discount = 1-l.askingPrice/v;
                }
            }

            s = p.getAsString("material");
            if(!TextUtils.isEmpty(s)) l.material = s;

            s = p.getAsString("style-name");
            if(!TextUtils.isEmpty(s)) l.styleName = s;

            return l;
        } catch (NullPointerException | NumberFormatException e) {
            throw new SegmentException(e, "Failed to create Segment Listing");
        }
    }


    public static  Properties asSegmentModel(final IDPResponse.Item item) {
       return new Properties().putValue("product_id", item.id);
    }

    @Override
    public Properties asSegmentModel() throws SegmentException {
        // Requires product to be non-null, since its asMap() result is nested under
        // "source_listing".
        return new Properties()
                .putValue("color", color)
                .putValue("material", material)
                .putValue("source_listing", product.asMap())
                .putValue("condition_tags", conditionTags)
                .putValue("num_images", numImages)
                .putValue("style_name", styleName)
                .putValue("condition", condition)
                .putValue("size", size)
                .putValue("suggested_price", suggestedPrice)
                .putValue("shipping_method", shippingMethod)
                .putValue("product_id", productId)
                .putValue("category", category)
                .putValue("asking_price", askingPrice)
                .putValue("brand", brand)
                .putValue("shipping_price", shippingPrice)
                .putValue("est_retail", estRetail);
    }


}
