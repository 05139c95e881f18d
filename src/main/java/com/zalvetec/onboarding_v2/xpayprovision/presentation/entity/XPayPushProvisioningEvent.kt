/*
 * Defines one-off uniflow UI events for the XPay push-provisioning screen: stop a loading
 * indicator, show an error with a retry, or move to the next onboarding step with a given state.
 */
package com.zalvetec.onboarding_v2.xpayprovision.presentation.entity

import androidx.annotation.StringRes

import com.zalvetec.onboarding_data.common.model.OnboardingState

import io.uniflow.core.flow.data.UIEvent

sealed class XPayPushProvisioningEvent : UIEvent() {
    data object StopLoading : XPayPushProvisioningEvent()

    /**
     * text and actionLabel are string resource ids, and actionLabel may be null when no action
     * label is given.
     */
    data class GenericError(
        @StringRes val text: Int,
        @StringRes val actionLabel: Int? = null,
        val retryAction: () -> Unit,
    ) : XPayPushProvisioningEvent() {

        // The retry action is left out of equality
        override fun equals(other: Any?): Boolean =
            other is GenericError && text == other.text && actionLabel == other.actionLabel

        /**
         * Hashes the same two fields equals compares, so equal errors with different retry lambdas
         * still get equal hash codes.
         */
        override fun hashCode(): Int = listOf(text, actionLabel).hashCode()
    }

    /**
     * Carries the onboarding state for the step after provisioning succeeds.
     */
    data class NavigateToNextStepAfterXPayProvisionSuccessEvent(val onboardingState: OnboardingState) :
        XPayPushProvisioningEvent()
}
