package com.zalvetec.credit

import backend.Backend
import com.zalvetec.credit.faafs.home.inactive.ui.FlexHomeInactiveIntent
import com.zalvetec.credit.faafs.home.inactive.ui.FlexHomeInactiveState
import com.zalvetec.credit.faafs.home.inactive.ui.FlexHomeInactiveViewModel
import com.zalvetec.credit.faafs.home.inactive.usecase.GetInactiveFlexHomeDataUseCase
import com.zalvetec.credit.ibl.common.mapper.CreditApolloGraphqlMapper
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 168: a rejected credit account's home opens on the rejection page with the server's reason and the balance still owed. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FlexHomeInactiveTest {

    @get:Rule
    val backend = Backend(
        """{"customer":{"id":"acc-1","inactiveFlexHome":{"currentBalanceTitle":"Balance to repay",
        "currentBalance":{"__typename":"CanonicalAmount","minorUnits":1250,"exponent":2,"currency":"GBP"},
        "productStateDescription":"We couldn't offer you credit","stateContent":null}}}"""
    )

    @Test
    fun rejectedAccountOpensOnTheRejectionPage() {
        val viewModel = FlexHomeInactiveViewModel(GetInactiveFlexHomeDataUseCase(creditGraphQl(), CreditApolloGraphqlMapper()), noTracking)
        val (states, _) = viewModel.recordUntil({ s, _ -> s.any { it is FlexHomeInactiveState.Loaded } }) {
            viewModel.onAction(FlexHomeInactiveIntent.Load)
        }

        val rejected = states.filterIsInstance<FlexHomeInactiveState.Loaded.Rejected>().single()
        assertEquals(R.id.flexHomeInactiveRejectedFragment, rejected.destination)
        assertEquals("We couldn't offer you credit", rejected.caption)
        assertEquals("Balance to repay", rejected.data.currentBalanceTitle)
    }
}
