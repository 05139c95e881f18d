/*
 * Lets a fragment read its analytics journey value from its arguments, giving an empty string when
 * absent.
 */
package com.zalvetec.credit.ibl.onboardingstatus.common

import androidx.fragment.app.Fragment

interface CreditIBlOnboardingStatusAnalytics {
    val Fragment.analyticsValue: String
        get() = arguments?.getString(JOURNEY_TYPE_ANALYTICS).orEmpty()

    companion object {
        const val JOURNEY_TYPE_ANALYTICS = "JourneyTypeAnalyticsKey"
    }
}
