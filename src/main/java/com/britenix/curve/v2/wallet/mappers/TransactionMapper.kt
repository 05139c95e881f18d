/*
 * Converts Transaction records into TransactionModel values for the wallet. Three lookup lists
 * filled once in init translate raw values: labels are searched by code, while categories and
 * types are picked by using the transaction's integer as a list index. The list overload sends
 * each element through the single-item overload. That overload copies most fields unchanged, sets
 * the credit and aggregation fields to null and resolves the lookups.
 */
package com.britenix.curve.v2.wallet.mappers

import com.britenix.curve.data.Transaction
import com.britenix.curve.v2.wallet.models.CategoryType
import com.britenix.curve.v2.wallet.models.TransactionLabel
import com.britenix.curve.v2.wallet.models.TransactionModel
import com.britenix.curve.v2.wallet.models.TransactionType

internal class TransactionMapper {

    /**
     * These lists are filled only in init and only read afterwards; their order matters because
     * transform relies on first() and on direct indexes.
     */
    private val transactionLabels = mutableListOf<TransactionLabel>()
    private val categoryTypes = mutableListOf<CategoryType>()
    private val transactionTypes = mutableListOf<TransactionType>()

    init {
        // Labels are matched by code; the first entry is the fallback for unknown labels.
        transactionLabels.add(TransactionLabel.UNDEFINED)
        // Entries after UNDEFINED are reached only through a matching code.
        transactionLabels.add(TransactionLabel.ATM)
        transactionLabels.add(TransactionLabel.RECURRING)
        transactionLabels.add(TransactionLabel.REFUND)
        transactionLabels.add(TransactionLabel.REFUNDED)
        transactionLabels.add(TransactionLabel.PENDING)
        transactionLabels.add(TransactionLabel.CANCELLED)
        transactionLabels.add(TransactionLabel.TOPUP)
        transactionLabels.add(TransactionLabel.P2P_REJECTED)
        transactionLabels.add(TransactionLabel.P2P_EXPIRED)
        transactionLabels.add(TransactionLabel.DECLINES)
        transactionLabels.add(TransactionLabel.SPLIT)

        // Note: The order is important. The transaction's category value is an index into this list
        categoryTypes.add(CategoryType.FOOD_AND_DRINK)
        // FOOD_AND_DRINK above is index 0, so TRAVEL is 1; GENERAL, at index 5, is the default
        // that transform uses.
        categoryTypes.add(CategoryType.TRAVEL)
        categoryTypes.add(CategoryType.TRANSPORT)
        categoryTypes.add(CategoryType.ENTERTAINMENT)
        categoryTypes.add(CategoryType.HEALTH)
        categoryTypes.add(CategoryType.GENERAL)
        categoryTypes.add(CategoryType.CASH)
        categoryTypes.add(CategoryType.SHOPPING)
        categoryTypes.add(CategoryType.BUSINESS_SERVICES)
        categoryTypes.add(CategoryType.BILLS)
        categoryTypes.add(CategoryType.GROCERIES)
        categoryTypes.add(CategoryType.TOPUP)

        // Note: The order is important. The transaction's type value is an index into this list
        transactionTypes.add(TransactionType.PERSONAL)
        transactionTypes.add(TransactionType.BUSINESS)
    }

    /**
     * A null list returns an empty list; otherwise the output keeps the input's order and length.
     */
    fun transform(transactions: List<Transaction>?): List<TransactionModel> =
        (transactions.orEmpty()).map { transform(it) }

    /**
     * Besides the lookups, rateUsed becomes 0.0 when there is no currency conversion, and a
     * transactionType outside the list's range throws IndexOutOfBoundsException from the index
     * lookup.
     */
    fun transform(transaction: Transaction): TransactionModel {
        // A null label, or a code no entry matches, maps to UNDEFINED, the first entry.
        val transactionLabel = transaction.label?.let { label -> transactionLabels.find { it.code == label.value } }
            ?: transactionLabels.first()
        // Category 3 gives ENTERTAINMENT, while a null, negative or too-large category such as 20
        // gives GENERAL. Transaction type must be 0 (PERSONAL) or 1 (BUSINESS).
        return TransactionModel(
            transactionId = transaction.id,
            transactionEventKey = if (!transaction.transactionEventKey.isNullOrEmpty()) {
                // A non-empty event key is used as it is.
                transaction.transactionEventKey
            } else {
                // A null or empty event key falls back to the transaction id, so a transaction
                // with id "t1" and a null key gets "t1" in both model fields.
                transaction.id
            },
            cardId = transaction.cardId,
            transactionName = transaction.title,
            cardCurrency = transaction.currencyISO,
            transactionAmount = transaction.amountValue,
            fxCurrency = transaction.transactionAmountCurrencyISO,
            fxAmount = transaction.transactionAmountValue,
            transactionLabel = transactionLabel,
            transactionType = transactionTypes[transaction.transactionType],
            hasReceiptImage = transaction.hasReceiptImage,
            categoryType = categoryTypes[transaction.category?.takeIf { categoryTypes.getOrNull(it) != null } ?: 5],
            transactionTime = transaction.transactionTime,
            direction = transaction.direction,
            isP2p = transaction.p2p,
            declineReason = transaction.declineReason,
            creditSequence = null,
            creditTerms = null,
            aggregationSource = null,
            merchantTransactionId = null,
            rateUsed = transaction.currencyConversion?.rateUsed ?: 0.0,
            creditedAmount = transaction.creditedAmount,
            creditedAmountCurrency = transaction.creditedAmountCurrency,
            creditedExponent = transaction.creditedExponent,
            cryptoRewardRequestId = transaction.cryptoRewardRequestId,
        )
    }
}
