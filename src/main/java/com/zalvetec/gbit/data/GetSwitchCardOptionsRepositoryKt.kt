/*
 * Holds the error codes the repository matches and converts the generated switching-options query
 * type into model objects. Each nested amount is copied as minor units, exponent and currency into
 * an Amount.
 */
package com.zalvetec.gbit.data

import com.zalvetec.gbit.model.Amount
import com.zalvetec.gbit.model.CardOption
import com.zalvetec.gbit.model.Fee
import com.zalvetec.gbit.model.Limits
import com.zalvetec.gbit.model.SwitchOptions
import com.zalvetec.graphql.apolloGateway.TransactionSwitchingOptionsQuery

/**
 * These are compared with the "code" entry of a GraphQL error's exception extensions.
 */
const val ERROR_CODE_GBIT_UNAVAILABLE = 9
const val ERROR_CODE_GBIT_LIMITREACHED = 11
const val ERROR_FETCHING_GBIT_PROFILE = 13

/**
 * A null amount or null fees on a card option stays null in the CardOption. Limits and its nested
 * amount are read with no null checks, so their generated types are non-null.
 */
internal fun TransactionSwitchingOptionsQuery.TransactionSwitchingOptions.map() = SwitchOptions(
    options.map {
        CardOption(
            it.cardID,
            it.available,
            it.amount?.let { amount ->
                Amount(
                    amount.amount.minorUnits,
                    amount.amount.exponent,
                    amount.amount.currency
                )
            },
            it.reason,
            it.fees?.map {
                // Here the inner it is a fee, which shadows the card option's it.
                Fee(
                    it.feeType,
                    Amount(
                        it.amount.amount.minorUnits,
                        it.amount.amount.exponent,
                        it.amount.amount.currency
                    )
                )
            }
        )
    },
    Limits(
        Amount(
            limits.amount.amount.minorUnits,
            limits.amount.amount.exponent,
            limits.amount.amount.currency
        ),
        limits.daysElapsed
    )
)
