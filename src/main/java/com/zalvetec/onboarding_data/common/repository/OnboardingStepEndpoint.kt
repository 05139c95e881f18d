/*
 * Builds a step's orchestrator URL, e.g. a step named ID_CHECK becomes
 * account-onboarding-orchestrator/id-check before UrlProvider resolves it.
 */
package com.zalvetec.onboarding_data.common.repository

import com.zalvetec.core.url.UrlProvider
import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.common.model.Payload

internal fun OnboardingStep<out Payload>?.toOnboardingEndpoint(): String {
    // A null step gives the prefix with a trailing slash.
    val endpointName = "account-onboarding-orchestrator/${(this?.name ?: "").replace("_", "-").lowercase()}"

    return UrlProvider.generateUrl(endpointName)
}
