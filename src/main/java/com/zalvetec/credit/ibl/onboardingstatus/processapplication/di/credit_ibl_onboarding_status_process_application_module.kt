/*
 * Registers the Koin wiring for the process-application screen: the state use case is built from
 * the credit product profile repository and the GraphQL mapper, and the view model receives
 * analytics tracking, that use case and the shared flex-state use case.
 */
package com.zalvetec.credit.ibl.onboardingstatus.processapplication.di

import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.credit.ibl.common.mapper.CreditApolloGraphqlMapper
import com.zalvetec.credit.ibl.common.usecase.GetFlexStateUseCase
import com.zalvetec.credit.ibl.onboardingstatus.processapplication.ui.CreditIblOnboardingStatusProcessApplicationViewModel
import com.zalvetec.credit.ibl.onboardingstatus.processapplication.usecase.GetCurveFlexProcessApplicationStateUseCase
import com.zalvetec.data.user_product_profile.credit.repository.CreditProductProfileRepository
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val credit_ibl_onboarding_status_process_application_module = module {
    // A factory yields a new use case instance on each resolution.
    factory {
        GetCurveFlexProcessApplicationStateUseCase(
            get<CreditProductProfileRepository>(),
            get<CreditApolloGraphqlMapper>(),
        )
    }
    // The view model definition gives one instance per owning ViewModelStore.
    viewModel {
        CreditIblOnboardingStatusProcessApplicationViewModel(
            get<TrackCurveEventUseCase>(),
            get<GetCurveFlexProcessApplicationStateUseCase>(),
            get<GetFlexStateUseCase>(),
        )
    }
}
