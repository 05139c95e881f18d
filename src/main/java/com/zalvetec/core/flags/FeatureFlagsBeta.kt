/*
 * Holds a private constant: a 365-day year in seconds, divided by four.
 */
package com.zalvetec.core.flags

private const val THREE_MONTHS_IN_SECONDS = 365 * 24 * 60 * 60 / 4 // 7884000
