/*
 * Combines the card, user and subscription responses and an optional credit profile into one
 * UserProfileResult.Success. mapUserProfile translates the status and type enums, keeps Google
 * wallet tokens, resolves the design URL through CurveCardImageMapper and hands credit conversion
 * to CreditProfileMapper. mapBillingAddress runs only when the card carries a billing address. The
 * mapper keeps no state beyond its two injected collaborators, so calls may happen in any order.
 */
package com.zalvetec.carddetails.domain.mapper

import com.zalvetec.carddetails.domain.model.BillingAddressResult
import com.zalvetec.carddetails.domain.model.CurveCardStatusResult
import com.zalvetec.carddetails.domain.model.CurveCardTypeResult
import com.zalvetec.carddetails.domain.model.DigitalCardResult
import com.zalvetec.carddetails.domain.model.UserProfileResult
import com.zalvetec.credit.model.mapper.CreditProfileMapper
import com.zalvetec.data.repository.user.CurveCardImageMapper
import com.zalvetec.data.user_product_profile.credit.domain.CreditProfileData
import com.zalvetec.user_profile_data.domain.BillingAddressResponse
import com.zalvetec.user_profile_data.domain.CardStatusResponse
import com.zalvetec.user_profile_data.domain.CardTypeResponse
import com.zalvetec.user_profile_data.domain.CurveCardResponse
import com.zalvetec.user_profile_data.domain.SubscriptionResponse
import com.zalvetec.user_profile_data.domain.UserResponse

class GetUserProfileMapper(
    private val creditProfileMapper: CreditProfileMapper,
    private val curveCardImageMapper: CurveCardImageMapper
) {

    fun mapUserProfile(
        curveCard: CurveCardResponse,
        user: UserResponse,
        subscription: SubscriptionResponse,
        creditProfile: CreditProfileData?
    ): UserProfileResult.Success {

        // As an expression over an enum, this when must cover every CardStatusResponse constant,
        // so adding one stops compilation until it is mapped here. Each constant maps to the
        // result constant of the same name.
        val cardStatus = when (curveCard.status) {
            CardStatusResponse.PENDING_APPROVAL -> CurveCardStatusResult.PENDING_APPROVAL
            CardStatusResponse.ACTIVE -> CurveCardStatusResult.ACTIVE
            CardStatusResponse.BLOCKED -> CurveCardStatusResult.BLOCKED
            CardStatusResponse.BLOCKED_REPLACED -> CurveCardStatusResult.BLOCKED_REPLACED
            CardStatusResponse.DISPATCHED -> CurveCardStatusResult.DISPATCHED
            CardStatusResponse.EXPIRING -> CurveCardStatusResult.EXPIRING
            CardStatusResponse.REJECTED -> CurveCardStatusResult.REJECTED
            CardStatusResponse.CANCELLED -> CurveCardStatusResult.CANCELLED
            CardStatusResponse.REGENERATED -> CurveCardStatusResult.REGENERATED
            CardStatusResponse.REPLACED -> CurveCardStatusResult.REPLACED
            CardStatusResponse.CONVERTED_FROM_VIRTUAL -> CurveCardStatusResult.CONVERTED_FROM_VIRTUAL
            CardStatusResponse.BLOCKED_CONVERTED_FROM_VIRTUAL -> CurveCardStatusResult.BLOCKED_CONVERTED_FROM_VIRTUAL
            CardStatusResponse.UNKNOWN -> CurveCardStatusResult.UNKNOWN
        }

        // Uses the same one-to-one naming as the status mapping, and UNKNOWN passes through as
        // UNKNOWN.
        val cardType = when (curveCard.cardType) {
            CardTypeResponse.PHYSICAL -> CurveCardTypeResult.PHYSICAL
            CardTypeResponse.VIRTUAL -> CurveCardTypeResult.VIRTUAL
            CardTypeResponse.UNKNOWN -> CurveCardTypeResult.UNKNOWN
        }

        // Keeps only entries whose wallet equals "google", ignoring case, and whose token is
        // present, so the !! runs only after null tokens have been removed. The third argument is
        // true when deletedAt is set. Example: Google with a token, samsung with a token, and
        // google without one give a list of one entry.
        val digitalCard = curveCard
            .digitalCards
            .filter { it.wallet.equals(WALLET_GOOGLE, true) }
            .filter { it.mdesToken != null }
            .map { DigitalCardResult(it.wallet, it.mdesToken!!, it.deletedAt != null) }

        // The subscription product's design id is reported as subscriptionDesignId, separate from
        // the card's own designId used below.
        val designId = subscription.product.designId
        val productDesignUrl = subscription.product.designUrl
        // Without a card design there is no design URL; otherwise fall back to the product's
        val designUrl = curveCard.designId?.let {
            curveCardImageMapper.getCardArtUrlForDesign(designId = it) ?: productDesignUrl
        }

        // Missing last-four digits or expiry date become empty strings. The billing address stays
        // null when the card has none, and the credit profile is mapped only when one is supplied.
        return UserProfileResult.Success(
            userId = user.id.toLong(),
            globalCardId = curveCard.globalCardId,
            tier = subscription.product.tier,
            cardType = cardType,
            status = cardStatus,
            subscriptionDesignId = designId,
            designUrl = designUrl,
            last4Digits = curveCard.lastFourDigits ?: "",
            expireDate = curveCard.expiryDate ?: "",
            digitalCardsResult = digitalCard,
            billingAddressResult = curveCard.billingAddress?.let { mapBillingAddress(user, it) },
            paymentError = subscription.paymentErrorResponse,
            name = "${user.firstName} ${user.lastName}",
            email = user.email,
            mobileNumber = "${user.mobileNumber?.prefix}${user.mobileNumber?.number}",

            creditProfile = creditProfile?.let(creditProfileMapper::map),

            managePlanEnabled = user.managePlanEnabled,
            upgradePlanEnabled = user.upgradePlanEnabled,
            airportLoungeEnabled = user.airportLoungeEnabled
        )
    }

    /**
     * fullName is null unless both the first and last name are present. mobileNumber is null when
     * the user has none; otherwise prefix and number are joined without a separator, so "+1" and
     * "555" give "+1555". The card's countryCode fills the country field.
     */
    private fun mapBillingAddress(
        user: UserResponse,
        billingAddress: BillingAddressResponse
    ): BillingAddressResult {

        val phoneNumber = user.mobileNumber?.let { "${it.prefix}${it.number}" }

        val userName = if (user.firstName != null && user.lastName != null) {
            "${user.firstName} ${user.lastName}"
        } else {
            null
        }
        return BillingAddressResult(
            fullName = userName,
            line1 = billingAddress.line1,
            line2 = billingAddress.line2,
            city = billingAddress.city,
            postCode = billingAddress.postCode,
            country = billingAddress.countryCode,
            mobileNumber = phoneNumber
        )
    }
}
