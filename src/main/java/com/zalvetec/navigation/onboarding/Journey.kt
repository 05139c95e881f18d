/*
 * Lists the journeys as a Parcelable enum so that a value can travel in a Bundle; Keep stops code
 * shrinking from removing or renaming it.
 */
package com.zalvetec.navigation.onboarding

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
enum class Journey : Parcelable {
    ONBOARDING,
    US_ONBOARDING,
    US_CREDIT_PAYMENTS,

    ADD_FUNDING_CARD,
    VERIFY_FUNDING_CARD,
    US_ADD_FUNDING_CARD,
    US_VERIFY_FUNDING_CARD,

    DOC_AND_SELFIE,
    US_DOC_AND_SELFIE,
    LIMITS_DOC_AND_SELFIE,
    CDD_DOC_AND_SELFIE,

    IBL,
    FAAFS,
    KISS,
    AISP
}
