/*
 * Contract for turning a fetch timestamp into a time amount with its plural unit.
 */
package com.zalvetec.open_banking

import com.zalvetec.open_banking.manage_accounts.manage_connection.ui.TimeWithUnit

interface LastTimeFetchedHelper {
    fun getLastTimeFetchedLabel(lastTimeFetched: Long): TimeWithUnit
}
