package com.zalvetec.credit

import backend.Backend
import com.zalvetec.credit.faafs.upcomingrepayment.ui.FaafsUpcomingRepaymentIntent
import com.zalvetec.credit.faafs.upcomingrepayment.ui.FaafsUpcomingRepaymentState
import com.zalvetec.credit.faafs.upcomingrepayment.ui.FaafsUpcomingRepaymentViewModel
import com.zalvetec.credit.faafs.upcomingrepayment.usecase.FaafsUpcomingRepaymentMapper
import com.zalvetec.credit.faafs.upcomingrepayment.usecase.GetFaafsUpcomingRepaymentUseCase
import com.zalvetec.credit.ibl.common.mapper.CreditApolloGraphqlMapper
import com.zalvetec.domain.entity.common.DateTimeFormatter
import com.zalvetec.domain.entity.common.DateTimeParser
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 171: the next credit repayment is shown with its loans, and the later ones listed below it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FaafsUpcomingRepaymentTest {

    @get:Rule
    val backend = Backend(
        """{"customer":{"id":"acc-1","credit":{"repaymentFundingSource":null,"accounts":[{"repaymentSchedules":[
        {"dueDate":"2027-01-05T09:00:00Z","totalAmount":$GBP_50,"simulatedRepayments":[{"totalAmount":$GBP_50,
          "interestAmount":$GBP_0,"principalAmount":$GBP_50,"loan":{"__typename":"Loan","category":3,"title":"Books"}}]},
        {"dueDate":"2027-02-05T09:00:00Z","totalAmount":$GBP_50,"simulatedRepayments":null}]}]}}}"""
    )

    @Test
    fun upcomingRepaymentShowsCurrentStatementAndLaterOnes() {
        val viewModel = FaafsUpcomingRepaymentViewModel(
            noTracking,
            GetFaafsUpcomingRepaymentUseCase(
                creditGraphQl(),
                FaafsUpcomingRepaymentMapper(DateTimeParser(), DateTimeFormatter(Locale.UK), CreditApolloGraphqlMapper()),
            ),
        )
        val (states, _) = viewModel.recordUntil({ s, _ -> s.any { it is FaafsUpcomingRepaymentState.Loaded } }) {
            viewModel.onAction(FaafsUpcomingRepaymentIntent.Load)
        }

        val loaded = states.filterIsInstance<FaafsUpcomingRepaymentState.Loaded>().single()
        assertEquals(listOf("Books"), loaded.loans.map { it.title })
        // The first schedule is the current statement; only the later one is listed as upcoming.
        assertEquals(1, loaded.upcomingRepayments.size)
    }

    private companion object {
        const val GBP_50 = """{"__typename":"CanonicalAmount","minorUnits":5000,"exponent":2,"currency":"GBP"}"""
        const val GBP_0 = """{"__typename":"CanonicalAmount","minorUnits":0,"exponent":2,"currency":"GBP"}"""
    }
}
