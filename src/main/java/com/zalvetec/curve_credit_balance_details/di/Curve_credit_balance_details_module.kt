package com.zalvetec.curve_credit_balance_details.di

import com.zalvetec.curve_credit_balance_details.ui.balances.CurveCreditBalanceDetailsViewModel
import com.zalvetec.curve_credit_balance_details.ui.statements.CurveCreditStatementsDetailsViewModel
import com.zalvetec.curve_credit_balance_details.usecase.GetCurveCreditBalanceDetails
import com.zalvetec.data.curve_credit_data.domain.model.Statement
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * ViewModels and the use-case factory for the balance and statements screens.
 */
val curve_credit_balance_details_module = module {
    viewModel { CurveCreditBalanceDetailsViewModel(get(), get()) }
    // The statements ViewModel needs the statements array as a runtime parameter, so callers must
    // pass it with parametersOf; get() cannot supply it.
    viewModel { (statements: Array<Statement>) ->
        CurveCreditStatementsDetailsViewModel(
            statements = statements,
            trackEvent = get(),
        )
    }

    factory { GetCurveCreditBalanceDetails(get()) }
}
