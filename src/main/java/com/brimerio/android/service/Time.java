/*
 * Reads the clock, turns epoch seconds into a Moment, which is a LocalDateTime in the device time
 * zone, and formats Moments by pattern. getMoment uses the zone captured in the constructor, while
 * getNow asks for the system zone on each call. Formatters are built once per pattern and kept in
 * a plain HashMap.
 */
package com.brimerio.android.service;

import java.util.HashMap;

import org.threeten.bp.Instant;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.format.DateTimeFormatter;

/**
 * Helpers for commonly used dates and formats in the system default time zone.
 */
public class Time {

    /**
     * Month day year format, ex: 'July 12, 2016'
     */
    public static final String MONTH_DAY_YEAR = "MMMM d, y";

    /**
     * Month year format, ex: 'July 2016'
     */
    public static final String MONTH_YEAR = "MMMM y";

    public static class Moment {

        private LocalDateTime localDateTime;

        public Moment(LocalDateTime localDateTime) {
            this.localDateTime = localDateTime;
        }

        public int dayOfYear() {
            return localDateTime.getDayOfYear();
        }

        public int dayOfMonth() {
            return localDateTime.getDayOfMonth();
        }

        public int year() {
            return localDateTime.getYear();
        }

        public int month() {
            return localDateTime.getMonthValue();
        }
    }

    /**
     * Whole seconds since the epoch; integer division truncates, so 1500 ms gives 1.
     */
    public static long getTimestamp() {
        return System.currentTimeMillis() / 1000L;
    }

    ZoneId zoneId;

    HashMap<String, DateTimeFormatter> formatters;

    public Time() {
        zoneId = ZoneId.systemDefault();
        formatters = new HashMap<>();
    }

    public Moment getNow() {
        LocalDateTime dateTime = LocalDateTime.now(ZoneId.systemDefault());
        return new Moment(dateTime);
    }

    public Moment getMoment(long timeInSeconds) {
        // Example: 0 seconds with a UTC zone gives 1970-01-01 at midnight; other zones shift the
        // fields.
        LocalDateTime dateTime = LocalDateTime.ofInstant(Instant.ofEpochSecond(timeInSeconds),
                zoneId);
        return new Moment(dateTime);
    }

    public String format(Moment moment, String pattern) {
        // The first call with a pattern builds and stores its formatter, and later calls with the
        // same string reuse it.
        DateTimeFormatter formatter = formatters.get(pattern);
        if (formatter == null) {
            formatter = DateTimeFormatter.ofPattern(pattern);
            formatters.put(pattern, formatter);
        }
        return moment.localDateTime.format(formatter);
    }
}
