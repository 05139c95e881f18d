/*
 * Binds StackParceler to onboarding steps as an object, which @WriteWith requires.
 */
package com.zalvetec.modularonboarding.core.ui

import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.common.model.Payload

object StackOnboardingStepParceler : StackParceler<OnboardingStep<out Payload>>()
