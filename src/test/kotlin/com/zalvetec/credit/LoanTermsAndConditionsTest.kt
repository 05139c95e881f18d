package com.zalvetec.credit

import backend.Backend
import com.zalvetec.credit.ibl.common.mapper.CreditApolloGraphqlMapper
import com.zalvetec.credit.ibl.loantermsandconditions.model.FlexTermsAndConditionsType
import com.zalvetec.credit.ibl.loantermsandconditions.ui.CurveFlexLoanDetailsTermsAndConditionsIntent
import com.zalvetec.credit.ibl.loantermsandconditions.ui.CurveFlexLoanDetailsTermsAndConditionsState
import com.zalvetec.credit.ibl.loantermsandconditions.ui.CurveFlexLoanDetailsTermsAndConditionsViewModel
import com.zalvetec.credit.ibl.loantermsandconditions.usecase.GetCurveFaafsAccountTermsAndConditionsUseCase
import com.zalvetec.credit.ibl.loantermsandconditions.usecase.GetCurveFlexAccountTermsAndConditionsUseCase
import com.zalvetec.credit.ibl.loantermsandconditions.usecase.GetCurveFlexLoanDetailsTermsAndConditionsUseCase
import com.zalvetec.credit.ibl.loantermsandconditions.usecase.GetInactiveFlexHomeTermsAndConditionsUseCase
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 165: a loan's terms list its documents in order, each with a page to read and a PDF to download. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LoanTermsAndConditionsTest {

    @get:Rule
    val backend = Backend(
        """{"customer":{"id":"acc-1","credit":{"accounts":[{"loans":[{"id":"loan-1","termsAndConditions":{"__typename":"TermsAndConditions",
        "documents":[{"name":"Summary","order":2,"htmlLink":"https://terms.localhost/summary","pdfLink":"https://terms.localhost/summary.pdf"},
        {"name":"Agreement","order":1,"htmlLink":"https://terms.localhost/agreement","pdfLink":"https://terms.localhost/agreement.pdf"}]}}]}]}}}"""
    )

    @Test
    fun loanTermsListTheirDocumentsInOrder() {
        val graphql = creditGraphQl()
        val viewModel = CurveFlexLoanDetailsTermsAndConditionsViewModel(
            GetCurveFlexLoanDetailsTermsAndConditionsUseCase(graphql),
            GetCurveFlexAccountTermsAndConditionsUseCase(graphql),
            GetCurveFaafsAccountTermsAndConditionsUseCase(graphql, CreditApolloGraphqlMapper()),
            GetInactiveFlexHomeTermsAndConditionsUseCase(graphql, CreditApolloGraphqlMapper()),
            noTracking,
        )
        val (states, _) = viewModel.recordUntil({ s, _ -> s.any { it is CurveFlexLoanDetailsTermsAndConditionsState.Loaded } }) {
            viewModel.onAction(CurveFlexLoanDetailsTermsAndConditionsIntent.Load(FlexTermsAndConditionsType.FlexLoanTermsAndConditions("loan-1")))
        }

        val documents = states.filterIsInstance<CurveFlexLoanDetailsTermsAndConditionsState.Loaded>().single().documents
        assertEquals(listOf("Agreement", "Summary"), documents.map { it.title })
        assertEquals("https://terms.localhost/agreement.pdf", documents.first().downloadUrl)
    }
}
