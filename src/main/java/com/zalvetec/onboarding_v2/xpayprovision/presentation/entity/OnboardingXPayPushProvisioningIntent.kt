/*
 * Declares the intents the XPay push-provisioning onboarding screen can send.
 */
package com.zalvetec.onboarding_v2.xpayprovision.presentation.entity

sealed class OnboardingXPayPushProvisioningIntent {

    data object Init : OnboardingXPayPushProvisioningIntent()

    /**
     * isSkip defaults to false, so a plain Next() means the user did not skip.
     */
    data class Next(
        val isSkip: Boolean = false,
    ) : OnboardingXPayPushProvisioningIntent()

}
