package com.zalvetec.credit.ibl.loantermsandconditionsdocument.di

import com.zalvetec.credit.ibl.loantermsandconditionsdocument.ui.CurveFlexLoanDetailsTermsAndConditionsDocumentViewModel
import com.zalvetec.credit.ibl.loantermsandconditionsdocument.usecase.DownloadPdfUseCase
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * viewModel builds the view model from its constructor, so each parameter, such as the use case
 * below, must be registered here.
 */
val curve_flex_loan_details_terms_and_conditions_document_presentation_module = module {
  viewModel { CurveFlexLoanDetailsTermsAndConditionsDocumentViewModel(get(), get()) }
  // The second constructor parameter keeps its default value
  factory { DownloadPdfUseCase(get()) }
}
