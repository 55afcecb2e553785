/*
 * Identifies a card network from a brand name or from the leading digits of a card number, and
 * supplies a string and a badge resource for each. Number lookup walks the constants in
 * declaration order and returns the first one whose prefix matches, so the order of constants
 * decides overlapping prefixes.
 */
package com.brimerio.android.util;

import android.text.TextUtils;

import androidx.collection.ArrayMap;

import com.brimerio.android.R;

import java.util.Locale;

public enum CreditCard {

    VISA(R.string.credit_card_visa, R.mipmap.credit_badge_visa, new int[][]{
            new int[]{4}}),
    AMERICAN_EXPRESS(R.string.credit_card_american_express, R.mipmap.credit_badge_american_express, new int[][]{
            new int[]{34},
            new int[]{37}}),
    MASTER(R.string.credit_card_master, R.mipmap.credit_badge_mastercard, new int[][]{
            new int[]{2221, 2720},
            new int[]{51, 55}}),
    DISCOVER(R.string.credit_card_discover, R.mipmap.credit_badge_discover, new int[][]{
            new int[]{6011},
            new int[]{622126, 622925},
            new int[]{644, 649},
            new int[]{65}}),
    LASER(R.string.credit_card_laser, R.mipmap.credit_badge_laser, new int[][]{
            new int[]{6304},
            new int[]{6706},
            new int[]{6771},
            new int[]{6709}}),
    DINERS(R.string.credit_card_diners, R.mipmap.credit_badge_diners, new int[][]{
            new int[]{300, 305},
            new int[]{309},
            new int[]{36},
            new int[]{38, 39}}),
    JCB(R.string.credit_card_jcb, R.mipmap.credit_badge_jcb, new int[][]{
            new int[]{3528, 3589}}),
    DANKORT(R.string.credit_card_dankort, R.mipmap.credit_badge_dankort, new int[][]{
            new int[]{5019}}),
    SOLO(R.string.credit_card_solo, R.mipmap.credit_badge_solo, new int[][]{
            new int[]{6334},
            new int[]{6767}}),
    /**
     * MAESTRO's 56–69 overlaps earlier DISCOVER, LASER and SOLO prefixes, and its 50 overlaps
     * DANKORT's 5019; the earlier constants win, so "5019…" is DANKORT and "6011…" is DISCOVER.
     */
    MAESTRO(R.string.credit_card_maestro, R.mipmap.credit_badge_maestro, new int[][]{
            new int[]{50},
            new int[]{56, 69}}),
    /**
     * UNKNOWN has no prefixes, which is why valueOfNumber skips it; it is also the fallback result
     * of both lookups.
     */
    UNKNOWN(R.string.credit_card_default, R.drawable.ic_credit_card_24dp, null);

    /**
     * name and badge hold Android resource ids, not text or images.
     */
    public final int name;
    public final int badge;
    final int[][] prefixes;

    CreditCard(int name, int badge, int[][] prefixes) {
        this.name = name;
        this.badge = badge;
        this.prefixes = prefixes;
    }

    /**
     * Lower-casing with Locale.US makes matching case-insensitive, so "VISA" and "Visa" both map;
     * null, empty or unlisted brands give UNKNOWN.
     */
    public static CreditCard valueOfBrand(String brand) {
        if (TextUtils.isEmpty(brand)) {
            return UNKNOWN;
        }
        CreditCard result = cards.get(brand.toLowerCase(Locale.US));
        return result == null ? UNKNOWN : result;
    }

    public static String normalizeNumber(String number) {
        if (number == null) {
            return null;
        } else {
            // Removes whitespace runs and hyphens, so " 4111-1111 1111 " becomes "411111111111";
            // other separators such as dots stay.
            return number.trim().replaceAll("\\s+|-", "");
        }
    }

    public static CreditCard valueOfNumber(String number) {
        String n = normalizeNumber(number);
        if (!TextUtils.isEmpty(n)) {
            for (CreditCard card : values()) {
                if (card == UNKNOWN) continue;
                for (int[] prefix : card.prefixes) {
                    // a prefix entry is either a single value or an inclusive range
                    for (int i = prefix[0], m = prefix.length == 2 ? prefix[1] : prefix[0]; i <= m; i++) {
                        // For example "6304 1234" normalises to "63041234", fails VISA through
                        // DISCOVER, and matches LASER's 6304.
                        if (n.startsWith(String.valueOf(i))) {
                            return card;
                        }
                    }
                }
            }
        }
        return UNKNOWN;
    }

    /**
     * Keyed by lower-case brand names; filled once in the static block, after the constants exist.
     */
    final static ArrayMap<String, CreditCard> cards = new ArrayMap<>();

    static {
        cards.put("visa", VISA);
        cards.put("american express", AMERICAN_EXPRESS);
        cards.put("discover", DISCOVER);
        cards.put("mastercard", MASTER);
        cards.put("laser", LASER);
        cards.put("diners", DINERS);
        cards.put("jcb", JCB);
        cards.put("dankort", DANKORT);
        cards.put("solo", SOLO);
        cards.put("maestro", MAESTRO);
    }

}
