package com.zalvetec.credit

import backend.Backend
import com.zalvetec.credit.ibl.charges.details.model.FlexRepaymentDetailsPurpose
import com.zalvetec.credit.ibl.charges.details.ui.FlexRepaymentDetailsIntent
import com.zalvetec.credit.ibl.charges.details.ui.FlexRepaymentDetailsState
import com.zalvetec.credit.ibl.charges.details.ui.FlexRepaymentDetailsViewModel
import com.zalvetec.credit.ibl.charges.details.usecase.GetFlexNextRepaymentDetailsUseCase
import com.zalvetec.credit.ibl.charges.details.usecase.GetFlexOverdueRepaymentUseCase
import com.zalvetec.credit.ibl.charges.details.usecase.GetFlexPastSuccessfulRepaymentDetailsUseCase
import com.zalvetec.credit.ibl.charges.details.usecase.PayOverdueRepaymentUseCase
import com.zalvetec.credit.ibl.charges.details.usecase.PollChargeStatusUseCase
import com.zalvetec.credit.ibl.charges.details.usecase.mapper.FlexRepaymentMapper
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

/** Job 163: the next repayment's details list each loan it pays towards, with a divider between them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FlexRepaymentDetailsTest {

    @get:Rule
    val backend = Backend(
        """{"customer":{"id":"acc-1","credit":{"repaymentFundingSource":null,"accounts":[{"repaymentSchedules":[
        {"dueDate":"2027-01-05T09:00:00Z","totalAmount":$GBP,"simulatedRepayments":[
          {"totalAmount":$GBP,"interestAmount":$GBP,"principalAmount":$GBP,"loan":{"__typename":"Loan","category":3,"title":"Books"}},
          {"totalAmount":$GBP,"interestAmount":$GBP,"principalAmount":$GBP,"loan":{"__typename":"Loan","category":5,"title":"Train"}}]}]}]}}}"""
    )

    @Test
    fun nextRepaymentListsItsLoans() {
        val graphql = creditGraphQl()
        val mapper = FlexRepaymentMapper(DateTimeParser(), DateTimeFormatter(Locale.UK), CreditApolloGraphqlMapper())
        val viewModel = FlexRepaymentDetailsViewModel(
            GetFlexNextRepaymentDetailsUseCase(graphql, mapper),
            GetFlexPastSuccessfulRepaymentDetailsUseCase(graphql, mapper),
            PollChargeStatusUseCase(graphql, mapper),
            GetFlexOverdueRepaymentUseCase(graphql, mapper),
            PayOverdueRepaymentUseCase(graphql, mapper),
            noTracking,
        )
        val (states, _) = viewModel.recordUntil({ s, _ -> s.any { it is FlexRepaymentDetailsState } }) {
            viewModel.onAction(FlexRepaymentDetailsIntent.Load(FlexRepaymentDetailsPurpose.NextRepayment))
        }

        val breakdown = states.filterIsInstance<FlexRepaymentDetailsState>().last().details.loanBreakdown
        assertEquals(listOf("Books", "Train"), breakdown.map { it.transactionTitle })
        // Only the last row goes without a divider.
        assertEquals(listOf(true, false), breakdown.map { it.showDivider })
    }

    private companion object {
        const val GBP = """{"__typename":"CanonicalAmount","minorUnits":2500,"exponent":2,"currency":"GBP"}"""
    }
}
