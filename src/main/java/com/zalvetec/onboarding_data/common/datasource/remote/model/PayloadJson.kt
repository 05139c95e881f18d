/*
 * Describes, as Gson-mapped data classes, the JSON payloads of the onboarding screens: welcome,
 * funding card and source, product selection, KYC, personal details, address, document and selfie
 * checks, and the intro to Curve Pay. Every type here implements the sealed PayloadJson, so a
 * `when` over a PayloadJson can be exhaustive without an `else` branch. Each `@SerializedName`
 * sets the exact JSON key, so a Kotlin property can be renamed without changing the wire format,
 * but changing the annotation string changes what Gson reads.
 */
package com.zalvetec.onboarding_data.common.datasource.remote.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Sealed, so every implementation is declared in this module, and adding a subtype makes existing
 * exhaustive `when` expressions over PayloadJson fail to compile until they handle it.
 */
sealed interface PayloadJson {
    /**
     * The `primary_cta_text` key is read into `cta`; the property name and the key differ.
     */
    data class WelcomeToCurvePayloadJson(
        @SerializedName("title") val title: String,
        @SerializedName("description") val description: String,
        @SerializedName("items") val items: List<Item>,
        @SerializedName("caption") val caption: String,
        @SerializedName("primary_cta_text") val cta: String
    ): PayloadJson {
        data class Item(
            @SerializedName("image_url") val imageUrl: String,
            @SerializedName("title") val title: String,
            @SerializedName("description") val description: String
        )
    }

    /**
     * The JSON key `last_4_digits` is read into `last4Digits`, and `cvvRequired` is a plain
     * Boolean rather than a nullable one.
     */
    data class VerifyFundingSourceByThreeDsPayloadJson(
        @SerializedName("card_id") val cardId: String,
        @SerializedName("cvv_required") val cvvRequired: Boolean,
        @SerializedName("last_4_digits") val last4Digits: String
    ) : PayloadJson

    data class VerifyFundingSourceByMicroChargePayloadJson(
        @SerializedName("card_id") val cardId: String
    ) : PayloadJson


    /**
     * `canSkipAddCard` is a nullable Boolean, so a missing key leaves null, which callers must
     * tell apart from an explicit false.
     */
    data class AddFundingCardPayloadJson(
        @SerializedName("aio_repayment_terms") val aioRepaymentTermsUrl: String?,
        @SerializedName("can_skip_adding_funding_card") val canSkipAddCard: Boolean?,
        @SerializedName("additional_payment_method") val additionalPaymentMethods: List<AdditionalPaymentMethod>
    ) : PayloadJson {
        /**
         * This has the same shape as the `AdditionalPaymentMethod` in
         * AddFundingSourceIntroPayloadJson, but the two are separate types, so one can't be passed
         * where the other is expected.
         */
        data class AdditionalPaymentMethod(
            @SerializedName("payment_method") val name: String,
            @SerializedName("is_enabled") val isEnabled: Boolean
        )
    }

    /**
     * The JSON key `description` is read into `caption`, and only `imageUrl` may be null.
     */
    data class AddFundingSourceIntroPayloadJson(
        @SerializedName("image_url") val imageUrl: String?,
        @SerializedName("title") val title: String,
        @SerializedName("description") val caption: String,
        @SerializedName("additional_payment_method")
        val additionalPaymentMethods: List<AdditionalPaymentMethod>
    ) : PayloadJson {
        data class AdditionalPaymentMethod(
            @SerializedName("payment_method") val name: String,
            @SerializedName("is_enabled") val isEnabled: Boolean
        )
    }


    /**
     * Gson matches these names against the JSON string exactly, so for example "physical" in
     * lowercase matches no constant, and the field is then left null even though `cardFormat` is
     * declared non-null.
     */
    enum class CardFormat {
        @SerializedName("PHYSICAL") PHYSICAL,
        @SerializedName("VIRTUAL") VIRTUAL,
        @SerializedName("NONE") NONE
    }

    /**
     * Unlike ProductSelectorPayloadJson, the product, design and plan ids here are non-null, and
     * only `productBinType` may be absent.
     */
    data class ProductSelectorPlanSummaryPayloadJson(
        @SerializedName("product_id") val productId: String,
        @SerializedName("design_id") val designId: String,
        @SerializedName("plan_id") val planId: String,
        @SerializedName("card_format") val cardFormat: CardFormat,
        @SerializedName("product_bin_type") val productBinType: String? = null
    ): PayloadJson


    data class FastKYCPayloadJson(
        @SerializedName("image_url") val imageUrl: String,
        @SerializedName("title") val title: String,
        @SerializedName("description") val description: String
    ): PayloadJson

