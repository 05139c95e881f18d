/*
 * Log prefix made of the manager's simple class name and a colon.
 */
package com.zalvetec.onboarding_v2.common

internal val Tag = OnboardingFragmentManager::class.simpleName + ":"
