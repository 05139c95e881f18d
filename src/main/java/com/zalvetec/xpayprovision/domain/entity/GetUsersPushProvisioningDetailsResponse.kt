/*
 * Outcome of a push-provisioning details request: success carries UsersPushProvisioningData, while
 * failures split into transport errors and missing-data cases.
 */
package com.zalvetec.xpayprovision.domain.entity

sealed class GetUsersPushProvisioningDetailsResponse {
    data class Success(
        val usersPushProvisioningData: UsersPushProvisioningData
    ) : GetUsersPushProvisioningDetailsResponse()

    object ServerError : GetUsersPushProvisioningDetailsResponse()
    object NoInternet : GetUsersPushProvisioningDetailsResponse()

    /**
     * The Missing cases tell which item was absent: the user, the card, the last four digits, or
     * the global card id.
     */
    object MissingUser : GetUsersPushProvisioningDetailsResponse()
    object MissingCurveCard : GetUsersPushProvisioningDetailsResponse()
    object MissingLast4Digits : GetUsersPushProvisioningDetailsResponse()
    object MissingGlobalCardId : GetUsersPushProvisioningDetailsResponse()
}
