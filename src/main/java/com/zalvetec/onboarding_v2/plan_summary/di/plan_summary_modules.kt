/*
 * Registers the Koin bindings for the plan summary step and exposes them as one list to load. Each
 * request for the mapper or the shipping-address use case gets a new instance. The view model
 * takes that use case plus SelectCardUseCase and TrackCurveEventUseCase, which are not declared
 * here, so it cannot be resolved unless another loaded module provides them.
 */
package com.zalvetec.onboarding_v2.plan_summary.di

import com.zalvetec.onboarding_data.common.model.Payload
import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.navigation.onboarding.OnboardingActivityContract
import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_v2.curve_card_selection.domain.SelectCardUseCase
import com.zalvetec.onboarding_v2.plan_summary.domain.GetShippingAddressUseCase
import com.zalvetec.onboarding_v2.plan_summary.domain.ShippingAddressResultMapper
import com.zalvetec.onboarding_v2.plan_summary.presentation.PlanSummaryViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

private val planSummaryDomainModule = module(createdAtStart = false) {
    factory { ShippingAddressResultMapper() }
    factory {
        GetShippingAddressUseCase(
            get<GraphQLClientWrapper>(),
            get<ShippingAddressResultMapper>()
        )
    }
}

private val planSummaryPresentationModule = module(createdAtStart = false) {
    // Koin matches these parameters by position, so callers must supply the Params first and the
    // step second when they request the view model.
    viewModel { (params: OnboardingActivityContract.Params, step: OnboardingStep<out Payload>) ->
        PlanSummaryViewModel(
            get<GetShippingAddressUseCase>(),
            get<SelectCardUseCase>(),
            get<TrackCurveEventUseCase>(),
            params,
            step
        )
    }
}

val plan_summary_module: List<Module> =
    planSummaryPresentationModule + planSummaryDomainModule
