/*
 * Turns a switch transaction mutation result into the domain Transaction. The public map copies
 * the plain fields as they are. Each nested amount goes through the mapToAmountData overload that
 * matches its generated type. Fee entries are mapped one by one after nulls are removed. The
 * mapper keeps no state.
 */
package com.zalvetec.gbit.mapper

import com.zalvetec.domain.entity.common.AmountData
import com.zalvetec.domain.entity.common.CurrencyData
import com.zalvetec.domain.entity.transaction.Fees
import com.zalvetec.domain.entity.transaction.Transaction
import com.zalvetec.graphql.apolloGateway.gbit.SwitchTransactionMutation

class TransactionMapper {

    /**
     * Each overload copies minor units as a Long, plus the currency and exponent. Overloads are
     * needed because every generated amount type is a separate class, even when the fields match.
     */
    private fun mapToAmountData(amount: SwitchTransactionMutation.Amount) = AmountData(
        minorUnits = amount.amount.minorUnits.toLong(),
        currency = CurrencyData(amount.amount.currency),
        exponent = amount.amount.exponent,
    )

    private fun mapToAmountData(amount: SwitchTransactionMutation.TransactionAmount) = AmountData(
        minorUnits = amount.amount.minorUnits.toLong(),
        currency = CurrencyData(amount.amount.currency),
        exponent = amount.amount.exponent,
    )

    /**
     * This overload is the only one that takes a null amount, and it returns null instead of an
     * AmountData.
     */
    private fun mapToAmountData(amount: SwitchTransactionMutation.CreditedAmount?) = if (amount != null) AmountData(
        minorUnits = amount.amount.minorUnits.toLong(),
        currency = CurrencyData(amount.amount.currency),
        exponent = amount.amount.exponent,
    ) else null

    private fun mapToAmountData(amount: SwitchTransactionMutation.Amount1) = AmountData(
        minorUnits = amount.amount.minorUnits.toLong(),
        currency = CurrencyData(amount.amount.currency),
        exponent = amount.amount.exponent,
    )

    /**
     * Produces one Fees per entry, in the same order, and an empty list gives an empty list.
     */
    private fun mapFees(fees: List<SwitchTransactionMutation.Fee>) = fees.map { fee ->
        Fees(
            feeType = fee.feeType,
            amountData = mapToAmountData(fee.amount),
        )
    }

    /**
     * legacyId is stored as its toString text, and needsToBeSettled maps to needToBeSettled.
     */
    fun map(transaction: SwitchTransactionMutation.SwitchTransaction) = Transaction(
            id = transaction.id,
            legacyId = transaction.legacyId.toString(),
            cardId = transaction.cardId,

            amount = transaction.amount.let(::mapToAmountData),
            transactionAmount = transaction.transactionAmount.let(::mapToAmountData),

            title = transaction.title,
            time = transaction.time,

            category = transaction.category,

            label = transaction.label,

            mcc = transaction.mcc,

            notes = transaction.notes,

            hasReceiptImage = transaction.hasReceiptImage,

            direction = transaction.direction,

            needToBeSettled = transaction.needsToBeSettled,

            transactionType = transaction.transactionType,

            p2p = transaction.p2p,

            fees = transaction.fees.filterNotNull().let(::mapFees),

            creditedAmount = transaction.creditedAmount.let(::mapToAmountData),

            switchTime = transaction.switchTime,

            originalCardId = transaction.originalCardId,

            transactionEventKey = transaction.transactionEventKey,
    )
}
