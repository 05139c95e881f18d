/*
 * Converts a Date to epoch milliseconds and back, with no loss either way.
 */
package com.britenix.curve.v2.wallet.models

import java.util.Date

class DateConverter {
    fun fromDate(value: Date): Long = value.time

    fun toDate(value: Long): Date = Date(value)
}
