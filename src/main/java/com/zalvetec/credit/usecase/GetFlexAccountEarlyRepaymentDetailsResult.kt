/*
 * Models the outcome of loading early repayment details: a success with the amount and an optional
 * card, or a no-internet or server failure.
 */
package com.zalvetec.credit.usecase

import com.zalvetec.credit.ibl.common.model.FlexRepaymentCard
import com.zalvetec.domain.entity.common.AmountData

sealed class GetFlexAccountEarlyRepaymentDetailsResult {
    data class Success(
        val earlyRepaymentAmount: AmountData,
        val flexRepaymentCard: FlexRepaymentCard?
    ) : GetFlexAccountEarlyRepaymentDetailsResult()

    object NoInternet : GetFlexAccountEarlyRepaymentDetailsResult()

    object ServerError : GetFlexAccountEarlyRepaymentDetailsResult()
}
