/*
 * Result type for the provisioning lookup: Success carries the mapped card and user data, while
 * each object marks a missing field or a failed request.
 */
package com.zalvetec.xpayprovision.data.graphqldatasource.entity

sealed class PushProvisioningDetailForUser {

    /**
     * Only globalCardId and last4Fpan are guaranteed; every other field may be null.
     */
    data class Success(
        val designUrl: String?,
        val globalCardId: Int,
        val last4Fpan: String,
        val firstName: String?,
        val lastName: String?,
        val line1: String?,
        val line2: String?,
        val city: String?,
        val postcode: String?,
        val countryCode: String?,
        val mobilePrefix: Int?,
        val mobileNumber: String?
    ) : PushProvisioningDetailForUser()

    object MissingUser : PushProvisioningDetailForUser()

    object MissingCurveCard : PushProvisioningDetailForUser()

    object MissingLast4Digits : PushProvisioningDetailForUser()

    object MissingGlobalCardId : PushProvisioningDetailForUser()

    /**
     * Returned by the data source's failure lambdas, not by the mapping function.
     */
    object NoInternet : PushProvisioningDetailForUser()

    object ServerError : PushProvisioningDetailForUser()

}
