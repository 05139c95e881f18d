/*
 * Defines the one-shot events the annual-income screen sends through uniflow's UIEvent channel,
 * each carrying only the data the view needs to navigate, open links or show dialogs.
 */
package com.zalvetec.onboarding_v2.us_credit_annual_income.ui

import androidx.annotation.StringRes
import com.zalvetec.onboarding_data.common.model.OnboardingState
import com.zalvetec.onboarding_data.us_credit_annual_income.domain.DisclaimerLink
import io.uniflow.core.flow.data.UIEvent

sealed class UsCreditAnnualIncomeEvent : UIEvent() {
    data class Next(val onboardingState: OnboardingState) : UsCreditAnnualIncomeEvent()
    data class OpenLink(val url: String) : UsCreditAnnualIncomeEvent()
    data class ShowDisclaimerLinks(val disclaimerLinks: List<DisclaimerLink>) : UsCreditAnnualIncomeEvent()
    data class ShowErrorDialog(
        @StringRes val titleRes: Int,
        @StringRes val messageRes: Int,
        val callback: () -> Unit
    ) : UsCreditAnnualIncomeEvent() {
        // The callback is left out of the comparison; only the texts decide equality.
        override fun equals(other: Any?): Boolean {
            if (other is ShowErrorDialog) {
                if (titleRes == other.titleRes && messageRes == other.messageRes) {
                    return true
                }
            }
            return false
        }

        /**
         * The hash uses only the two string resource IDs, matching equals, so events that compare
         * equal always share a hash code.
         */
        override fun hashCode(): Int = listOf(titleRes, messageRes).hashCode()
    }
    /**
     * This is a singleton because showing help carries no data.
     */
    object ShowHelp : UsCreditAnnualIncomeEvent()
}
