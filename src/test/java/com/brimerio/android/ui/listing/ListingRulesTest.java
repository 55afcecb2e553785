/*
 * Checks the listing rules without a server: which ListingPropertiesElement subclass the builder
 * picks for a property's name and characteristics, how ValueMapper turns text into numbers and
 * flags, when a selling price is valid, and how the earnings breakdown derives the fee and the
 * payout. Properties are built from JSON by the property helper. The earnings test reuses one view
 * model across three update() calls, so fields set earlier carry over.
 */
package com.brimerio.android.ui.listing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.brimerio.android.App;
import com.brimerio.android.domain.model.taxonomy.Property;
import com.brimerio.android.internal.di.components.ScreenComponent;
import com.brimerio.android.taxonomy.ItemProperties;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Rules of the listing cards: which element a property gets, value mapping, price validity, earnings. */
@RunWith(RobolectricTestRunner.class)
public class ListingRulesTest {

    /**
     * Builds a Property by pasting text into JSON. Characteristics go into the array as given, so
     * callers pass values that are already quoted and comma-separated, and an empty string gives
     * an empty array; title and group are fixed.
     */
    static Property property(String name, boolean required, String characteristics) {
        return new Gson().fromJson("{\"name\":\"" + name + "\",\"required\":" + required + ",\"element\":{\"characteristics\":["
                + characteristics + "],\"title\":\"T\",\"group\":{\"id\":\"1\",\"title\":\"G\"}}}", Property.class);
    }

    @Test
    public void propertyGetsTheElementItsNameOrCharacteristicsAsk() {
        // An EditDraftsScreen is created only to get a ScreenComponent for the builder, after
        // network permissions are granted on the application.
        App app = (App) RuntimeEnvironment.getApplication();
        org.robolectric.Shadows.shadowOf(app).grantPermissions(android.Manifest.permission.INTERNET,
                android.Manifest.permission.ACCESS_NETWORK_STATE);
        ScreenComponent component = Robolectric.buildActivity(EditDraftsScreen.class,
                new Intent(app, EditDraftsScreen.class)).create().get().getComponent();
        ItemProperties values = new ItemProperties();
        // Each row holds a name, its characteristics and the expected class. The names
        // selling-price and shipping-method pick their own elements whatever the characteristics
        // say. Otherwise the characteristics decide: text with image and multi gives
        // ListingMultiTextElement, while text with price falls back to ListingSingleTextElement.
        Object[][] cases = {
            {"selling-price", "\"text\"", ListingPriceElement.class},
            {"shipping-method", "", ListingShippingElement.class},
            {"a", "\"autocomplete\",\"tabs\"", ListingTabsElement.class},
            {"a", "\"autocomplete\",\"create\"", ListingAutocompleteElement.class},
            {"a", "\"text\",\"image\",\"multi\"", ListingMultiTextElement.class},
            {"a", "\"text\",\"image\"", ListingSingleTextImageElement.class},
            {"a", "\"text\",\"price\"", ListingSingleTextElement.class},
            {"a", "\"option\",\"multi\"", ListingMultiOptionElement.class},
            {"a", "\"option\"", ListingSingleOptionElement.class},
            {"a", "\"list\"", ListingListElement.class},
        };
        for (Object[] c : cases) {
            ListingPropertiesElement element = new ListingPropertiesElement.Builder(property((String) c[0], true, (String) c[1]), "d1")
                    .withComponent(component).withProperties(values).build();
            assertEquals(c[0] + " " + c[1], c[2], element.getClass());
        }
        // A plain name with no characteristics, or with only an unrecognised one, builds no
        // element at all.
        assertNull(new ListingPropertiesElement.Builder(property("a", true, ""), "d1").withComponent(component).withProperties(values).build());
        assertNull(new ListingPropertiesElement.Builder(property("a", true, "\"unknown\""), "d1").withComponent(component).withProperties(values).build());
    }

