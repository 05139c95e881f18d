/*
 * Registers a Koin module that builds the not-enough-data screen's view model, resolving its
 * event-tracking use case from the Koin container when the view model is created.
 */
package com.zalvetec.credit.ibl.onboardingstatus.notenoughdata.di

import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.credit.ibl.onboardingstatus.notenoughdata.ui.CreditIblOnboardingStatusNotEnoughDataViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val credit_ibl_onboarding_status_not_enough_data_module = module {
    viewModel { CreditIblOnboardingStatusNotEnoughDataViewModel(get<TrackCurveEventUseCase>()) }
}
