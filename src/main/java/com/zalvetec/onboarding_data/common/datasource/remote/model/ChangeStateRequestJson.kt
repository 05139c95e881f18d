/*
 * Holds the JSON bodies for onboarding state changes, one data class per step, each mapping its
 * Kotlin properties to snake_case keys through Gson's @SerializedName. The classes share no state
 * and depend on no call order, and a caller picks the variant that matches the step it is
 * completing.
 */
package com.zalvetec.onboarding_data.common.datasource.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Every variant is nested here, so a `when` over this type in Kotlin can cover all of them without
 * an else branch.
 */
sealed interface ChangeStateRequestJson {
    /**
     * Because this is a Set, duplicate codes collapse to one before Gson writes them as a JSON
     * array.
     */
    data class SelectEmploymentType(
        @SerializedName("employment_codes")
        val employmentCodes: Set<Int>,
    ) : ChangeStateRequestJson

    /**
     * Only email, citizenship and personalIdentificationCode are nullable; the name, date of birth
     * and ssn must be given.
     */
    data class UserDataPersonalDetails(
        @SerializedName("email")
        val email: String?,
        @SerializedName("first_name")
        val firstName: String,
        @SerializedName("last_name")
        val lastName: String,
        @SerializedName("dob")
        val dateOfBirth: String,
        @SerializedName("ssn")
        val ssn: String,
        @SerializedName("citizenship")
        val citizenship: String?,
        @SerializedName("personal_identification_code")
        val personalIdentificationCode: String?
    ) : ChangeStateRequestJson


    /**
     * The address is sent as a list of components rather than as fixed fields.
     */
    data class UserAddressLookup(
        @SerializedName("manual_address_entry")
        val manualAddressEntry: Boolean,
        @SerializedName("region")
        val region: String,
        @SerializedName("address_components")
        val addressComponents: List<AddressComponent>
    ) : ChangeStateRequestJson {
        /**
         * Each component carries a long and a short form of its value, plus a list of type tags.
         */
        data class AddressComponent(
            @SerializedName("long_name")
            val longName: String,
            @SerializedName("short_name")
            val shortName: String,
            @SerializedName("types")
            val types: List<String>
        )
    }

    /**
     * Only id has a default, so callers can leave it out.
     */
    data class UserAddressManual(
        @SerializedName("id")
        val id: String? = null,
        @SerializedName("house_number")
        val houseNumber: String,
        @SerializedName("address_line_1")
        val line1: String,
        @SerializedName("address_line_2")
        val line2: String,
        @SerializedName("city")
        val city: String,
        @SerializedName("country")
        val country: String,
        @SerializedName("postcode")
        val postcode: String,
        @SerializedName("search_address")
        val searchAddress: Boolean?,
    ) : ChangeStateRequestJson

    data class FastKYC(
        @SerializedName("session_id")
        val sessionId: String?,
        @SerializedName("device_id")
        val deviceId: String
    ): ChangeStateRequestJson

    /**
     * The Kotlin name differs from the wire key: fundingSourceId is written as "card_id".
     */
    data class AddFundingSource(
        @SerializedName("card_id")
        val fundingSourceId: String,
        @SerializedName("funding_source_input_method")
        val inputMethod: String
    ) : ChangeStateRequestJson

    data class XPayProvision(
        @SerializedName("skip")
        val skip: Boolean
    ): ChangeStateRequestJson

    data class CurvePayIntro(
        @SerializedName("primary_cta_selected")
        val primaryCtaSelected: Boolean
    ): ChangeStateRequestJson

    data class SkipAddCard(
        @SerializedName("skip_adding_funding_card")
        val skipAddCard: Boolean
    ): ChangeStateRequestJson

    /**
     * Both verificationCode and isAddFundingCard may be null here, while VerifyThreeDs requires
     * isAddFundingCard.
     */
    data class VerifyMicrocharge(
        @SerializedName("card_id")
        val cardId: String,
        @SerializedName("verification_code")
        val verificationCode: String?,
        @SerializedName("add_different_funding_card")
        val isAddFundingCard: Boolean?,
    ): ChangeStateRequestJson

    data class VerifyThreeDs(
        @SerializedName("card_id")
        val cardId: String,
        @SerializedName("add_different_funding_card")
        val isAddFundingCard: Boolean,
    ): ChangeStateRequestJson

}
