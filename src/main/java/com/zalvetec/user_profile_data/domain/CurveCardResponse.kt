/*
 * One card with its type, status, optional billing address and linked digital cards.
 */
package com.zalvetec.user_profile_data.domain

data class CurveCardResponse(
    val cardType: CardTypeResponse,
    val lastFourDigits: String?,
    val expiryDate: String?,
    val designId: String?,
    val billingAddress: BillingAddressResponse?,
    val globalCardId: Int?,
    val status: CardStatusResponse,
    val digitalCards: List<DigitalCardResponse>
)
