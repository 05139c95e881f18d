/*
 * Carries one push-provisioning call: the required payload and last4Fpan, plus optional name,
 * address and phone.
 */
package com.zalvetec.xpayprovision.domain.usecase

data class XPayPushProvisionRequest(
    val payload: String,
    val name: String?,
    val address1: String?,
    val address2: String?,
    val city: String?,
    val country: String?,
    val postcode: String?,
    val phoneNumber: String?,
    val last4Fpan: String,
)
