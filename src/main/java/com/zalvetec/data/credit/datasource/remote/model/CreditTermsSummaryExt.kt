/*
 * Converts the credit terms response into domain data, mapping each amount and term through the
 * map extensions this interface inherits.
 */
package com.zalvetec.data.credit.datasource.remote.model

import com.zalvetec.data.credit.domain.model.CreditTermsSummaryData

internal interface CreditTermsSummaryExt : CreditSummaryExt, CreditTermExt {
    fun CreditTermsSummaryJson.map(): CreditTermsSummaryData {
        val maxCreditAmountData = maxCreditAmount.map()
        // Minimum and available amounts are nullable, so they stay null instead of being mapped.
        val minimumCreditAmountData = minimumCreditAmount?.map()
        val availableCreditAmountData = availableCreditAmount?.map()
        val terms = terms.map { term -> term.map() }
        // Arguments are positional, with available before minimum, so they must follow the
        // constructor's parameter order.
        return CreditTermsSummaryData(
            maxCreditAmountData,
            availableCreditAmountData,
            minimumCreditAmountData,
            terms,
        )
    }
}
