/*
 * Result of loading the credit introduction state: no connection, a server error with a nullable
 * message, or success holding the proceed flag and the product name.
 */
package com.zalvetec.onboarding_data.credit_introduction.repository.model

import com.zalvetec.onboarding_data.common.repository.model.CreditProductName

sealed class GetCreditIntroductionStateResponse {

    object NoInternet : GetCreditIntroductionStateResponse()

    data class ServerError(
        val message: String?,
    ) : GetCreditIntroductionStateResponse()

    /**
     * allowUserToProceed and productName always come together; neither is nullable.
     */
    data class Success(
        val allowUserToProceed: Boolean,
        val productName: CreditProductName,
    ) : GetCreditIntroductionStateResponse()
}
