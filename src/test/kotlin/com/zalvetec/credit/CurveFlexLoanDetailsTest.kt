package com.zalvetec.credit

import backend.Backend
import com.zalvetec.credit.ibl.common.mapper.CreditApolloGraphqlMapper
import com.zalvetec.credit.ibl.loandetails.model.FlexLoanDetailsRepaymentItem.Status
import com.zalvetec.credit.ibl.loandetails.ui.CurveFlexLoanDetailsIntent
import com.zalvetec.credit.ibl.loandetails.ui.CurveFlexLoanDetailsState
import com.zalvetec.credit.ibl.loandetails.ui.CurveFlexLoanDetailsViewModel
import com.zalvetec.credit.ibl.loandetails.ui.LoanRepaymentsSummary
import com.zalvetec.credit.ibl.loandetails.usecase.CancelCurveFlexLoan
import com.zalvetec.credit.ibl.loandetails.usecase.GetCurveFlexLoanDetails
import com.zalvetec.credit.ibl.loandetails.usecase.mapper.FlexLoanDetailsMapper
import com.zalvetec.credit.usecase.SendEmailReceiptUseCase
import com.zalvetec.data.credit.datasource.remote.CreditRemoteDataSource
import com.zalvetec.data.credit.domain.repository.CreditsRepositoryImpl
import com.zalvetec.data.datasource.okhttp.createOkHttpClient
import com.zalvetec.data.datasource.retrofit.createRetrofit
import com.zalvetec.data.datasource.retrofit.createRetrofitService
import com.zalvetec.domain.entity.common.DateTimeFormatter
import com.zalvetec.domain.entity.common.DateTimeParser
import com.zalvetec.navigation.credit.CurveFlexLoanDetailsActivityContract
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Job 161: a loan's details show the repayments around the next one (three captured, two scheduled: the last
 * captured, the next and the one after), and it can be paid early when the server permits it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CurveFlexLoanDetailsTest {

    @get:Rule
    val backend = Backend(
        """{"customer":{"id":"acc-1","credit":{"accounts":[{"loanApplications":[],"loans":[{"__typename":"Loan","id":"loan-1",
        "createdAt":"2026-09-01T09:00:00Z","updatedAt":"2026-12-01T09:00:00Z","interestRate":0.0,"termLength":5,"status":"LIVE",
        "permittedActions":["CANCEL_LOAN","PAY_OFF_LOAN_EARLY"],"gracePeriodEndsAt":"2026-09-15T09:00:00Z","title":"Books","category":3,
        "repaymentSchedules":[{"totalAmount":$GBP,"dueDate":"2027-01-01T09:00:00Z"},{"totalAmount":$GBP,"dueDate":"2027-02-01T09:00:00Z"}],
        "repayments":[$PAID1,$PAID2,$PAID3],"earlyRepaymentAmount":{"interest":$GBP,"principal":$GBP,"total":$GBP},
        "principalAmount":$GBP,"paidOffAmount":$GBP,"completionProgress":60.0}]}]}}}"""
    )

    @Test
    fun loanDetailsShowTheRepaymentsAroundTheNextOne() {
        val graphql = creditGraphQl()
        val mapper = FlexLoanDetailsMapper(DateTimeParser(), DateTimeFormatter(Locale.UK), CreditApolloGraphqlMapper())
        val retrofit = createRetrofit(createOkHttpClient(emptyList(), emptyList(), emptyList()), System.getProperty("server.retrofit.endpoint"))
        val viewModel = CurveFlexLoanDetailsViewModel(
            GetCurveFlexLoanDetails(graphql, mapper), CancelCurveFlexLoan(graphql, mapper), noTracking, LoanRepaymentsSummary(),
            SendEmailReceiptUseCase(CreditsRepositoryImpl(CreditRemoteDataSource(createRetrofitService(retrofit)))),
        )
        val (states, _) = viewModel.recordUntil({ s, _ -> s.any { it is CurveFlexLoanDetailsState } }) {
            viewModel.onAction(CurveFlexLoanDetailsIntent.Load(CurveFlexLoanDetailsActivityContract.LoanDetailsInfo("loan-1", false)))
        }

        val loaded = states.filterIsInstance<CurveFlexLoanDetailsState>().single()
        assertEquals(listOf(Status.Completed, Status.Upcoming(4, isFirstUpcoming = true), Status.Upcoming(5)), loaded.displayableRepayments.map { it.status })
        assertTrue(loaded.shouldShowViewAll)
        assertTrue(loaded.canPayEarly)
    }

    private companion object {
        const val GBP = """{"__typename":"CanonicalAmount","minorUnits":2000,"exponent":2,"currency":"GBP"}"""
        const val PAID1 = """{"status":"CAPTURED","total":$GBP,"createdAt":"2026-10-01T09:00:00Z","updatedAt":"2026-10-01T09:00:00Z"}"""
        const val PAID2 = """{"status":"CAPTURED","total":$GBP,"createdAt":"2026-11-01T09:00:00Z","updatedAt":"2026-11-01T09:00:00Z"}"""
        const val PAID3 = """{"status":"CAPTURED","total":$GBP,"createdAt":"2026-12-01T09:00:00Z","updatedAt":"2026-12-01T09:00:00Z"}"""
    }
}
