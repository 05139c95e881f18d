/*
 * Picks the screen fragment for an onboarding status and stores the analytics journey value in its
 * arguments, under the key that CreditIBlOnboardingStatusAnalytics reads back through
 * analyticsValue.
 */
package com.zalvetec.credit.ibl.onboardingstatus.common

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.zalvetec.credit.ibl.onboardingstatus.approved.ui.CreditIblOnboardingStatusApprovedFragment
import com.zalvetec.credit.ibl.onboardingstatus.notenoughdata.ui.CreditIblOnboardingStatusNotEnoughDataFragment
import com.zalvetec.credit.ibl.onboardingstatus.processapplication.ui.CreditIblOnboardingStatusProcessApplicationFragment
import com.zalvetec.credit.ibl.onboardingstatus.rejected.ui.CreditIblOnboardingStatusRejectedFragment
import com.zalvetec.credit.ibl.onboardingstatus.underreview.ui.CreditIblOnboardingStatusUnderReviewFragment
import com.zalvetec.navigation.credit.CreditIblOnboardingStatusActivityContract

object CreditIblOnboardingStatusScreenHelper {
    /**
     * The when has no else branch, so it must cover every StatusParams value, and a new status
     * will not compile until it gets a branch here.
     */
    fun create(
        analyticsValue: String,
        params: CreditIblOnboardingStatusActivityContract.StatusParams,
    ): Fragment = when (params) {
        CreditIblOnboardingStatusActivityContract.StatusParams.APPROVED ->
            CreditIblOnboardingStatusApprovedFragment.newInstance()

        CreditIblOnboardingStatusActivityContract.StatusParams.REJECTED ->
            CreditIblOnboardingStatusRejectedFragment.newInstance()

        CreditIblOnboardingStatusActivityContract.StatusParams.NOT_ENOUGH_DATA ->
            CreditIblOnboardingStatusNotEnoughDataFragment.newInstance()

        CreditIblOnboardingStatusActivityContract.StatusParams.UNDER_REVIEW ->
            CreditIblOnboardingStatusUnderReviewFragment.newInstance()

        CreditIblOnboardingStatusActivityContract.StatusParams.PROCESS_APPLICATION ->
            CreditIblOnboardingStatusProcessApplicationFragment.newInstance()
    }.apply {
        // Assigning a new bundle replaces any arguments the fragment already had, leaving only the
        // analytics key; an empty analyticsValue is stored as an empty string.
        arguments = bundleOf(
            CreditIBlOnboardingStatusAnalytics.JOURNEY_TYPE_ANALYTICS to analyticsValue,
        )
    }
}
