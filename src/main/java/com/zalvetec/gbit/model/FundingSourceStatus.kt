package com.zalvetec.gbit.model

/**
 * Represents the status of a funding source.
 */
sealed class FundingSourceStatus {
    /**
     * Both statuses are singletons, so a `when` covering both needs no `else`.
     */
    object Available : FundingSourceStatus()
    object Unavailable : FundingSourceStatus()
}
