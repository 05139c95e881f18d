package com.zalvetec.balanceBreakdown

import backend.Backend
import com.zalvetec.balanceBreakdown.ui.CurveCashBalanceBreakdownIntent
import com.zalvetec.balanceBreakdown.ui.CurveCashBalanceBreakdownState
import com.zalvetec.balanceBreakdown.ui.CurveCashBalanceBreakdownViewModel
import com.zalvetec.balanceBreakdown.usecase.GetCurveCashBalanceBreakdown
import com.zalvetec.credit.creditGraphQl
import com.zalvetec.data.rewardsBalance.repository.RewardsBalanceRepositoryImpl
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** Job 103: the cash balance is broken down into e-money and rewards money, and shown as their sum. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CurveCashBalanceBreakdownTest {

    @get:Rule
    val backend = Backend(
        """{"rewardsBalance":{"cashPoints":{"pointsValue":{"minorUnits":500,"currency":"GBP","exponent":2},
        "currencyValue":{"minorUnits":250,"currency":"GBP","exponent":2}},"eMoney":{"minorUnits":1050,"currency":"GBP","exponent":2}},
        "user":{"curveCashProfile":{"amount":{"minorUnits":100,"currency":"GBP","exponent":2},"eMoneyEnabled":true}}}"""
    )

    @Test
    fun breakdownShowsTheSumOfEMoneyAndRewards() {
        val viewModel = CurveCashBalanceBreakdownViewModel(GetCurveCashBalanceBreakdown(RewardsBalanceRepositoryImpl(creditGraphQl())))
        viewModel.onAction(CurveCashBalanceBreakdownIntent.InitialData)
        val end = System.currentTimeMillis() + 20_000
        while (viewModel.state !is CurveCashBalanceBreakdownState.Loaded && viewModel.state !is CurveCashBalanceBreakdownState.Error &&
            System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }

        val loaded = viewModel.state as CurveCashBalanceBreakdownState.Loaded
        assertEquals(1300L, loaded.totalBalance.minorUnits)
        assertEquals(true, loaded.eMoneyEnabled)
    }
}
