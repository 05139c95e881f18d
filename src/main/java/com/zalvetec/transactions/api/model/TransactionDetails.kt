package com.zalvetec.transactions.api.model

import org.threeten.bp.ZonedDateTime

/**
 * Provides details for a specific transaction.
 */
data class TransactionDetails(
    /**
     * A unique string identifying a transaction.
     */
    val id: String,
    /**
     * The name of the merchant.
     */
    val name: String,
    /**
     * The date and time the transaction was completed.
     */
    val dateTime: ZonedDateTime,
    /**
     * The original money amount the transaction was made for.
     */
    val originalAmount: MonetaryAmount,
    /**
     * The current funding source amount for the transaction.
     */
    val fundingSourceAmount: FundingSourceAmount,
)
