/*
 * Intent extra key that carries the last modular screen name.
 */
package com.zalvetec.onboarding_v2.common

object OnboardingScreenKeys {
    const val LAST_MODULAR_SCREEN_NAME = "LAST_MODULAR_SCREEN_NAME"
}
