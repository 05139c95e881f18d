package com.zalvetec.onboarding_v2.us_credit_annual_income.di

import com.zalvetec.navigation.onboarding.Journey
import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.us_credit_annual_income.di.onboarding_annual_income_data_module
import com.zalvetec.onboarding_v2.us_credit_annual_income.ui.UsCreditAnnualIncomeViewModel
import com.zalvetec.onboarding_v2.us_credit_annual_income.usecase.GetAnnualIncomeUseCase
import com.zalvetec.onboarding_v2.us_credit_annual_income.usecase.SetAnnualIncomeUseCase
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * The annual income screen's view model (journey and step from the fragment's parameters, in that order), its
 * use cases, and the data module with the repository they share.
 */
val onboarding_us_credit_annual_income_module = module {
    viewModel { (journey: Journey, step: OnboardingStep.UsCreditAnnualIncome) ->
        UsCreditAnnualIncomeViewModel(
            setAnnualIncomeUseCase = get(),
            getAnnualIncomeUseCase = get(),
            tracker = get(),
            journey = journey,
            step = step,
        )
    }
    factory { GetAnnualIncomeUseCase(repository = get()) }
    factory { SetAnnualIncomeUseCase(repository = get()) }
} + onboarding_annual_income_data_module
