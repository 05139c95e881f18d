/*
 * Registers with Koin this step's view model and its use case, then appends the data module that
 * supplies UsUserEligibilityRepository. The view model takes its journey and step as runtime
 * parameters from the caller, while its use case comes from the graph. Because the use case is
 * declared as a factory, each lookup builds a new instance.
 */
package com.zalvetec.onboarding_v2.us_user_eligibility_approved.di

import com.zalvetec.onboarding_data.common.model.Payload
import com.zalvetec.navigation.onboarding.Journey
import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.us_user_eligibility_check.di.onboarding_us_user_eligibility_data_module
import com.zalvetec.onboarding_data.us_user_eligibility_check.repository.UsUserEligibilityRepository
import com.zalvetec.onboarding_v2.us_user_eligibility_approved.ui.UsUserEligibilityApprovedViewModel
import com.zalvetec.onboarding_v2.us_user_eligibility_approved.use_case.SetUsUserEligibilityApprovedUseCase
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val onboarding_us_user_eligibility_approved_module = module {
    // The parameters are destructured by position, so the caller must pass the Journey first and
    // the step second, as parametersOf(journey(), step()) does.
    viewModel<UsUserEligibilityApprovedViewModel> { (journey: Journey, step: OnboardingStep<out Payload>) ->
        UsUserEligibilityApprovedViewModel(
            setUsUserEligibilityApprovedUseCase = get(),
            journey = journey,
            step = step
        )
    }
    // The repository is resolved from onboarding_us_user_eligibility_data_module, which is
    // combined with this module by the + below.
    factory<SetUsUserEligibilityApprovedUseCase> { SetUsUserEligibilityApprovedUseCase(repository = get<UsUserEligibilityRepository>()) }
} + onboarding_us_user_eligibility_data_module
