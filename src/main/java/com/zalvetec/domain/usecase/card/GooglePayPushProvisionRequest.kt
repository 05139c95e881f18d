/*
 * Carries the inputs for pushing one card to Google Pay: an opaque payload, optional address
 * fields and the last four digits.
 */
package com.zalvetec.domain.usecase.card

data class GooglePayPushProvisionRequest(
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
