/*
 * Checks that CreditCard.valueOfNumber picks a type from a number's leading digits, even with
 * spaces or dashes between groups, and that valueOfBrand matches a brand name in any letter case;
 * anything unmatched, empty or null gives UNKNOWN.
 */
package com.brimerio.android.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.brimerio.android.R;

import org.junit.Test;

/** Card-type badges: a card's type, and with it its badge, from its number's prefix or its brand. */
public class CreditCardTest {

    @Test public void numberPrefixChoosesTheBadge() {
        assertEquals(R.mipmap.credit_badge_visa, CreditCard.valueOfNumber("4242 4242 4242 4242").badge);
        assertEquals(R.mipmap.credit_badge_american_express, CreditCard.valueOfNumber("3714-496353-98431").badge);
        // 2720 still maps to MASTER, while the unknown-number test shows 2721 does not, so this
        // pins the top of that range.
        assertSame(CreditCard.MASTER, CreditCard.valueOfNumber("2720990000000007"));
        assertSame(CreditCard.MASTER, CreditCard.valueOfNumber("5555555555554444"));
        assertSame(CreditCard.DISCOVER, CreditCard.valueOfNumber("6221260000000000"));
        assertSame(CreditCard.DISCOVER, CreditCard.valueOfNumber("6500000000000002"));
        // earlier types win where prefixes overlap the later Maestro range 56-69 and 50
        assertSame(CreditCard.LASER, CreditCard.valueOfNumber("6304000000000000"));
        assertSame(CreditCard.DANKORT, CreditCard.valueOfNumber("5019000000000000"));
        assertSame(CreditCard.MAESTRO, CreditCard.valueOfNumber("5018000000000000"));
    }

    @Test public void unknownNumbersAndBrandsGetTheDefaultBadge() {
        // One past the 2720 Mastercard bound, so no type matches and the badge falls back to the
        // generic card drawable.
        assertEquals(R.drawable.ic_credit_card_24dp, CreditCard.valueOfNumber("2721000000000000").badge);
        assertSame(CreditCard.UNKNOWN, CreditCard.valueOfNumber(""));
        assertSame(CreditCard.UNKNOWN, CreditCard.valueOfNumber(null));
        // Only the full brand name matches; the abbreviation gives UNKNOWN.
        assertSame(CreditCard.UNKNOWN, CreditCard.valueOfBrand("Amex"));
        assertSame(CreditCard.UNKNOWN, CreditCard.valueOfBrand(null));
    }

    @Test public void brandNamesMatchWhateverTheirCase() {
        assertSame(CreditCard.MASTER, CreditCard.valueOfBrand("MasterCard"));
        assertSame(CreditCard.AMERICAN_EXPRESS, CreditCard.valueOfBrand("AMERICAN EXPRESS"));
        assertSame(CreditCard.VISA, CreditCard.valueOfBrand("visa"));
    }
}
