/*
 * Defines the states the XPay push-provisioning onboarding screen renders, built on uniflow's
 * UIState.
 */
package com.zalvetec.onboarding_v2.xpayprovision.presentation.entity

import com.zalvetec.navigation.xpay_provisioning.ProvisionProvider

import io.uniflow.core.flow.data.UIState

sealed class OnboardingXPayPushProvisioningState : UIState() {

    /**
     * skip records whether the user chose to skip provisioning.
     */
    data class AwaitNextStep(
        val skip: Boolean
    ) : OnboardingXPayPushProvisioningState()

    /**
     * Carries the provider needed to start provisioning.
     */
    data class XPayProvisioning(
        val provisionProvider: ProvisionProvider
    ) : OnboardingXPayPushProvisioningState()
}
