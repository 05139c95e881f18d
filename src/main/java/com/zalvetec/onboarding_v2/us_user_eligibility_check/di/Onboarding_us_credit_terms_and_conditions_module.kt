/*
 * Registers the eligibility view model, which is built from journey and step parameters supplied
 * at runtime, and the use case it depends on. The module is combined with the eligibility data
 * module so both load together.
 */
package com.zalvetec.onboarding_v2.us_user_eligibility_check.di

import com.zalvetec.navigation.onboarding.Journey
import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.common.model.Payload
import com.zalvetec.onboarding_data.us_user_eligibility_check.di.onboarding_us_user_eligibility_data_module
import com.zalvetec.onboarding_v2.us_user_eligibility_check.ui.UsUserEligibilityCheckViewModel
import com.zalvetec.onboarding_v2.us_user_eligibility_check.use_case.GetUsUserEligibilityUseCase
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val onboarding_us_user_eligibility_check_module =
    module {
        // The parameters are destructured by position, so callers must pass the journey first and
        // the step second.
        viewModel { (journey: Journey, step: OnboardingStep<out Payload>) ->
            UsUserEligibilityCheckViewModel(
                getUsUserEligibilityUseCase = get(),
                journey = journey,
                step = step
            )
        }
        // As a factory, this gives each resolution a new use case instance.
        factory<GetUsUserEligibilityUseCase> {
            GetUsUserEligibilityUseCase(get())
        }
    } + onboarding_us_user_eligibility_data_module
