/*
 * Handles the get-new-code tap on the not-found error. It logs its analytics event with the
 * journey and origin of the loaded state fixed at construction, then requests a new verification
 * code.
 */
package com.zalvetec.onboarding_v2.microcharge_card_verification.ui

import com.zalvetec.analytics.events.addfundingcard.VerifyMicrochargeEvents
import io.uniflow.core.flow.data.UIState

class TrackErrorNotFoundGetNewCode(
    private val viewModel: MicroChargeCardVerificationViewModel,
    private val loaded: MicroChargeCardVerificationState.InitialStateLoaded
) {
    suspend operator fun invoke(state: UIState) {
        viewModel.trackUseCase(VerifyMicrochargeEvents.verifyMicrochargeErrorNotFoundGetNewCodeTap,
            loaded.journey,
            loaded.origin)
        viewModel.onGetNewVerificationCodeClicked()
    }
}
