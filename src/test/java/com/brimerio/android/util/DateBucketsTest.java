/*
 * Checks the DateKt predicates that place a time relative to a reference "now" by comparing
 * calendar day, month and year, not elapsed time.
 */
package com.brimerio.android.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.threeten.bp.LocalDateTime;

/**
 * The message feed groups threads under Today, Yesterday, This month, the previous month's name
 * and Earlier; these are the calendar rules behind those headers.
 */
public class DateBucketsTest {

    private static LocalDateTime at(int year, int month, int day, int hour) {
        return LocalDateTime.of(year, month, day, hour, 0);
    }

    @Test
    public void todayAndYesterdayGoByCalendarDayNotBy24Hours() {
        // Midnight makes the edge cases sharp: 23:00 the day before is only one hour back yet is
        // not today, and 00:00 on the 9th is a full 24 hours back yet is still yesterday.
        LocalDateTime now = at(2020, 3, 10, 0);

        assertTrue(DateKt.isToday(now, at(2020, 3, 10, 23)));
        assertFalse(DateKt.isToday(now, at(2020, 3, 9, 23)));
        assertTrue(DateKt.isYesterday(now, at(2020, 3, 9, 0)));
        assertFalse(DateKt.isYesterday(now, at(2020, 3, 10, 0)));
        assertFalse(DateKt.isYesterday(now, at(2020, 3, 8, 23)));
    }

    @Test
    public void yesterdayCrossesMonthAndYearEnds() {
        // 2020 is a leap year, so the day before 1 March is 29 February.
        assertTrue(DateKt.isYesterday(at(2020, 3, 1, 8), at(2020, 2, 29, 22)));
        assertTrue(DateKt.isYesterday(at(2021, 1, 1, 8), at(2020, 12, 31, 22)));
    }

    @Test
    public void monthBucketsMatchYearToo() {
        LocalDateTime now = at(2020, 3, 10, 12);

        assertTrue(DateKt.isThisMonth(now, at(2020, 3, 1, 0)));
        assertFalse(DateKt.isThisMonth(now, at(2019, 3, 10, 12)));
        assertTrue(DateKt.isPrevMonth(now, at(2020, 2, 1, 0)));
        assertFalse(DateKt.isPrevMonth(now, at(2019, 2, 1, 0)));
        // January is two months before March, so only February counts as the previous month.
        assertFalse(DateKt.isPrevMonth(now, at(2020, 1, 31, 0)));
    }

    @Test
    public void januaryFollowsDecemberOfThePreviousYear() {
        LocalDateTime now = at(2021, 1, 5, 12);

        assertTrue(DateKt.isPrevMonth(now, at(2020, 12, 31, 23)));
        assertFalse(DateKt.isThisMonth(now, at(2020, 12, 31, 23)));
    }
}
