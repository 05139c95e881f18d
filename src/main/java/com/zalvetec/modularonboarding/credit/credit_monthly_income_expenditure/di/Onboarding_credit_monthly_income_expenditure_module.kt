/*
 * Koin wiring for the credit monthly income and expenditure screen. It declares a view model built
 * from the journey and step given at creation time, plus the use cases, validator and mapper that
 * view model pulls from the graph. Those helpers are factory definitions, so each request builds a
 * fresh instance. The repository the two use cases need is not declared here. It is resolved from
 * the combined graph, which includes the data module added at the end.
 */
package com.zalvetec.modularonboarding.credit.credit_monthly_income_expenditure.di

import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.modularonboarding.credit.credit_monthly_income_expenditure.ui.CreditMonthlyIncomeExpenditureMapper
import com.zalvetec.modularonboarding.credit.credit_monthly_income_expenditure.ui.CreditMonthlyIncomeExpenditureViewModel
import com.zalvetec.modularonboarding.credit.credit_monthly_income_expenditure.usecase.ConfirmCreditMonthlyIncomeExpenditureUseCase
import com.zalvetec.modularonboarding.credit.credit_monthly_income_expenditure.usecase.GetCreditMonthlyIncomeExpenditureUseCase
import com.zalvetec.modularonboarding.credit.credit_monthly_income_expenditure.usecase.ValidateCreditMonthlyIncomeExpenditureInputUseCase
import com.zalvetec.navigation.onboarding.Journey
import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.common.model.Payload
import com.zalvetec.onboarding_data.credit_monthly_income_expenditure.di.onboarding_credit_monthly_income_expenditure_data_module
import com.zalvetec.onboarding_data.credit_monthly_income_expenditure.repository.CreditMonthlyIncomeExpenditureRepository
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * The trailing plus makes this value a list holding this module and the data module, so loading it
 * registers both sets of definitions together.
 */
val onboarding_credit_monthly_income_expenditure_module = module {
    // Journey and step do not come from the graph. They are destructured by position from the
    // creation parameters, so callers must pass parametersOf(journey, step) in that order, or the
    // typed destructuring fails.
    viewModel { (journey: Journey, step: OnboardingStep<out Payload>) ->
        CreditMonthlyIncomeExpenditureViewModel(
            journey = journey,
            getCreditMonthlyIncomeExpenditureUseCase = get<GetCreditMonthlyIncomeExpenditureUseCase>(),
            confirmCreditMonthlyIncomeExpenditureUseCase = get<ConfirmCreditMonthlyIncomeExpenditureUseCase>(),
            validateCreditMonthlyIncomeExpenditureInputUseCase = get<ValidateCreditMonthlyIncomeExpenditureInputUseCase>(),
            creditMonthlyIncomeExpenditureMapper = get<CreditMonthlyIncomeExpenditureMapper>(),
            trackCurveEventUseCase = get<TrackCurveEventUseCase>(),
            step = step,
        )
    }

    // As a factory, each view model gets its own use case instance, and nothing in this module is
    // shared as a singleton.
    factory {
        GetCreditMonthlyIncomeExpenditureUseCase(
            repository = get<CreditMonthlyIncomeExpenditureRepository>(),
        )
    }

    factory {
        ConfirmCreditMonthlyIncomeExpenditureUseCase(
            repository = get<CreditMonthlyIncomeExpenditureRepository>(),
        )
    }

    // The mapper and the validator take no dependencies, so they are constructed directly without
    // any get calls.
    factory { CreditMonthlyIncomeExpenditureMapper() }

    factory { ValidateCreditMonthlyIncomeExpenditureInputUseCase() }
} + onboarding_credit_monthly_income_expenditure_data_module
