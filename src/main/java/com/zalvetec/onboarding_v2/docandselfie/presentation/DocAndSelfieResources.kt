/*
 * Picks the title, description, illustration and action labels for a document-and-selfie screen,
 * and decides whether its menu and secondary actions are shown. Every public method switches on
 * the DocAndSelfieScreen first. Only FIRST_TRY then looks at the journey, and for the CDD journey
 * also at the KYC screen type read from the launch params. The error screens mostly share
 * resources. The class holds only the journey and params given at construction and writes no
 * state, so its methods can be called in any order.
 */
package com.zalvetec.onboarding_v2.docandselfie.presentation

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.zalvetec.navigation.onboarding.Journey
import com.zalvetec.navigation.onboarding.OnboardingActivityContract
import com.zalvetec.onboarding_v2.R
import com.zalvetec.onboarding_v2.docandselfie.presentation.entity.DocAndSelfieScreen
import com.zalvetec.onboarding_v2.docandselfie.presentation.entity.DocAndSelfieStateInfo

@Suppress("CyclomaticComplexMethod", "MaxLineLength")
class DocAndSelfieResources(
    private val journey: Journey,
    private val params: OnboardingActivityContract.Params,
) {
    /**
     * Decides whether error screens offer the "retry later" menu action. For the CDD journey it is
     * offered only when the KYC type is DISMISSIBLE, which includes the case where no type was
     * passed. The three doc-and-selfie journeys always get it, and every other journey never does.
     */
    private fun isDocAndSelfieTryLaterAvailable(): Boolean =
        when {
            isJourneyCDD() -> kycScreenType() == OnboardingActivityContract.KYCScreenType.DISMISSIBLE
            isJourneyDocAndSelfie() -> true
            else -> false
        }

    private fun isJourneyCDD() = journey == Journey.CDD_DOC_AND_SELFIE

    /**
     * These three journeys do not overlap with CDD_DOC_AND_SELFIE, so callers can test the two
     * checks in either order without changing the result.
     */
    private fun isJourneyDocAndSelfie() =
        listOf(Journey.DOC_AND_SELFIE, Journey.US_DOC_AND_SELFIE, Journey.LIMITS_DOC_AND_SELFIE).contains(journey)

    /**
     * When the KYC_SCREEN_TYPE key is absent, this falls back to DISMISSIBLE. valueOf throws
     * IllegalArgumentException if the stored string is not exactly one of the enum constant names,
     * and the match is case-sensitive. The param is parsed again on every call rather than cached.
     */
    private fun kycScreenType(): OnboardingActivityContract.KYCScreenType =
        OnboardingActivityContract.KYCScreenType.valueOf(
            params.initialParams[OnboardingActivityContract.InitialParamsKey.KYC_SCREEN_TYPE]
                ?: OnboardingActivityContract.KYCScreenType.DISMISSIBLE.name,
        )

    @StringRes
    fun getDescription(screen: DocAndSelfieScreen): Int =
        when (screen) {
            // Only the CDD journey varies by KYC type. For example, CDD with no KYC_SCREEN_TYPE
            // param resolves to DISMISSIBLE and gets the dismissible description. Every non-CDD
            // journey gets the plain intro description.
            DocAndSelfieScreen.FIRST_TRY ->
                if (isJourneyCDD()) {
                    when (kycScreenType()) {
                        OnboardingActivityContract.KYCScreenType.DISMISSIBLE -> R.string.doc_and_selfie_intro_description_cdd_dismissible
                        OnboardingActivityContract.KYCScreenType.NON_DISMISSIBLE -> R.string.doc_and_selfie_intro_description_cdd_non_dismissible
                        OnboardingActivityContract.KYCScreenType.BLOCKED -> R.string.doc_and_selfie_intro_description_cdd_blocked
                    }
                } else {
                    R.string.doc_and_selfie_intro_description
                }
            DocAndSelfieScreen.IMAGE_BLURRED -> R.string.doc_and_selfie_image_blurred_error_message
            DocAndSelfieScreen.DOCUMENT_FROM_SCREEN -> R.string.doc_and_selfie_document_from_screen_error_message
            DocAndSelfieScreen.SCANNED_DOCUMENT -> R.string.doc_and_selfie_scanned_document_error_message
            DocAndSelfieScreen.DOCUMENT_OUT_OF_DATE -> R.string.doc_and_selfie_document_out_of_date_error_message
            DocAndSelfieScreen.PARTIAL_DOCUMENT -> R.string.doc_and_selfie_partial_document_error_message
            DocAndSelfieScreen.UNSUPPORTED_DOCUMENT -> R.string.doc_and_selfie_unsupported_document_error_message
            // GENERIC_ERROR uses the shared verification-failed retry text instead of a
            // doc-and-selfie specific message.
            DocAndSelfieScreen.GENERIC_ERROR -> R.string.verification_failed_retry_description
        }

    @DrawableRes
    fun getImage(screen: DocAndSelfieScreen): Int =
        when (screen) {
            // FIRST_TRY on CDD shows a different illustration per KYC type: selfie for
            // DISMISSIBLE, set-up for NON_DISMISSIBLE, lock for BLOCKED.
            DocAndSelfieScreen.FIRST_TRY -> {
                if (isJourneyCDD()) {
                    when (kycScreenType()) {
                        OnboardingActivityContract.KYCScreenType.DISMISSIBLE -> R.drawable.illustration_selfie
                        OnboardingActivityContract.KYCScreenType.NON_DISMISSIBLE -> R.drawable.illustration_set_up
                        OnboardingActivityContract.KYCScreenType.BLOCKED -> R.drawable.illustration_lock_and_unlock
                    }
                } else {
                    R.drawable.illustration_doc_and_selfie
                }
            }
            DocAndSelfieScreen.IMAGE_BLURRED -> R.drawable.illustration_doc_and_selfie_image_blurred_error
            // Every error screen except IMAGE_BLURRED shares one generic error illustration.
            DocAndSelfieScreen.DOCUMENT_FROM_SCREEN,
            DocAndSelfieScreen.SCANNED_DOCUMENT,
            DocAndSelfieScreen.DOCUMENT_OUT_OF_DATE,
            DocAndSelfieScreen.PARTIAL_DOCUMENT,
            DocAndSelfieScreen.UNSUPPORTED_DOCUMENT,
            DocAndSelfieScreen.GENERIC_ERROR,
            -> R.drawable.illustration_doc_and_selfie_error
        }

    @StringRes
    fun getMainActionLabel(screen: DocAndSelfieScreen): Int =
        when (screen) {
            // CDD and the doc-and-selfie journeys each get their own start label. Journeys in
            // neither group fall to else and get the default CTA label.
            DocAndSelfieScreen.FIRST_TRY ->
                when {
                    isJourneyCDD() -> R.string.account_tab_doc_and_selfie_start
                    isJourneyDocAndSelfie() -> R.string.doc_and_selfie_cta_account_label
                    else -> R.string.doc_and_selfie_cta_label
                }
            // Photo-quality failures ask the user to retake the photo, while an expired document
            // asks for a different ID.
            DocAndSelfieScreen.IMAGE_BLURRED,
            DocAndSelfieScreen.DOCUMENT_FROM_SCREEN,
            DocAndSelfieScreen.SCANNED_DOCUMENT,
            -> R.string.doc_and_selfie_retake_photo_cta
            DocAndSelfieScreen.DOCUMENT_OUT_OF_DATE -> R.string.doc_and_selfie_try_another_id_cta
            DocAndSelfieScreen.PARTIAL_DOCUMENT,
            DocAndSelfieScreen.UNSUPPORTED_DOCUMENT,
            -> R.string.try_again
            // GENERIC_ERROR reuses the same CTA label that FIRST_TRY shows on journeys outside
            // both groups.
            DocAndSelfieScreen.GENERIC_ERROR -> R.string.doc_and_selfie_cta_label
        }

    @StringRes
    fun getMenuActionLabel(screen: DocAndSelfieScreen): Int =
        when (screen) {
            // The label does not depend on the journey. Whether the menu item appears at all is
            // decided separately by isMenuActionVisible.
            DocAndSelfieScreen.FIRST_TRY -> R.string.menu_item_not_now
            DocAndSelfieScreen.IMAGE_BLURRED,
            DocAndSelfieScreen.DOCUMENT_FROM_SCREEN,
            DocAndSelfieScreen.SCANNED_DOCUMENT,
            DocAndSelfieScreen.DOCUMENT_OUT_OF_DATE,
            DocAndSelfieScreen.PARTIAL_DOCUMENT,
            DocAndSelfieScreen.UNSUPPORTED_DOCUMENT,
            DocAndSelfieScreen.GENERIC_ERROR,
            -> R.string.doc_and_selfie_retry_later_label
        }

    @StringRes
    fun getSecondaryActionLabel(screen: DocAndSelfieScreen): Int =
        when (screen) {
            // Only the doc-and-selfie journeys offer skip on the first screen. CDD and all other
            // journeys get contact support.
            DocAndSelfieScreen.FIRST_TRY ->
                when {
                    isJourneyDocAndSelfie() -> R.string.doc_and_selfie_skip_cta
                    else -> R.string.contact_support
                }
            DocAndSelfieScreen.IMAGE_BLURRED,
            DocAndSelfieScreen.DOCUMENT_FROM_SCREEN,
            DocAndSelfieScreen.SCANNED_DOCUMENT,
            DocAndSelfieScreen.DOCUMENT_OUT_OF_DATE,
            DocAndSelfieScreen.PARTIAL_DOCUMENT,
            DocAndSelfieScreen.UNSUPPORTED_DOCUMENT,
            DocAndSelfieScreen.GENERIC_ERROR,
            -> R.string.contact_support
        }

    @StringRes
    fun getTitle(screen: DocAndSelfieScreen): Int =
        when (screen) {
            DocAndSelfieScreen.FIRST_TRY ->
                if (isJourneyCDD()) {
                    when (kycScreenType()) {
                        // CDD DISMISSIBLE shares the generic intro title, and only the stricter
                        // KYC types get their own titles.
                        OnboardingActivityContract.KYCScreenType.DISMISSIBLE -> R.string.doc_and_selfie_intro_title
                        OnboardingActivityContract.KYCScreenType.NON_DISMISSIBLE -> R.string.doc_and_selfie_intro_title_cdd_non_dismissible
                        OnboardingActivityContract.KYCScreenType.BLOCKED -> R.string.doc_and_selfie_intro_title_cdd_blocked
                    }
                } else {
                    R.string.doc_and_selfie_intro_title
                }
            DocAndSelfieScreen.IMAGE_BLURRED -> R.string.doc_and_selfie_image_blurred_error_title
            DocAndSelfieScreen.DOCUMENT_FROM_SCREEN -> R.string.doc_and_selfie_document_from_screen_error_title
            DocAndSelfieScreen.SCANNED_DOCUMENT -> R.string.doc_and_selfie_scanned_document_error_title
            DocAndSelfieScreen.DOCUMENT_OUT_OF_DATE -> R.string.doc_and_selfie_document_out_of_date_error_title
            DocAndSelfieScreen.PARTIAL_DOCUMENT -> R.string.doc_and_selfie_partial_document_error_title
            DocAndSelfieScreen.UNSUPPORTED_DOCUMENT -> R.string.doc_and_selfie_unsupported_document_error_title
            DocAndSelfieScreen.GENERIC_ERROR -> R.string.verification_failed_retry_title
        }

    fun isMenuActionVisible(screen: DocAndSelfieScreen): Boolean =
        when (screen) {
            // On FIRST_TRY the menu appears only for CDD with DISMISSIBLE. The doc-and-selfie
            // journeys do not show it here, even though isDocAndSelfieTryLaterAvailable returns
            // true for them on error screens.
            DocAndSelfieScreen.FIRST_TRY ->
                isJourneyCDD() &&
                    kycScreenType() == OnboardingActivityContract.KYCScreenType.DISMISSIBLE
            DocAndSelfieScreen.IMAGE_BLURRED,
            DocAndSelfieScreen.DOCUMENT_FROM_SCREEN,
            DocAndSelfieScreen.SCANNED_DOCUMENT,
            DocAndSelfieScreen.DOCUMENT_OUT_OF_DATE,
            DocAndSelfieScreen.PARTIAL_DOCUMENT,
            DocAndSelfieScreen.UNSUPPORTED_DOCUMENT,
            DocAndSelfieScreen.GENERIC_ERROR,
            -> isDocAndSelfieTryLaterAvailable()
        }

    /**
     * Takes the whole state info because contactSupportPrompt can decide the result. A null prompt
     * counts as hidden. For example, CDD with BLOCKED on FIRST_TRY gives true and shows contact
     * support, while CDD with DISMISSIBLE gives false.
     */
    fun isSecondaryActionVisible(docAndSelfieStateInfo: DocAndSelfieStateInfo): Boolean =
        when (docAndSelfieStateInfo.docAndSelfieScreen) {
            DocAndSelfieScreen.FIRST_TRY ->
                when {
                    isJourneyCDD() ->
                        kycScreenType() == OnboardingActivityContract.KYCScreenType.NON_DISMISSIBLE ||
                            kycScreenType() == OnboardingActivityContract.KYCScreenType.BLOCKED
                    isJourneyDocAndSelfie() -> true
                    else -> docAndSelfieStateInfo.contactSupportPrompt ?: false
                }
            DocAndSelfieScreen.IMAGE_BLURRED,
            DocAndSelfieScreen.DOCUMENT_FROM_SCREEN,
            DocAndSelfieScreen.SCANNED_DOCUMENT,
            DocAndSelfieScreen.DOCUMENT_OUT_OF_DATE,
            DocAndSelfieScreen.PARTIAL_DOCUMENT,
            DocAndSelfieScreen.UNSUPPORTED_DOCUMENT,
            DocAndSelfieScreen.GENERIC_ERROR,
            -> docAndSelfieStateInfo.contactSupportPrompt ?: false
        }
}
