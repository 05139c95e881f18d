package com.zalvetec.curve_credit_balance_details

import backend.Backend
import com.zalvetec.credit.creditGraphQl
import com.zalvetec.credit.noTracking
import com.zalvetec.curve_credit_balance_details.ui.balances.CurveCreditBalanceDetailsEvent
import com.zalvetec.curve_credit_balance_details.ui.balances.CurveCreditBalanceDetailsState
import com.zalvetec.curve_credit_balance_details.ui.balances.CurveCreditBalanceDetailsViewModel
import com.zalvetec.curve_credit_balance_details.usecase.GetCurveCreditBalanceDetails
import com.zalvetec.data.curve_credit_data.datasource.CurveCreditGraphQLDataSource
import com.zalvetec.data.curve_credit_data.datasource.service.CurveCreditGraphQLService
import com.zalvetec.data.curve_credit_data.domain.repository.CurveCreditRepositoryImpl
import io.uniflow.core.flow.data.UIEvent
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** Job 180: the card's credit balance, limit, APR and statements from the gateway; "view all" lists the newest first. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CurveCreditBalanceDetailsTest {

    @get:Rule
    val backend = Backend(
        """{"customer":{"id":"acc-1"},"directCredit":{
          "balances":[{"type":"currentBalance","description":"Current","amount":$USD_120}],
          "limits":[{"type":"creditLimit","description":"Limit","amount":{"minorUnits":100000,"currency":"USD","exponent":2}}],
          "rates":[{"type":"apr","description":"APR","rate":{"minorUnits":2990,"exponent":2}}],
          "paymentMethods":[],"selectedPaymentMethod":null,
          "statements":[
            {"name":"October","validFrom":"2026-10-01T00:00:00.000000000Z","validTo":"2026-10-31T00:00:00.000000000Z","amount":$USD_120,"url":"https://example.invalid/oct.pdf"},
            {"name":"November","validFrom":"2026-11-01T00:00:00.000000000Z","validTo":"2026-11-30T00:00:00.000000000Z","amount":$USD_120,"url":"https://example.invalid/nov.pdf"}],
          "automaticPayment":{"title":"Automatic payments","subtitle":null,"enabled":false}}}"""
    )

    @Test
    fun balanceDetailsShowTheLimitRateAndStatementsNewestFirst() {
        val viewModel = CurveCreditBalanceDetailsViewModel(
            GetCurveCreditBalanceDetails(CurveCreditRepositoryImpl(CurveCreditGraphQLDataSource(CurveCreditGraphQLService(creditGraphQl())))),
            noTracking,
        )
        val events = mutableListOf<UIEvent>()
        viewModel.defaultDataPublisher.events.observeForever { event -> event.take()?.let { events += it } }
        viewModel.loadBalanceDetails()
        await { viewModel.state is CurveCreditBalanceDetailsState.Loaded }

        val details = (viewModel.state as CurveCreditBalanceDetailsState.Loaded).balanceDetails
        assertEquals(100000L, details.creditLimit?.minorUnits)
        assertEquals(29.9f, details.creditRate)
        assertEquals(12000L, details.balances?.currentBalance?.minorUnits)

        viewModel.onViewAllStatementsClicked()
        await { events.isNotEmpty() }
        assertEquals(listOf("November", "October"), (events.single() as CurveCreditBalanceDetailsEvent.ShowAllStatements).statementsList?.map { it.name })
    }

    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    private companion object {
        const val USD_120 = """{"minorUnits":12000,"currency":"USD","exponent":2}"""
    }
}
