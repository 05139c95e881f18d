/*
 * Converts between domain and wire models for adding a funding card. toJsonRequest nests the
 * expiry month and year into an expiry object and the address fields into billingAddress. It also
 * copies device details into BrowserDetails, where the boolean and numeric values are sent as
 * strings and the GMT offset in minutes fills timeZone. toResponse flattens GraphQL user data into
 * a Success response.
 */
package com.zalvetec.onboarding_data.add_funding_card.repository

import com.zalvetec.graphql.clientOrchestrator.GetFundingCardUserDetailsQuery
import com.zalvetec.graphql.clientOrchestrator.type.AddressKind
import com.zalvetec.onboarding_data.add_funding_card.datasource.AddCardToWalletAddressJson
import com.zalvetec.onboarding_data.add_funding_card.datasource.AddCardToWalletExpiryJson
import com.zalvetec.onboarding_data.add_funding_card.datasource.AddCardToWalletRequestJson
import com.zalvetec.onboarding_data.add_funding_card.datasource.BrowserDetails

/* ktlint-disable argument-list-wrapping */
internal fun AddCardToWalletRequest.toJsonRequest() : AddCardToWalletRequestJson =
    AddCardToWalletRequestJson(
        pan = this.pan,
        cardHolder = this.cardHolder,
        expiry = AddCardToWalletExpiryJson(
            month = this.expiryMonth,
            year = this.expiryYear
        ),
        cvv = this.cvv,
        billingAddress = AddCardToWalletAddressJson(
            houseNumber = this.houseNumber,
            line1 = this.line1,
            line2 = this.line2,
            city = this.city,
            country = this.country,
            postcode = this.postcode,
            state = this.state
        ),
        browserDetails = BrowserDetails(
            acceptHeader = this.deviceDetails.acceptHeader,
            javaEnabled = this.deviceDetails.javaEnabled.toString(),
            javaScriptEnabled = this.deviceDetails.javaScriptEnabled.toString(),
            language = this.deviceDetails.language,
            colourDepth = this.deviceDetails.colourDepth.toString(),
            screenHeight = this.deviceDetails.screenHeight.toString(),
            screenWidth = this.deviceDetails.screenWidth.toString(),
            timeZone = this.deviceDetails.timeOffsetFromGMTInMinutes.toString(),
            userAgent = this.deviceDetails.userAgent
        )
    )
/* ktlint-enable argument-list-wrapping */

/* ktlint-disable no-multi-spaces */
internal fun GetFundingCardUserDetailsQuery.Data.toResponse(): GetFundingCardUserDetailsResponse.Success {
    // A null user leaves every field null, yet the result is still Success.
    val userDetails = this.user
    // Only the first HOME-kind address is used; without one, all address fields come out null.
    val address = userDetails?.address?.firstOrNull { it.kind == AddressKind.HOME }
    // Fields are passed through unchanged, including nulls, so callers must handle missing names
    // and address parts.
    return GetFundingCardUserDetailsResponse.Success(
        firstName = userDetails?.firstName,
        lastName = userDetails?.lastName,
        buildingNumber = address?.houseNumber,
        addressLine1 = address?.addressLine1,
        addressLine2 = address?.addressLine2,
        postcode = address?.postcode,
        countryCode = address?.countryCode,
        city = address?.city,
        state = address?.state
    )
}
/* ktlint-enable no-multi-spaces */
