/*
 * Gson-mapped home page payload. The JSON spreads promos and trends over numbered keys
 * mobile_promo_0 to 4 and recent_trend_0 to 4. HomePageData keeps one field per key, and its two
 * aggregate methods turn those fields into ordered lists, dropping any key the payload left out.
 * similar_to_recent_items arrives as an array already.
 */
package com.brimerio.android.domain.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * HomePageResponse
 */
public class HomePageResponse extends Response {

    public HomePage homepage;

    public static class HomePage {

        /**
         * SerializedName maps each snake_case JSON key to the camelCase field below it; renaming a
         * field keeps the mapping, but changing the annotation text breaks it.
         */
        @SerializedName("home_page_data")
        public HomePageData homePageData;

        @SerializedName("similar_to_recent_items")
        public SimilarToRecentItems[] similarToRecentItems;

        public static class HomePageData {

            @SerializedName("mobile_promo_0")
            public MobilePromo mobilePromo0;

            @SerializedName("mobile_promo_1")
            public MobilePromo mobilePromo1;

            @SerializedName("mobile_promo_2")
            public MobilePromo mobilePromo2;

            @SerializedName("mobile_promo_3")
            public MobilePromo mobilePromo3;

            @SerializedName("mobile_promo_4")
            public MobilePromo mobilePromo4;

            @SerializedName("recent_trend_0")
            public RecentTrend recentTrend0;

            @SerializedName("recent_trend_1")
            public RecentTrend recentTrend1;

            @SerializedName("recent_trend_2")
            public RecentTrend recentTrend2;

            @SerializedName("recent_trend_3")
            public RecentTrend recentTrend3;

            @SerializedName("recent_trend_4")
            public RecentTrend recentTrend4;

            /**
             * Builds a new list on each call, in key order 0 to 4, skipping null fields. E.g. with
             * only promos 0 and 3 present, the result is [mobilePromo0, mobilePromo3], size 2. The
             * list holds 0 to 5 entries and is empty when no promo is present; a sixth numbered
             * key would need its own field and its own check here.
             */
            public ArrayList<MobilePromo> aggregateMobilePromos() {
                ArrayList<MobilePromo> mobilePromos = new ArrayList<>();
                if (mobilePromo0 != null) {
                    mobilePromos.add(mobilePromo0);
                }
                if (mobilePromo1 != null) {
                    mobilePromos.add(mobilePromo1);
                }
                if (mobilePromo2 != null) {
                    mobilePromos.add(mobilePromo2);
                }
                if (mobilePromo3 != null) {
                    mobilePromos.add(mobilePromo3);
                }
                if (mobilePromo4 != null) {
                    mobilePromos.add(mobilePromo4);
                }

                return mobilePromos;
            }

            /**
             * Same pattern as aggregateMobilePromos, applied to the recent_trend_* fields; order
             * follows the key number, not the position of the key in the JSON.
             */
            public ArrayList<RecentTrend> aggregateRecentTrends() {
                ArrayList<RecentTrend> recentTrends = new ArrayList<>();
                if (recentTrend0 != null) {
                    recentTrends.add(recentTrend0);
                }
                if (recentTrend1 != null) {
                    recentTrends.add(recentTrend1);
                }
                if (recentTrend2 != null) {
                    recentTrends.add(recentTrend2);
                }
                if (recentTrend3 != null) {
                    recentTrends.add(recentTrend3);
                }
                if (recentTrend4 != null) {
                    recentTrends.add(recentTrend4);
                }
                return recentTrends;
            }
        }
    }
}
