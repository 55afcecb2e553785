/*
 * Declares private text constants, regular expressions and a list of logging helper names for use
 * within this file.
 */
package com.brimerio.android.util

import kotlin.collections.listOf

private const val DOT = "."
private const val EMPTY = ""
private const val NEWLINE = '\n'
private const val NEWLINE2 = "\n\n"
private const val TAB = '\t'
private const val TAB_DOTS = "."

/**
 * Matches a dollar sign followed by digits, such as the "$1" in "Outer$1".
 */
private val REGEX_ANONYMOUS_OBJECT = "\\$\\d+".toRegex()
/**
 * Matches from a dollar sign up to and including the next dot. The _END variant matches a trailing
 * dollar segment with no dot after it.
 */
private val REGEX_THREAD_NUMBER = "\\$[^.]+\\.".toRegex()
private val REGEX_THREAD_NUMBER_END = "\\$[^.]+$".toRegex()
/**
 * Each helper appears both plain and with the $default suffix that Kotlin gives methods taking
 * default arguments.
 */
private val avoidFunctions: List<String> = listOf(
    "logV\$default", "logD\$default",
    "logI\$default", "logW\$default", "logE\$default", "logWTF\$default",
    "logV", "logD", "logI", "logW", "logE", "logWTF"
)
