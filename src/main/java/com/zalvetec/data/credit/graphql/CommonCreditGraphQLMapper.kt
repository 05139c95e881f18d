/*
 * Converts shared GraphQL credit fragments into domain data: merchant transactions, repayment
 * funding sources and plain amounts. Implementers get these as extension functions all named map,
 * and the receiver type picks which conversion runs.
 */
package com.zalvetec.data.credit.graphql

import com.zalvetec.data.credit.domain.model.ExpiryData
import com.zalvetec.data.credit.domain.model.MerchantTransactionData
import com.zalvetec.data.credit.domain.model.RepaymentFundingSourceData
import com.zalvetec.domain.entity.common.AmountData
import com.zalvetec.domain.entity.common.CurrencyData
import com.zalvetec.graphql.clientOrchestrator.fragment.CreditAmountFields
import com.zalvetec.graphql.clientOrchestrator.fragment.CreditMerchantTransactionFields
import com.zalvetec.graphql.clientOrchestrator.fragment.CreditRepaymentFundingSourceFields

internal interface CommonCreditGraphQLMapper {
    /**
     * The nested amount takes the transaction value through toLong(), wraps the ISO currency code
     * in CurrencyData and keeps the exponent.
     */
    fun CreditMerchantTransactionFields.map() = MerchantTransactionData(
        id = id,
        title = title,
        category = category,
        amount = AmountData(
            minorUnits = transactionAmountValue.toLong(),
            currency = CurrencyData(transactionAmountCurrencyISO),
            exponent = transactionExponent
        )
    )

    /**
     * When details is null, both lastFourDigits and expiry come out null. Otherwise expiry copies
     * the month and year of the nested expiry.
     */
    fun CreditRepaymentFundingSourceFields.map() = RepaymentFundingSourceData(
        id = id,
        imageUrl = imageURL,
        nickname = nickname,
        lastFourDigits = details?.lastFour,
        expiry = details?.let { ExpiryData(it.expiry.month, it.expiry.year) }
    )

    /**
     * This is the same amount conversion as for transactions, but it reads the standalone amount
     * fragment.
     */
    fun CreditAmountFields.map() = AmountData(
        minorUnits = minorUnits.toLong(),
        currency = CurrencyData(currency),
        exponent = exponent
    )
}
