/*
 * Outcome of fetching a past successful Flex repayment: Success holds the mapped
 * FlexRepaymentDetails, and the singleton objects distinguish server, connectivity and unknown
 * failures.
 */
package com.zalvetec.credit.ibl.charges.details.usecase

import com.zalvetec.credit.ibl.charges.details.model.FlexRepaymentDetails

sealed class GetFlexPastSuccessfulRepaymentDetailsResult {

    data class Success(
        val repaymentDetails: FlexRepaymentDetails
    ) : GetFlexPastSuccessfulRepaymentDetailsResult()

    object ServerError : GetFlexPastSuccessfulRepaymentDetailsResult()

    object NoInternet : GetFlexPastSuccessfulRepaymentDetailsResult()

    object UnknownError : GetFlexPastSuccessfulRepaymentDetailsResult()
}
