/*
 * Builds the analytics events object for the doc-and-selfie flow from the launch params: the
 * journey picks a screen name, and the optional initial KYC screen type maps onto the analytics
 * KYC type.
 */
package com.zalvetec.onboarding_v2.docandselfie.presentation

import com.zalvetec.analytics.events.docAndSelfie.DocAndSelfieEvents
import com.zalvetec.analytics.events.docAndSelfie.DocAndSelfieEvents.KycType
import com.zalvetec.navigation.onboarding.Journey
import com.zalvetec.navigation.onboarding.OnboardingActivityContract.InitialParamsKey
import com.zalvetec.navigation.onboarding.OnboardingActivityContract.KYCScreenType
import com.zalvetec.navigation.onboarding.OnboardingActivityContract.Params

class DocAndSelfieEventsFactory(private val params: Params) {

    operator fun invoke(): DocAndSelfieEvents {
        // Any journey not listed here gives a null screen name, and both the US and plain
        // doc-and-selfie journeys report as "wallet".
        val screenName = when (params.journey) {
            Journey.ONBOARDING -> "onboarding"
            Journey.US_DOC_AND_SELFIE, Journey.DOC_AND_SELFIE -> "wallet"
            Journey.LIMITS_DOC_AND_SELFIE -> "limits"
            Journey.CDD_DOC_AND_SELFIE -> "cdd"
            else -> null
        }

        val kycType =
            params.initialParams[InitialParamsKey.KYC_SCREEN_TYPE]
                ?.let { KYCScreenType.valueOf(it) }
                ?.let {
                    when (it) {
                        KYCScreenType.DISMISSIBLE -> KycType.Dismissible
                        KYCScreenType.NON_DISMISSIBLE -> KycType.NonDismissible
                        KYCScreenType.BLOCKED -> KycType.Blocked
                    }
                }

        return DocAndSelfieEvents(screenName, kycType)
    }
}
