/*
 * Declares the Koin bindings for the flex loan terms-and-conditions screen: two view models and
 * the four use cases the main view model needs. When the main view model is requested, Koin builds
 * fresh use-case instances from the factory entries. Each of those instances takes a graphql
 * client from the graph, and two of them also take a mapper.
 */
package com.zalvetec.credit.ibl.loantermsandconditions.di

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.credit.ibl.loantermsandconditions.ui.CurveFlexLoanDetailsTermsAndConditionsOrchestratorViewModel
import com.zalvetec.credit.ibl.loantermsandconditions.ui.CurveFlexLoanDetailsTermsAndConditionsViewModel
import com.zalvetec.credit.ibl.loantermsandconditions.usecase.GetCurveFaafsAccountTermsAndConditionsUseCase
import com.zalvetec.credit.ibl.loantermsandconditions.usecase.GetCurveFlexAccountTermsAndConditionsUseCase
import com.zalvetec.credit.ibl.loantermsandconditions.usecase.GetCurveFlexLoanDetailsTermsAndConditionsUseCase
import com.zalvetec.credit.ibl.loantermsandconditions.usecase.GetInactiveFlexHomeTermsAndConditionsUseCase

val curve_flex_loan_details_terms_and_conditions_presentation_module = module {
    // The explicit type arguments on get bind each constructor parameter to one use-case
    // definition. Resolution throws at runtime if any of them is not registered in a loaded
    // module.
    viewModel<CurveFlexLoanDetailsTermsAndConditionsViewModel> {
        CurveFlexLoanDetailsTermsAndConditionsViewModel(
            getCurveFlexLoanDetailsTermsAndConditionsUseCase = get<GetCurveFlexLoanDetailsTermsAndConditionsUseCase>(),
            getCurveFlexAccountTermsAndConditionsUseCase = get<GetCurveFlexAccountTermsAndConditionsUseCase>(),
            getCurveFaafsAccountTermsAndConditionsUseCase = get<GetCurveFaafsAccountTermsAndConditionsUseCase>(),
            getInactiveFlexHomeTermsAndConditionsUseCase = get<GetInactiveFlexHomeTermsAndConditionsUseCase>(),
            trackCurveEventUseCase = get<TrackCurveEventUseCase>()
        )
    }
    viewModel {
        CurveFlexLoanDetailsTermsAndConditionsOrchestratorViewModel()
    }
    // A factory returns a new instance on each injection, so no use-case instance is shared
    // between view models.
    factory { GetCurveFlexLoanDetailsTermsAndConditionsUseCase(graphql = get()) }
    factory { GetCurveFlexAccountTermsAndConditionsUseCase(graphql = get()) }
    factory { GetCurveFaafsAccountTermsAndConditionsUseCase(graphql = get(), mapper = get()) }
    factory { GetInactiveFlexHomeTermsAndConditionsUseCase(graphql = get(), mapper = get()) }
}
