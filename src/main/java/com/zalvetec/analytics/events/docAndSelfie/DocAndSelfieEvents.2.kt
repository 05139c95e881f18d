package com.zalvetec.analytics.events.docAndSelfie

/**
 * Screen name and feature name take source and flow prefix in opposite orders; swapping either
 * changes the emitted names, so keep each order as written.
 */
class DocAndSelfieEvents(
    flow: OnboardingFlow,
    source: String,
    navApp: String
) : BaseIxsafenEvents(
    mergeStrings(LAVA_PREFIX, flow.lavaPrefix, source, DOC_AND_SELFIE), navApp,
    mergeStrings(
        FEATURE_NAME_MODULAR_ONBOARDING,
        source,
        flow.lavaPrefix,
        IXSAFEN_DEFAULT_WELCOME_SCREEN_NAME
    )
) {

    /**
     * Defaults are the prefixes; a caller can pass another, and data-class equality then compares
     * it.
     */
    sealed class OnboardingFlow(open val lavaPrefix: String) {
        data class NewOnboarding(override val lavaPrefix: String = "onboard") : OnboardingFlow(lavaPrefix)
        data class IncompleteOnboarding(override val lavaPrefix: String = "incomplete_onboard") : OnboardingFlow(lavaPrefix)
        data class Resubmission(override val lavaPrefix: String = "resubmission") : OnboardingFlow(lavaPrefix)
        data class OnboardingComplete(override val lavaPrefix: String = "onboard_complete") : OnboardingFlow(lavaPrefix)
    }
}

private const val DOC_AND_SELFIE = "doc_and_selfie"
private const val FEATURE_NAME_MODULAR_ONBOARDING = "modular_onboarding"
private const val IXSAFEN_DEFAULT_WELCOME_SCREEN_NAME = "welcome"