    @Test
    public void valuesMapFromTheirText() {
        // Numbers are read from their leading numeric part, so "12abc" gives 12.0 and "12.7" read
        // as an int gives 12. Unreadable text gives the sentinels Double.MIN_NORMAL and
        // Integer.MIN_VALUE, while null gives null. Prices format with two decimals.
        ValueMapper mapper = new ValueMapper();
        assertEquals(140.5, mapper.mapDouble("140.50"), 0);
        assertEquals(12.0, mapper.mapDouble("12abc"), 0);
        assertNull(mapper.mapDouble((String) null));
        assertEquals(Double.MIN_NORMAL, mapper.mapDouble("abc"), 0);
        assertEquals(Integer.valueOf(12), mapper.mapInt("12.7"));
        assertEquals(Integer.valueOf(Integer.MIN_VALUE), mapper.mapInt("x"));
        assertEquals("7.50", mapper.mapPrice(7.5));
        assertTrue(ValueMapper.mapYes("yes") && ValueMapper.mapTrue("TRUE"));
        assertFalse(ValueMapper.mapYes("No") || ValueMapper.mapYes((String) null) || ValueMapper.mapTrue("1"));
    }

    @Test
    public void requiredPriceMustExceedOne() {
        // Both view models read the same ItemProperties, so one set changes the value each of them
        // validates: 1.00 fails only when the price is required, and 1.01 passes.
        ItemProperties values = new ItemProperties();
        ListingPriceViewModel required = new ListingPriceViewModel(values, property("selling-price", true, ""), "d1");
        ListingPriceViewModel optional = new ListingPriceViewModel(values, property("selling-price", false, ""), "d1");
        values.set("selling-price", "1.00");
        assertFalse(required.validation().toBlocking().first());
        assertTrue(optional.validation().toBlocking().first());
        values.set("selling-price", "1.01");
        assertTrue(required.validation().toBlocking().first());
    }

    @Test
    public void earningsTakeCommissionWithItsMinimumThenTheTransferFee() {
        // First case: 140 at a 0.2 rate gives a fee of 28, above the minimum of 5, so the percent
        // is used. The payout is 140 - 28 = 112, less the 0.029 transfer fee, about 108.75.
        ListingEarningsBreakdownViewModel earnings = new ListingEarningsBreakdownViewModel("d1");
        earnings.price = 140;
        earnings.shippingPrice = 0;
        earnings.commissionRate = 0.2;
        earnings.commissionMinAmount = 5.0;
        earnings.update();
        assertEquals(28, earnings.brimerioFee.getValue(), 1e-9);
        assertTrue(earnings.useCommissionPercent.getValue());
        assertEquals(112 * (1 - 0.029), earnings.withdraw.getValue(), 1e-9);

        // With own shipping, the 7.5 shipping joins the 20 price in a selling price of 27.5, and
        // commission is taken on that: 27.5 × 0.2 = 5.5. The expected total of 35 is 7.5 above the
        // selling price.
        earnings.price = 20;
        earnings.shippingPrice = 7.5;
        earnings.isUsingOwnShipping = true;
        earnings.update();
        assertEquals(27.5, earnings.sellingPrice.getValue(), 1e-9);
        assertEquals(35, earnings.total.getValue(), 1e-9);
        assertEquals(5.5, earnings.brimerioFee.getValue(), 1e-9);

        // shippingPrice stays 7.5 from before, but own shipping is off, so the fee is figured on
        // 10 alone. 10 × 0.2 = 2 is under the minimum of 5, so the minimum is charged, and 10 - 5
        // = 5 is paid out less 0.029.
        earnings.price = 10;
        earnings.isUsingOwnShipping = false;
        earnings.update();
        assertEquals(5, earnings.brimerioFee.getValue(), 1e-9);
        assertFalse(earnings.useCommissionPercent.getValue());
        assertEquals(5 * (1 - 0.029), earnings.withdraw.getValue(), 1e-9);
    }
}
