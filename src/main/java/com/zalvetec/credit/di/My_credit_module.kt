/*
 * Registers the my-credit mappers, use cases and view models with Koin. Each get() resolves one
 * constructor argument by type when the instance is created, so every type it needs must come from
 * some loaded module.
 */
package com.zalvetec.credit.di

import com.zalvetec.credit.faafs.cardinfo.FaafsCardInfoViewModel
import com.zalvetec.credit.model.mapper.CreditSummaryMapper
import com.zalvetec.credit.model.mapper.CreditTermsMapper
import com.zalvetec.credit.model.mapper.LoanMapper
import com.zalvetec.credit.ui.loandetails.LoanDetailsViewModel
import com.zalvetec.credit.ui.myCredit.MyCreditViewModel
import com.zalvetec.credit.usecase.ChangeLoanRepaymentFundingSourceUseCase
import com.zalvetec.credit.usecase.GetCreditSummaries
import com.zalvetec.credit.usecase.GetCreditTerms
import com.zalvetec.credit.usecase.GetLoanUseCase
import com.zalvetec.credit.usecase.SendEmailReceiptUseCase
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

@JvmField
val my_credit_module = module {
    // factory gives a fresh instance on every request, so nothing here is shared.
    factory { LoanMapper(get(), get(), get()) }
    factory { CreditSummaryMapper(get(), get()) }
    factory { CreditTermsMapper() }
    factory { GetCreditSummaries(get(), get(), get()) }
    factory { GetLoanUseCase(get(), get()) }
    factory { ChangeLoanRepaymentFundingSourceUseCase(get()) }
    factory { GetCreditTerms(get(), get()) }
    factory { SendEmailReceiptUseCase(get()) }
    // viewModel ties each instance to its owner's ViewModelStore, so it survives configuration
    // changes.
    viewModel { MyCreditViewModel(get(), get(), get(), get()) }
    viewModel { LoanDetailsViewModel(get(), get(), get(), get()) }
    viewModel { FaafsCardInfoViewModel(get(), get()) }
}
