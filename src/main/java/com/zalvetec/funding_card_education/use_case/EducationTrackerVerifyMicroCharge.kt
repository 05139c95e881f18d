/*
 * Maps one-based positions to analytics calls on Track: a screen view when an item is revealed and
 * a click when Next is pressed on it. Positions 1 to 5 follow the five microcharge steps in order,
 * and any other position sends nothing.
 */
package com.zalvetec.funding_card_education.use_case

import com.zalvetec.core.tracker.ClickProperty
import com.zalvetec.core.tracker.ScreenProperty
import com.zalvetec.core.tracker.Track

class EducationTrackerVerifyMicroCharge(
    private val tracker: Track
) : EducationTracker {

    /**
     * Receives the new position, so 5 fires when the last item appears.
     */
    override fun trackItemShown(position: Int) {
        when (position) {
            1 -> tracker.screenView(ScreenProperty.ONBOARDING_VERIFY_FC_EDUCATION_WHY_VERIFY)
            2 -> tracker.screenView(ScreenProperty.ONBOARDING_VERIFY_FC_EDUCATION_MICRO_CHARGE)
            3 -> tracker.screenView(ScreenProperty.ONBOARDING_VERIFY_FC_EDUCATION_FIND_VERIFICATION_CODE)
            4 -> tracker.screenView(ScreenProperty.ONBOARDING_VERIFY_FC_EDUCATION_ENTER_VERIFICATION_CODE)
            5 -> tracker.screenView(ScreenProperty.ONBOARDING_VERIFY_FC_EDUCATION_PATIENCE)
        }
    }

    /**
     * Receives the position before the step, so the click at 5 is the one that ends the flow.
     */
    override fun trackNextClicked(position: Int) {
        when (position) {
            1 -> tracker.onClick(ClickProperty.ONBOARDING_VERIFY_FC_EDUCATION_WHY_VERIFY_NEXT)
            2 -> tracker.onClick(ClickProperty.ONBOARDING_VERIFY_FC_EDUCATION_MICRO_CHARGE_NEXT)
            3 -> tracker.onClick(ClickProperty.ONBOARDING_VERIFY_FC_EDUCATION_FIND_VERIFICATION_CODE_NEXT)
            4 -> tracker.onClick(ClickProperty.ONBOARDING_VERIFY_FC_EDUCATION_ENTER_VERIFICATION_CODE_NEXT)
            5 -> tracker.onClick(ClickProperty.ONBOARDING_VERIFY_FC_EDUCATION_PATIENCE_NEXT)
        }
    }
}
