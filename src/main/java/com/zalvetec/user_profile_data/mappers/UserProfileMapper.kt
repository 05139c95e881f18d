/*
 * Turns GraphQL query results and fragments into the domain response types. The mapper holds no
 * state, so each public method can be called alone and in any order. The user, card and
 * subscription mappers pass a null input through as null. The card renewal, push provisioning and
 * billing address mappers return a sealed outcome that names the first required piece found
 * missing. Private extension functions convert the nested fragments for address, digital card,
 * product and payment error.
 */
package com.zalvetec.user_profile_data.mappers

import com.zalvetec.graphql.clientOrchestrator.GetBillingAddressQuery
import com.zalvetec.graphql.clientOrchestrator.GetCardRenewalInfoQuery
import com.zalvetec.graphql.clientOrchestrator.PushProvisionInfoQuery
import com.zalvetec.graphql.clientOrchestrator.UserProfileQuery
import com.zalvetec.graphql.clientOrchestrator.fragment.AddressDetails
import com.zalvetec.graphql.clientOrchestrator.fragment.CurrentSubscription
import com.zalvetec.graphql.clientOrchestrator.fragment.CurveCard
import com.zalvetec.graphql.clientOrchestrator.fragment.DigitalCard
import com.zalvetec.graphql.clientOrchestrator.fragment.Product
import com.zalvetec.user_profile_data.domain.BillingAddressResponse
import com.zalvetec.user_profile_data.domain.CardStatusResponse
import com.zalvetec.user_profile_data.domain.CardTypeResponse
import com.zalvetec.user_profile_data.domain.CurveCardResponse
import com.zalvetec.user_profile_data.domain.DigitalCardResponse
import com.zalvetec.user_profile_data.domain.MobileNumberResponse
import com.zalvetec.user_profile_data.domain.PaymentErrorResponse
import com.zalvetec.user_profile_data.domain.ProductResponse
import com.zalvetec.user_profile_data.domain.SubscriptionResponse
import com.zalvetec.user_profile_data.domain.UserProfileBillingAddressResponse
import com.zalvetec.user_profile_data.domain.UserProfileCardRenewalResponse
import com.zalvetec.user_profile_data.domain.UserProfilePushProvisioningResponse
import com.zalvetec.user_profile_data.domain.UserResponse

/**
 * These are compared with the lowercased card type, so "Virtual" and "VIRTUAL" both match.
 */
private const val CARD_TYPE_VIRTUAL = "virtual"
private const val CARD_TYPE_PHYSICAL = "physical"

class UserProfileMapper {
    /**
     * A null user gives null. If subscriptionProfile is missing, all three plan flags default to
     * false rather than null.
     */
    fun mapUser(networkUser: UserProfileQuery.User?): UserResponse? = networkUser?.run {
        UserResponse(
            id = userID,
            firstName = firstName,
            lastName = lastName,
            email = email,
            emailVerified = emailVerified,
            mobileNumber = networkUser.mobileNumber?.phoneNumberDetails?.let {
                // A mobile number is built only when both mobileNumber and its phoneNumberDetails
                // are present; otherwise the field is null.
                MobileNumberResponse(
                    prefix = it.prefix,
                    number = it.number,
                    verified = it.verified
                )
            },
            managePlanEnabled = subscriptionProfile?.managePlanEnabled ?: false,
            upgradePlanEnabled = subscriptionProfile?.upgradePlanEnabled ?: false,
            airportLoungeEnabled = subscriptionProfile?.airportLoungeEnabled ?: false
        )
    }

