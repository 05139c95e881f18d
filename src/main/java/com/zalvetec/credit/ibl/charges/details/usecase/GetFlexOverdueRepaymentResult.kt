/*
 * Outcome of fetching the overdue Flex repayment: Success wraps the mapped details, and the other
 * objects mark server, connectivity or unknown failures.
 */
package com.zalvetec.credit.ibl.charges.details.usecase

import com.zalvetec.credit.ibl.charges.details.model.FlexRepaymentDetails

sealed class GetFlexOverdueRepaymentResult {

    data class Success(
        val repaymentDetails: FlexRepaymentDetails
    ) : GetFlexOverdueRepaymentResult()

    object ServerError : GetFlexOverdueRepaymentResult()

    object NoInternet : GetFlexOverdueRepaymentResult()

    object UnknownError : GetFlexOverdueRepaymentResult()
}
