/*
 * Translates the direct credit state from the wallet GraphQL query into the app's
 * DirectCreditState model. It returns null when a state needs data the query left out, or when the
 * state is not one of the handled values.
 */
package com.britenix.curve.v2.wallet.mappers

import com.zalvetec.graphql.apolloGateway.wallet.WalletQuery
import com.zalvetec.mapper.AmountDataMapper
import com.britenix.curve.v2.wallet.models.DirectCreditState
import com.britenix.curve.v2.wallet.models.FormattedCurrency
import com.zalvetec.graphql.apolloGateway.type.DirectCreditState as DirectCreditStateEnum

class DirectCreditStateMapper {

    /**
     * The result is a nullable DirectCreditState. The else branch covers any enum value not
     * listed.
     */
    fun map(directCreditState: WalletQuery.DirectCreditState) =
        when (directCreditState.state) {
            DirectCreditStateEnum.CardReady -> DirectCreditState.CardReady
            // Delinquent needs both a balance and its monetary amount, and if either is null the
            // whole result is null. The amount goes through AmountDataMapper, and its minor units,
            // currency code value, exponent and currency type are copied into FormattedCurrency.
            DirectCreditStateEnum.Delinquent -> {
                directCreditState.balance?.let { balance ->
                    balance.monetaryAmount?.let {
                        val amountData = AmountDataMapper.map(it)
                        DirectCreditState.Delinquent(FormattedCurrency(amountData.minorUnits, amountData.currency.value, amountData.exponent, amountData.currencyType))
                    }
                }
            }
            DirectCreditStateEnum.NoDebitCardAdded -> DirectCreditState.NoDebitCardAdded
            DirectCreditStateEnum.NoPaymentDue -> DirectCreditState.NoPaymentDue
            // PaymentDue carries the due date, so a missing dueDate gives null rather than a state
            // without a date.
            DirectCreditStateEnum.PaymentDue -> directCreditState.dueDate?.let { DirectCreditState.PaymentDue(it) }
            DirectCreditStateEnum.PaymentPastDue -> DirectCreditState.PaymentPastDue
            else -> null
        }
}
