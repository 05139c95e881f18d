/*
 * Defines the closed set of data that an onboarding step can carry. It is one sealed interface,
 * and each variant is a @Parcelize data class or data object, so any payload can be written into a
 * Parcel, such as a Bundle, and read back as the same variant. Because the interface is sealed, a
 * when over Payload can be exhaustive without an else branch. Nested value types are also
 * @Parcelize, so the generated writers can flatten whole trees.
 */
package com.zalvetec.onboarding_data.common.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface Payload : Parcelable {

    /**
     * Data object: a single instance with generated equals and toString, for a step that carries
     * no fields.
     */
    @Parcelize
    data object Empty : Payload

    @Parcelize
    data class WelcomeToCurvePayload(
        val title: String,
        val description: String,
        val items: List<Item>,
        val caption: String,
        val cta: String
    ) : Payload {

        /**
         * Items sit in a List, so each one must be parcelable itself, which is why it has its own
         * annotation.
         */
        @Parcelize
        data class Item(
            val imageUrl: String,
            val title: String,
            val description: String
        ) : Parcelable
    }

    /**
     * A step shown as a web page: the page's URL.
     */
    @Parcelize
    data class WebViewPayload(
        val url: String
    ) : Payload

    @Parcelize
    data class FastKYCPayload(
        val imageUrl: String,
        val title: String,
        val description: String
    ) : Payload

    @Parcelize
    data class FastKYCIneligiblePayload(
        val title: String,
        val description: String,
        val contactCta: ContactCta?
    ) : Payload {
        /**
         * contactCta is nullable, and the generated parcel code records whether it is present, so
         * null round-trips as null.
         */
        @Parcelize
        data class ContactCta(
            val text: String,
            val uri: String
        ) : Parcelable
    }

    /**
     * Nested sealed class, so it is a Payload and also its own closed set. Its Empty is a
     * different object from Payload.Empty and never equal to it.
     */
    sealed class ProductSelectorPayload : Payload {

        @Parcelize
        data object Empty : ProductSelectorPayload()

        /**
         * All four fields are nullable, so a Selection can be partial. In PlanSummaryPayload the
         * first three are required.
         */
        @Parcelize
        data class Selection(
            val productId: String?,
            val designId: String?,
            val planId: String?,
            val productBinType: String?
        ) : ProductSelectorPayload()
    }

    @Parcelize
    data class PlanSummaryPayload(
        val productId: String,
        val designId: String,
        val planId: String,
        val hasOptedOutOfPhysicalCard: Boolean,
        val productBinType: String?
    ) : Payload

    /**
     * canSkipAddCard is a nullable Boolean, so it has three states: true, false and null.
     */
    @Parcelize
    data class AddFundingCardPayload(
        val aioRepaymentTermsUrl: String?,
        val canSkipAddCard: Boolean?,
        val additionalPaymentMethods: List<AdditionalPaymentMethod>
    ) : Payload {

        /**
         * Same fields as AddFundingSourceIntroPayload.AdditionalPaymentMethod, but a distinct
         * type. A list of one cannot be passed where the other is expected without mapping.
         */
        @Parcelize
        data class AdditionalPaymentMethod(
            val name: String,
            val isEnabled: Boolean
        ) : Parcelable
    }

    @Parcelize
    data class VerifyFundingSourceByThreeDsPayload(
        val cardId: String,
        val cvvRequired: Boolean,
        val last4Digits: String
    ) : Payload

    @Parcelize
    data class VerifyFundingSourceByMicroChargePayload(
        val cardId: String
    ) : Payload

    @Parcelize
    data class AddFundingSourceIntroPayload(
        val imageUrl: String?,
        val title: String,
        val caption: String,
        val additionalPaymentMethods: List<AdditionalPaymentMethod>,
        val addCardMode: AddCardMode
    ) : Payload {

        /**
         * Parcelize handles enum fields without any annotation on the enum itself.
         */
        enum class AddCardMode {
            UseOnboarding,
            OpenAddFundingCardJourney
        }

        @Parcelize
        data class AdditionalPaymentMethod(
            val name: String,
            val isEnabled: Boolean
        ) : Parcelable
    }

    @Parcelize
    data class CurvePayIntroPayload(
        val imageUrl: String,
        val title: String,
        val description: String,
        val primaryCta: String,
        val secondaryCta: String
    ) : Payload

    /**
     * Every address field is nullable, while showHouseNumber is a plain Boolean that always has a
     * value.
     */
    @Parcelize
    data class ManualAddressPayload(
        val id: String?,
        val houseNumber: String?,
        val showHouseNumber: Boolean,
        val addressLine1: String?,
        val addressLine2: String?,
        val postcode: String?,
        val city: String?,
        val state: String?,
        val country: String?
    ) : Payload

    @Parcelize
    data class AddressLookupPayload(
        val region: String
    ) : Payload

    @Parcelize
    data class UserDataPersonalDetailsPayload(
        val email: String?,
        val firstName: String?,
        val lastName: String?,
        val dateOfBirth: String?,
        val promotion: Promotion?,
        val citizenship: String?,
        val isCitizenshipShown: Boolean,
        val personalIdentificationCodeShownForCountries: List<PersonalIdentificationCodeToCountry>
    ) : Payload {

        @Parcelize
        data class Promotion(
            val imageURL: String,
            val tagline: String,
            val title: String,
            val message: String,
            val primaryCta: String,
            val secondaryCta: String?
        ) : Parcelable

        @Parcelize
        data class PersonalIdentificationCodeToCountry(
            val countryCode: String,
            val name: String
        ) : Parcelable
    }

    @Parcelize
    data class ProductSelectorIntroPayload(
        val title: String,
        val caption: String,
        val imageUrl: String,
        val cta: String
    ) : Payload

    @Parcelize
    data class UsWaitlistPayload(
        val primaryCta: Cta,
        val secondaryCta: Cta?
    ) : Payload {
        @Parcelize
        data class Cta(
            val title: String,
            val url: String
        ) : Parcelable
    }

    @Parcelize
    data class ProductSelectorCompletePayload(
        val title: String,
        val message: String
    ) : Payload

    /**
     * userId is a Long, unlike the String ids in other variants. failureReason is nullable and
     * independent of retry, so any combination of the two can be built.
     */
    @Parcelize
    data class DocAndSelfiePayload(
        val userId: Long,
        val retry: Boolean,
        val failureReason: FailureReason?
    ) : Payload {

        @Parcelize
        data class FailureReason(
            val errorCode: String,
            val contactSupportPrompt: Boolean,
            val title: String,
            val message: String
        ) : Parcelable
    }
}
