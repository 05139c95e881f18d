package com.zalvetec.xpayprovision.domain.entity

/**
 * Card, user and address details supplied for push provisioning.
 */
data class UsersPushProvisioningData(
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
)