    fun mapCurveCard(curveCard: CurveCard?): CurveCardResponse? = curveCard?.run {
        CurveCardResponse(
            cardType = when (cardType?.lowercase()) {
                // Lowercasing makes the match case-insensitive, so "PHYSICAL" maps to PHYSICAL. A
                // null type or any other text maps to UNKNOWN.
                CARD_TYPE_VIRTUAL -> CardTypeResponse.VIRTUAL
                CARD_TYPE_PHYSICAL -> CardTypeResponse.PHYSICAL
                else -> CardTypeResponse.UNKNOWN
            },
            lastFourDigits = lastFourDigits,
            expiryDate = expiryDate,
            designId = design,
            billingAddress = billingAddress?.addressDetails?.mapAddress(),
            globalCardId = globalId,
            status = when(status) {
                // Status codes 0 to 11 each map to one status. Null or any other number, such as
                // 12 or -1, maps to UNKNOWN.
                0 -> CardStatusResponse.PENDING_APPROVAL
                1 -> CardStatusResponse.ACTIVE
                2 -> CardStatusResponse.BLOCKED
                3 -> CardStatusResponse.DISPATCHED
                4 -> CardStatusResponse.REJECTED
                5 -> CardStatusResponse.CANCELLED
                6 -> CardStatusResponse.REGENERATED
                7 -> CardStatusResponse.REPLACED
                8 -> CardStatusResponse.BLOCKED_REPLACED
                9 -> CardStatusResponse.CONVERTED_FROM_VIRTUAL
                10 -> CardStatusResponse.BLOCKED_CONVERTED_FROM_VIRTUAL
                11 -> CardStatusResponse.EXPIRING
                else -> CardStatusResponse.UNKNOWN
            },
            digitalCards = digitalCards.map {
                // Each entry's digitalCard fragment is converted in list order, and an empty list
                // stays empty. The list itself is used without a null check.
                it.digitalCard.mapDigitalCard()
            }
        )
    }

    /**
     * The return type is inferred as nullable, and a null subscription gives null. product is read
     * without a null check, while a missing paymentError becomes a null paymentErrorResponse.
     */
    fun mapSubscription(networkSubscription: CurrentSubscription?) = networkSubscription?.run {
        SubscriptionResponse(
            id = id,
            createdAt = createdAt,
            expiresAt = expiresAt,
            activeFrom = activeFrom,
            paymentCardId = paymentCardID,
            product = product.product.mapProduct(),
            paymentErrorResponse = paymentError.mapToPaymentError()
        )
    }

    fun mapCardRenewal(
        userResponse: GetCardRenewalInfoQuery.User?,
        subscriptionResponse: GetCardRenewalInfoQuery.CurrentSubscription?
    ): UserProfileCardRenewalResponse {
        // The design URL and id are read before the user check but are used only on success. A
        // missing subscription, product or design leaves them null without failing.
        val productImageUrl = subscriptionResponse?.product?.design?.imageURL
        val productDesignId = subscriptionResponse?.product?.design?.id

        // The checks run in order: a missing user wins over a missing card. A null billing address
        // still gives Success, with every address field null.
        return if (userResponse == null) {
            UserProfileCardRenewalResponse.MissingUser
        } else {
            val curveCard: GetCardRenewalInfoQuery.CurveCard? = userResponse.curveCard
            if (curveCard == null) {
                UserProfileCardRenewalResponse.MissingCurveCard
            } else {
                val address: GetCardRenewalInfoQuery.BillingAddress? = curveCard.billingAddress
                UserProfileCardRenewalResponse.Success(
                    designUrl = productImageUrl,
                    designId = productDesignId,
                    firstName = userResponse.firstName,
                    lastName = userResponse.lastName,
                    line1 = address?.addressLine1,
                    line2 = address?.addressLine2,
                    city = address?.city,
                    postcode = address?.postcode,
                    countryCode = address?.countryCode,
                    houseNumber = address?.houseNumber
                )
            }
        }
    }

