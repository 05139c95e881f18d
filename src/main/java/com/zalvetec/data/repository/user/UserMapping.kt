/*
 * Converts the network user JSON into the domain GetUserV2Response.Success, descending into the
 * nested address, card and waitlist objects. Implementing the interface brings these extension
 * functions into scope; only mapToSuccess is public, and it calls the private mappers. Card status
 * goes through an exhaustive switch that folds some server states together.
 */
package com.zalvetec.data.repository.user

import com.zalvetec.data.datasource.retrofit.user.model.AddressV2Json
import com.zalvetec.data.datasource.retrofit.user.model.CurveDetailJson
import com.zalvetec.data.datasource.retrofit.user.model.StatusCardJson
import com.zalvetec.data.datasource.retrofit.user.model.UserJson
import com.zalvetec.data.datasource.retrofit.user.model.WaitlistJson
import com.zalvetec.domain.entity.card.CardType
import com.zalvetec.domain.entity.common.Address
import com.zalvetec.domain.entity.user.CurveDetail
import com.zalvetec.domain.entity.user.GetUserV2Response
import com.zalvetec.domain.entity.user.StatusCard
import com.zalvetec.domain.entity.user.Waitlist

interface UserMapping {

    /**
     * Nullable text fields become empty strings so the domain object holds no null there, while
     * flags, ids and other fields pass through as received. A missing home address, shipping
     * address or curve stays null, but waitlist is mapped directly and so must be non-null in the
     * JSON type.
     */
    fun UserJson.mapToSuccess() = GetUserV2Response.Success(
        dOB = dOB ?: "",
        firstName = firstName ?: "",
        lastName = lastName ?: "",
        country = country ?: "",
        countryCode = countryCode ?: "",
        accountNumber = accountNumber ?: "",
        accountType = accountType,
        employmentCodes = employmentCodes,
        employmentStatus = employmentStatus,
        mobileNumber = mobileNumber ?: "",
        migrationState = migrationState,
        id = id,
        uid = uid,
        industry = industry,
        mobileVerified = mobileVerified,
        emailVerified = emailVerified,
        productType = productType ?: "",
        referralCode = referralCode ?: "",
        email = email ?: "",
        uidHashed = uidHashed,
        zendeskJwt = zendeskJwt,
        provider = provider,
        homeAddress = homeAddress?.mapToAddress(),
        shippingAddress = shippingAddress?.mapToAddress(),
        curve = curve?.mapToCurveDetails(),
        waitlist = waitlist.mapToWaitlist()
    )


    /**
     * Card digits and expiry default to empty strings when absent, while billingAddress and status
     * are mapped without a null check. The snake-case JSON field names are renamed to camel case
     * here.
     */
    private fun CurveDetailJson.mapToCurveDetails() = CurveDetail(
        id = id,
        globalId = globalId,
        status = status.mapToStatusCard(),
        cardColor = card_color,
        tier = tier,
        design = design,
        created = created,
        userCardType = CardType.mapFromString(userCardType),
        last4digits = last_4_digits ?: "",
        first6digits = first_6_digits ?: "",
        expirationDate = expiration_date ?: "",
        billingAddress = billingAddress.mapToAddress()
    )

    private fun WaitlistJson.mapToWaitlist() = Waitlist(
        enabled = enabled
    )

    private fun AddressV2Json.mapToAddress() = Address(
        houseNumber = house_number,
        line1 = addressLine1,
        line2 = addressLine2,
        city = city,
        country = country,
        postcode = postcode
    )

    /**
     * Every StatusCardJson constant must appear here because the when is used as a value with no
     * else branch, so a new server state fails to compile until it is mapped.
     */
    private fun StatusCardJson.mapToStatusCard() = when (this) {
        StatusCardJson.STATE_ACTIVE -> StatusCard.STATE_ACTIVE
        StatusCardJson.STATE_BLOCKED -> StatusCard.STATE_BLOCKED
        StatusCardJson.STATE_DISPATCHED -> StatusCard.STATE_DISPATCHED
        StatusCardJson.STATE_REJECTED -> StatusCard.STATE_REJECTED
        StatusCardJson.STATE_CANCELLED -> StatusCard.STATE_CANCELLED
        StatusCardJson.STATE_PENDING_APPROVAL -> StatusCard.STATE_PENDING_APPROVAL
        StatusCardJson.STATE_REGENERATED -> StatusCard.STATE_REGENERATED
        // Converted and replaced cards both become STATE_REPLACED, and their blocked variants both
        // become STATE_BLOCKED_REPLACED, so the domain cannot tell them apart.
        StatusCardJson.STATE_REPLACED,
        StatusCardJson.STATE_CONVERTED -> StatusCard.STATE_REPLACED
        StatusCardJson.STATE_BLOCKED_REPLACED,
        StatusCardJson.STATE_BLOCKED_CONVERTED -> StatusCard.STATE_BLOCKED_REPLACED
    }

}
