/*
 * Holds a time amount, an integer unit code and an epoch timestamp in milliseconds.
 */
package com.zalvetec.open_banking.manage_accounts.manage_connection.ui

data class TimeWithUnit(
    val time: Long,
    val timeUnit: Int,
    val epochTimeInMillis: Long,
)