    /**
     * The checks run in the order user, card, last four digits, then global id, and the first one
     * missing decides the result. For example, a card with both lastFourDigits and globalId null
     * gives MissingLast4Digits.
     */
    fun mapPushProvisionInfo(
        userResponse: PushProvisionInfoQuery.User?,
        subscriptionResponse: PushProvisionInfoQuery.CurrentSubscription?
    ): UserProfilePushProvisioningResponse {
        val productImageUrl = subscriptionResponse?.product?.design?.imageURL

        return if (userResponse == null) {
            UserProfilePushProvisioningResponse.MissingUser
        } else {
            val curveCard: PushProvisionInfoQuery.CurveCard? = userResponse.curveCard
            if (curveCard == null) {
                UserProfilePushProvisioningResponse.MissingCurveCard
            } else {
                val address: PushProvisionInfoQuery.BillingAddress? = curveCard.billingAddress
                val lastFourDigits: String? = curveCard.lastFourDigits
                if (lastFourDigits == null) {
                    UserProfilePushProvisioningResponse.MissingLast4Digits
                } else {
                    // After the null check, globalCardId is smart-cast to a non-null Int, and
                    // lastFourDigits is likewise non-null, so both can fill the Success fields.
                    val globalCardId: Int? = curveCard.globalId
                    if (globalCardId == null) {
                        UserProfilePushProvisioningResponse.MissingGlobalCardId
                    } else {
                        // Unlike the renewal result, this one carries the mobile prefix and
                        // number, each null when the user has no mobileNumber, and it has no
                        // houseNumber.
                        UserProfilePushProvisioningResponse.Success(
                            designUrl = productImageUrl,
                            globalCardId = globalCardId,
                            last4Fpan = lastFourDigits,
                            firstName = userResponse.firstName,
                            lastName = userResponse.lastName,
                            line1 = address?.addressLine1,
                            line2 = address?.addressLine2,
                            city = address?.city,
                            postcode = address?.postcode,
                            countryCode = address?.countryCode,
                            mobilePrefix = userResponse.mobileNumber?.prefix,
                            mobileNumber = userResponse.mobileNumber?.number
                        )
                    }
                }
            }
        }
    }

    /**
     * A null user, a null card and a card without a billing address all give the same
     * MissingCurveCard result.
     */
    fun mapBillingAddress(user: GetBillingAddressQuery.User?): UserProfileBillingAddressResponse {
        val curveCard = user?.curveCard
        val billingAddress = curveCard?.billingAddress

        return if (curveCard == null || billingAddress == null) {
            UserProfileBillingAddressResponse.MissingCurveCard
        } else {
            // Inside with, names such as city resolve to the billing address fields, so city =
            // city copies the address's city.
            with(billingAddress) {
                UserProfileBillingAddressResponse.Success(
                    line1 = addressLine1,
                    line2 = addressLine2,
                    city = city,
                    postcode = postcode,
                    countryCode = countryCode,
                    houseNumber = houseNumber
                )
            }
        }
    }

    /**
     * Only five fields are copied here, with postcode going into postCode. The fragment's
     * houseNumber is not read, unlike in the billing address Success.
     */
    private fun AddressDetails.mapAddress(): BillingAddressResponse =
        BillingAddressResponse(
            line1 = addressLine1,
            line2 = addressLine2,
            city = city,
            countryCode = countryCode,
            postCode = postcode
        )

    /**
     * Copies each digital card field unchanged.
     */
    private fun DigitalCard.mapDigitalCard(): DigitalCardResponse =
        DigitalCardResponse(
            id = id,
            panUniqueReference = panUniqueReference,
            mdesToken = mdesToken,
            deletedAt = deletedAt,
            wallet = wallet
        )

    /**
     * The product's design and productDesign are read without null checks.
     */
    private fun Product.mapProduct(): ProductResponse =
        ProductResponse(
            designId = design.productDesign.id,
            designUrl = design.productDesign.imageURL,
            tier = tier
        )

    /**
     * Declared on a nullable receiver so callers can call it on a possibly null paymentError; null
     * gives null, otherwise code and date are copied.
     */
    private fun CurrentSubscription.PaymentError?.mapToPaymentError(): PaymentErrorResponse? {
        return this?.let { PaymentErrorResponse(it.code, it.date) }
    }
}
