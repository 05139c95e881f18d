/*
 * Parcelable holder of the onboarding back stack and the current state, so both can travel in a
 * Parcel together.
 */
package com.zalvetec.modularonboarding.core.ui

import android.os.Parcelable
import androidx.annotation.Keep
import com.zalvetec.onboarding_data.common.model.OnboardingState
import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.common.model.Payload
import java.util.Stack
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.WriteWith

@Keep
@Parcelize
data class OnboardingStepsHolder(
    val backStack: @WriteWith<StackOnboardingStepParceler> Stack<OnboardingStep<out Payload>> = Stack(),
    var currentOnboardingState: OnboardingState? = null
) : Parcelable
