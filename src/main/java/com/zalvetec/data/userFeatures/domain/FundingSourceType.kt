/*
 * Funding source kinds a user may add, each carrying a Status: either Available, or
 * NotAvailableLimitReached holding the limit reached.
 */
package com.zalvetec.data.userFeatures.domain

sealed class FundingSourceType {

    abstract val status: Status

    data class AddCard(
        override val status: Status
    ) : FundingSourceType()

    data class AddPayPal(
        override val status: Status
    ) : FundingSourceType()

    sealed class Status {

        object Available: Status()

        data class NotAvailableLimitReached(val limit: Int) : Status()
    }
}
