/*
 * One-shot UI events for the micro-charge intro screen, delivered through uniflow; some carry what
 * the screen needs next, such as an error string resource, onboarding state, or retry and
 * try-another-card callbacks.
 */
package com.zalvetec.onboarding_v2.microcharge_card_verification.ui.intro

import androidx.annotation.StringRes

import com.zalvetec.onboarding_data.common.model.OnboardingState

import io.uniflow.core.flow.data.UIEvent

internal sealed class MicroChargeIntroEvent: UIEvent() {
    data class GenericError(@StringRes val text: Int) : MicroChargeIntroEvent()
    data object HideLoading : MicroChargeIntroEvent()
    data object ShowLoading : MicroChargeIntroEvent()

    data class Next(val onboardingState: OnboardingState) : MicroChargeIntroEvent()

    data class TriggerMicrochargeError(
        val retryAction: () -> Unit,
        val tryAnotherCard: () -> Unit,
    ) : MicroChargeIntroEvent() {
        // Any two instances compare equal, whatever callbacks they carry
        override fun equals(other: Any?): Boolean = other is TriggerMicrochargeError

        /**
         * The hash is fixed per class so it stays consistent with equals, which ignores both
         * callbacks.
         */
        override fun hashCode(): Int = TriggerMicrochargeError::class.hashCode()
    }
}
