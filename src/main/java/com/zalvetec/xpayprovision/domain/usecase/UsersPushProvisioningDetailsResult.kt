/*
 * Describes the outcomes of looking up a user's push-provisioning details: five error cases as
 * singletons, and a Success carrying card and contact data.
 */
package com.zalvetec.xpayprovision.domain.usecase

sealed class UsersPushProvisioningDetailsResult {
    object ServerError : UsersPushProvisioningDetailsResult()
    object NoInternet : UsersPushProvisioningDetailsResult()
    object MissingCardId : UsersPushProvisioningDetailsResult()
    object MissingUser :
        UsersPushProvisioningDetailsResult()

    object MissingCurveCard :
        UsersPushProvisioningDetailsResult()

    /**
     * Only globalCardId and last4FPan are non-null here. Design, name, address, country and phone
     * may each be absent.
     */
    data class Success(
        val cardDesign: String?,
        val globalCardId: Int,
        val last4FPan: String,
        val fullName: String?,
        val line1: String?,
        val line2: String?,
        val postcode: String?,
        val city: String?,
        val countryCode: String?,
        val mobileNumber: String?
    ) : UsersPushProvisioningDetailsResult()
}