    /**
     * Both contact fields are nullable and independent, so either one can arrive without the
     * other; the key `contact_email_uri` is read into `contactCtaUri`.
     */
    data class FastKYCIneligiblePayloadJson(
        @SerializedName("title") val title: String,
        @SerializedName("description") val description: String,
        @SerializedName("contact_cta_text") val contactCtaText: String?,
        @SerializedName("contact_email_uri") val contactCtaUri: String?
    ): PayloadJson

    data class ProductSelectorCompletePayloadJson(
        @SerializedName("title") val title: String,
        @SerializedName("message") val message: String
    ): PayloadJson

    data class ProductSelectorIntroPayloadJson(
        @SerializedName("title") val title: String,
        @SerializedName("caption") val caption: String,
        @SerializedName("image_url") val imageUrl: String,
        @SerializedName("cta_title") val cta: String
    ): PayloadJson

    /**
     * All four ids are nullable, so this payload can describe a selection that is partial or
     * empty.
     */
    data class ProductSelectorPayloadJson(
        @SerializedName("product_id") val productId: String?,
        @SerializedName("design_id") val designId: String?,
        @SerializedName("plan_id") val planId: String?,
        @SerializedName("product_bin_type") val productBinType: String?
    ): PayloadJson

    /**
     * These keys are camelCase (`primaryCta`), unlike the snake_case used elsewhere in this file;
     * `secondaryCta` may be null, while `primaryCta` may not.
     */
    data class UsWaitlistPayloadJson(
        @SerializedName("primaryCta") val primaryCta: Cta,
        @SerializedName("secondaryCta") val secondaryCta: Cta?
    ): PayloadJson {
        data class Cta(
            @SerializedName("title") val title: String,
            @SerializedName("url") val url: String
        )
    }

    /**
     * Although its key reads like a flag, `is_personal_identification_code_shown` is a nullable
     * list of country entries rather than a Boolean.
     */
    data class UserDataPersonalDetailsPayloadJson(
        @SerializedName("email") val email: String?,
        @SerializedName("is_active_promotion") val isPromotionActive: Boolean,
        @SerializedName("promotion_payload") val promotion: Promotion?,
        @SerializedName("first_name") val firstName: String?,
        @SerializedName("last_name") val lastName: String?,
        @SerializedName("dob") val dateOfBirth: String?,
        @SerializedName("citizenship") val citizenship: String?,
        @SerializedName("is_citizenship_shown") val isCitizenshipShown: Boolean,
        @SerializedName("is_personal_identification_code_shown") val personalIdentificationCodeShownForCountries: List<PersonalIdentificationCodeToCountry>?,
    ): PayloadJson {

        data class PersonalIdentificationCodeToCountry(
            @SerializedName("country") val countryCode: String,
            @SerializedName("name") val name: String,
        )

        @Parcelize
        data class Promotion(
            @SerializedName("image_url") val imageURL: String,
            @SerializedName("tagline") val tagline: String,
            @SerializedName("title") val title: String,
            @SerializedName("message") val message: String,
            @SerializedName("primary_cta_text") val primaryCta: String,
            @SerializedName("secondary_cta_text") val secondaryCta: String?,
        ): Parcelable
    }

    data class ManualAddressPayloadJson(
        @SerializedName("id") val id: String?,
        @SerializedName("house_number") val houseNumber: String?,
        @SerializedName("address_line_1") val addressLine1: String?,
        @SerializedName("address_line_2") val addressLine2: String?,
        @SerializedName("postcode") val postcode: String?,
        @SerializedName("city") val city: String?,
        @SerializedName("state") val state: String?,
        @SerializedName("country") val country: String?
    ): PayloadJson

    data class AddressLookupPayloadJson(
        @SerializedName("region") val region: String,
    ): PayloadJson

    /**
     * `userId` is read as a Long, and `failureReason` may be null alongside `retry`.
     */
    data class DocAndSelfiePayloadJson(
        @SerializedName("user_id") val userId: Long,
        @SerializedName("retry") val retry: Boolean,
        @SerializedName("failure_reason") val failureReason: FailureReason?
    ): PayloadJson {
        /**
         * `contactSupportPrompt` is a required Boolean that is carried together with the title and
         * message of the failure.
         */
        data class FailureReason(
            @SerializedName("error_code") val errorCode: String,
            @SerializedName("contact_support_prompt") val contactSupportPrompt: Boolean,
            @SerializedName("title") val title: String,
            @SerializedName("message") val message: String
        )
    }

    /**
     * Unlike CurvePayIntroPayloadJson's neighbours, such as the Promotion above, this payload's
     * `secondaryCta` is non-null, so both call-to-action texts are required.
     */
    data class CurvePayIntroPayloadJson(
        @SerializedName("image_url") val imageUrl: String,
        @SerializedName("title") val title: String,
        @SerializedName("description") val description: String,
        @SerializedName("primary_cta_text") val primaryCta: String,
        @SerializedName("secondary_cta_text") val secondaryCta: String
    ): PayloadJson
}
