/*
 * Builds the complete request body that AddFundingCardRestDataSource.addCardToWallet posts,
 * nesting the expiry and the billing address objects.
 */
package com.zalvetec.onboarding_data.add_funding_card.datasource

import com.google.gson.annotations.SerializedName

/**
 * The card number serializes under the upper-case key PAN. The other fields use camel-case keys.
 */
data class AddCardToWalletRequestJson(
    @SerializedName("PAN")
    val pan: String,
    @SerializedName("cardHolder")
    val cardHolder: String,
    @SerializedName("expiry")
    val expiry: AddCardToWalletExpiryJson,
    @SerializedName("cvv")
    val cvv: String,
    @SerializedName("billingAddress")
    val billingAddress: AddCardToWalletAddressJson,
    @SerializedName("browserDetails")
    val browserDetails: BrowserDetails,
)
