/*
 * Outcome of fetching the next Flex repayment: Success carries the mapped details, while the
 * singleton objects separate server, connectivity and unclassified failures.
 */
package com.zalvetec.credit.ibl.charges.details.usecase

import com.zalvetec.credit.ibl.charges.details.model.FlexRepaymentDetails

sealed class GetFlexNextRepaymentDetailsResult {

    data class Success(
        val repaymentDetails: FlexRepaymentDetails
    ) : GetFlexNextRepaymentDetailsResult()

    object ServerError : GetFlexNextRepaymentDetailsResult()

    object NoInternet : GetFlexNextRepaymentDetailsResult()

    object UnknownError : GetFlexNextRepaymentDetailsResult()
}
