/*
 * Outcome of paying an overdue repayment: Success holds the mapped details of the created charge,
 * and three objects tell failures apart.
 */
package com.zalvetec.credit.ibl.charges.details.usecase

import com.zalvetec.credit.ibl.charges.details.model.FlexRepaymentDetails

sealed class PayOverdueRepaymentResult {

    data class Success(
        val repaymentDetails: FlexRepaymentDetails,
    ) : PayOverdueRepaymentResult()

    object NoInternet : PayOverdueRepaymentResult()

    object ServerError : PayOverdueRepaymentResult()

    object UnknownError : PayOverdueRepaymentResult()
}
