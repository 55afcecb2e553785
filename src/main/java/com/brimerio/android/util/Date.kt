package com.brimerio.android.util

import org.threeten.bp.LocalDateTime
import org.threeten.bp.YearMonth

/**
 * Date buckets of the message feed, by calendar day and month in the caller's zone (both times
 * must be in the same zone).
 */
fun isToday(now: LocalDateTime, time: LocalDateTime): Boolean =
    time.toLocalDate() == now.toLocalDate()

fun isYesterday(now: LocalDateTime, time: LocalDateTime): Boolean =
    time.toLocalDate() == now.toLocalDate().minusDays(1)

fun isThisMonth(now: LocalDateTime, time: LocalDateTime): Boolean =
    YearMonth.from(time) == YearMonth.from(now)

fun isPrevMonth(now: LocalDateTime, time: LocalDateTime): Boolean =
    YearMonth.from(time) == YearMonth.from(now).minusMonths(1)
