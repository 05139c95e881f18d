/*
 * Koin module that registers the plan-summary service, use case and view model, each resolving its
 * constructor arguments by type from the container.
 */
package com.zalvetec.onboarding_v2.plan_summary_v2.di

import com.zalvetec.onboarding_v2.plan_summary_v2.data.PlanSummaryService
import com.zalvetec.onboarding_v2.plan_summary_v2.ui.PlanSummaryOnboardingViewModel
import com.zalvetec.onboarding_v2.plan_summary_v2.usecase.GetPlanSummaryNextStepUseCase
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit

val plan_summary_onboarding_module = module {
    // factory gives a new Retrofit proxy on each injection.
    factory { get<Retrofit>().create(PlanSummaryService::class.java) }

    // Both arguments must already be registered in some loaded module, or resolution fails.
    factory { GetPlanSummaryNextStepUseCase(get(), get()) }

    // viewModel ties the instance to the Android ViewModel lifecycle.
    viewModel { PlanSummaryOnboardingViewModel(get()) }
}
