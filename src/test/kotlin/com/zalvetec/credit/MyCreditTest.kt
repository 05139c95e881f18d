package com.zalvetec.credit

import backend.Backend
import com.zalvetec.configuration.AppConfigurationsImpl
import com.zalvetec.configuration.UrlConfigurationsImpl
import com.zalvetec.core.sharedpreferences.ApplicationPreferences
import com.zalvetec.core.sharedpreferences.ApplicationPreferencesStorageImpl
import com.zalvetec.core.url.UrlProvider
import com.zalvetec.credit.model.mapper.CreditSummaryMapper
import com.zalvetec.credit.model.mapper.CreditTermsMapper
import com.zalvetec.credit.model.mapper.LoanMapper
import com.zalvetec.credit.ui.loandetails.LoanDetailsState
import com.zalvetec.credit.ui.loandetails.LoanDetailsViewModel
import com.zalvetec.credit.ui.myCredit.MyCreditState
import com.zalvetec.credit.ui.myCredit.MyCreditViewModel
import com.zalvetec.credit.usecase.ChangeLoanRepaymentFundingSourceUseCase
import com.zalvetec.credit.usecase.GetCreditSummaries
import com.zalvetec.credit.usecase.GetCreditTerms
import com.zalvetec.credit.usecase.GetLoanUseCase
import com.zalvetec.data.credit.datasource.remote.CreditRemoteDataSource
import com.zalvetec.data.credit.domain.repository.CreditsRepositoryImpl
import com.zalvetec.data.credit.loan.datasource.LoanGraphQLDataSource
import com.zalvetec.data.credit.loan.domain.repository.LoanGraphQLMapper
import com.zalvetec.data.credit.loan.domain.repository.LoanRepositoryImpl
import com.zalvetec.data.datasource.okhttp.createOkHttpClient
import com.zalvetec.data.datasource.okhttp.errorRequestInterceptor
import com.zalvetec.data.datasource.retrofit.createRetrofit
import com.zalvetec.data.datasource.retrofit.createRetrofitService
import com.zalvetec.data.repository.user.UserRepositoryImpl
import com.zalvetec.domain.entity.common.DateTimeCalculator
import com.zalvetec.domain.entity.common.DateTimeFormatter
import com.zalvetec.domain.entity.common.DateTimeParser
import io.uniflow.core.flow.data.UIState
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Job 155: my credit plans (the older credit screen) lists the ledger's plans; a finished plan shows its paid-off
 * date. Job 156: a loan's repayment card is changed and the loan, read again, names the new card.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MyCreditTest {

    @get:Rule
    val backend = Backend(
        """{"rest":{"account-users/customerAccount":{"accountId":"acc-1","uid":"u1","userId":"user-1"},
        "credit-controller/ledger/acc-1":{"account_id":"acc-1","full_name":"Ann Lee","credit_summary":[
          {"transaction_id":"t1","start_date":"2026-10-01","credit_amount":{"transaction_amount":$REST_GBP},
           "amount_remaining":$REST_GBP,"term_months":3,"description":"Books","next_payment_due":"2027-01-05T09:00:00Z",
           "category_id":3,"is_complete":false,"amount_paid_off":$REST_GBP,"paid_repayments":1},
          {"transaction_id":"t2","start_date":"2026-06-01","credit_amount":{"transaction_amount":$REST_GBP},
           "term_months":3,"description":"Train","next_payment_due":null,"last_success_payment":"2026-08-05T09:00:00Z",
           "category_id":5,"is_complete":true,"amount_paid_off":$REST_GBP,"paid_repayments":3}]}},
        "loanByTransactionID":{"id":"loan-1","nextPaymentDue":"2027-01-05T09:00:00Z","outstandingAmount":$GBP,
          "paidOffAmount":$GBP,"plan":[{"dueDate":"2027-01-05T09:00:00Z","totalAmount":$GBP,"status":"LIVE"}],
          "repaymentFundingSource":$CARD_1,"status":"LIVE","termLength":3,"totalAmount":$GBP,
          "transaction":{"__typename":"Transaction","ID":"t1","title":"Books","category":3,"transactionAmountValue":5000,
            "transactionExponent":2,"transactionAmountCurrencyISO":"GBP"},"permittedActions":[]},
        "walletItems":[$CARD_1,$CARD_2]}"""
    )

    @Test
    fun myCreditPlansListsTheLedgersPlans() {
        UrlProvider.setup(UrlConfigurationsImpl())
        val retrofit = createRetrofit(createOkHttpClient(emptyList(), emptyList(), listOf(errorRequestInterceptor())), System.getProperty("server.retrofit.endpoint"))
        val credits = CreditsRepositoryImpl(CreditRemoteDataSource(createRetrofitService(retrofit)))
        val users = UserRepositoryImpl(
            ApplicationPreferences(ApplicationPreferencesStorageImpl(RuntimeEnvironment.getApplication(), "test")),
            unused(), unused(), unused(), createRetrofitService(retrofit),
        )
        val dates = DateTimeFormatter(Locale.UK)
        val viewModel = MyCreditViewModel(
            GetCreditSummaries(credits, users, CreditSummaryMapper(DateTimeParser(), dates)),
            GetCreditTerms(credits, CreditTermsMapper()),
            noTracking,
            AppConfigurationsImpl(),
        )
        val states = viewModel.statesUntil({ it.any { state -> state is MyCreditState.ListLoadedState } }) { viewModel.loadSummaries() }

        val plans = states.filterIsInstance<MyCreditState.ListLoadedState>().single().creditSummaries
        assertEquals(listOf("Books", "Train"), plans.map { it.description })
        // A finished plan shows the day it was paid off in the next-payment slot.
        assertEquals(listOf("05 Jan", "05 Aug"), plans.map { it.date })
    }

    @Test
    fun aLoansRepaymentCardIsChanged() {
        val graphql = creditGraphQl()
        val viewModel = LoanDetailsViewModel(
            noTracking,
            GetLoanUseCase(
                LoanRepositoryImpl(LoanGraphQLDataSource(graphql.clientOrchestratorClient, LoanGraphQLMapper())),
                LoanMapper(DateTimeParser(), DateTimeFormatter(Locale.UK), DateTimeCalculator()),
            ),
            ChangeLoanRepaymentFundingSourceUseCase(LoanRepositoryImpl(LoanGraphQLDataSource(graphql.clientOrchestratorClient, LoanGraphQLMapper()))),
            AppConfigurationsImpl(),
        )
        val cardOf = { states: List<UIState> -> (states.lastOrNull() as? LoanDetailsState.DetailsState)?.takeUnless { it.isSoftLoading }?.plan?.repaymentFundingSource?.id }
        viewModel.statesUntil({ cardOf(it) == "card-1" }) { viewModel.loadDetails("t1") }

        val states = viewModel.statesUntil({ cardOf(it) == "card-2" }) { viewModel.onFundingCardSelected("card-2") }

        assertEquals("card-2", cardOf(states))
    }

    private companion object {
        const val GBP = """{"__typename":"CanonicalAmount","minorUnits":5000,"exponent":2,"currency":"GBP"}"""
        const val REST_GBP = """{"minor_units":5000,"currency":"GBP","exponent":2}"""
        const val CARD_1 = """{"__typename":"WalletItem","id":"card-1","nickname":"Blue","imageURL":"https://example.invalid/1.png",
          "details":{"lastFour":"1111","expiry":{"year":2029,"month":1}}}"""
        const val CARD_2 = """{"__typename":"WalletItem","id":"card-2","nickname":"Green","imageURL":"https://example.invalid/2.png",
          "details":{"lastFour":"2222","expiry":{"year":2029,"month":2}}}"""
    }
}
