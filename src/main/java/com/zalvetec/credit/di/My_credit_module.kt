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
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

/**
 * Exposed as a plain static field to Java callers, with no getter.
 */
@JvmField
val my_credit_module = module {
    // Every constructor parameter is resolved from the graph, so each must be declared somewhere.
    factoryOf(::LoanMapper)
    factoryOf(::CreditSummaryMapper)
    factoryOf(::CreditTermsMapper)
    factoryOf(::GetCreditSummaries)
    factoryOf(::GetLoanUseCase)
    factoryOf(::ChangeLoanRepaymentFundingSourceUseCase)
    factoryOf(::GetCreditTerms)
    factoryOf(::SendEmailReceiptUseCase)
    // View models are kept per owner and survive configuration changes, unlike the factories.
    viewModelOf(::MyCreditViewModel)
    viewModelOf(::LoanDetailsViewModel)
    viewModelOf(::FaafsCardInfoViewModel)
}
