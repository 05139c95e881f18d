/*
 * Holds the recent transactions as one fetchable entry under a fixed id, and records when that
 * entry was last fetched.
 */
package com.britenix.curve.v2.wallet.models

import clock.nowMillis
import com.britenix.curve.v2.entities.Fetchable

class TransactionList(
    val recentTransactions: List<TransactionModel> = emptyList(),
    var hasTransactions: Boolean = false
) : Fetchable {

    companion object {
        const val INSTANCE_ID = "TRANSACTIONS_INSTANCE"
    }

    var id: String = INSTANCE_ID
    var imageUrl = ""
    private var timeStamp = 0L

    override val fetchTimestamp: Long
        get() = timeStamp

    override fun markFetched() {
        // Uses the current time, but never less than one past the previous stamp, so two marks
        // within the same millisecond still increase it.
        timeStamp = Math.max(nowMillis(), timeStamp + 1)
    }
}
