package com.zalvetec.balanceBreakdown

import com.britenix.curve.main.SignedInApp
import backend.Backend
import com.zalvetec.credit.AppScreens.awaitText
import keystore.AndroidKeyStore
import org.junit.After
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import com.zalvetec.balanceBreakdown.ui.CurveCashBalanceBreakdownActivity
import com.zalvetec.credit.AppScreens
import com.zalvetec.navigation.common.ActivityContract
import com.zalvetec.navigation.curve_cash_balance_breakdown.CurveCashBalanceBreakdownActivityContract

/** The cash balance is broken down into e-money and rewards money from the gateway, and shown as their sum. */
@RunWith(RobolectricTestRunner::class)
// The sandbox of the tests that start the manifest's application (see CurveApplicationStartTest).
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CurveCashBalanceBreakdownTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = Backend(
            """{"customer":{"id":"acc-1"},"rewardsBalance":{"cashPoints":{"pointsValue":{"minorUnits":500,"currency":"GBP","exponent":2},
            "currencyValue":{"minorUnits":250,"currency":"GBP","exponent":2}},"eMoney":{"minorUnits":1050,"currency":"GBP","exponent":2}},
            "user":{"curveCashProfile":{"amount":{"minorUnits":100,"currency":"GBP","exponent":2},"eMoneyEnabled":true}}}"""
        )

        @get:ClassRule
        @JvmStatic
        val keyStore = AndroidKeyStore()
    }

    @Before
    fun start() = AppScreens.signIn("acc-1")

    @After
    fun stop() = SignedInApp.stop()

    @Test
    fun breakdownShowsTheSumOfEMoneyAndRewards() {
        val intent = CurveCashBalanceBreakdownActivityContract.getIntent(AppScreens.app, ActivityContract.Empty)
        val activity = AppScreens.open<CurveCashBalanceBreakdownActivity>(intent)
        activity.awaitText("£10.50")
        activity.awaitText("£2.50")
        // The total: £10.50 of e-money and £2.50 of rewards money.
        activity.awaitText("£13.00")
    }

    @Test
    fun breakdownShowsThePointsBalance() {
        val intent = CurveCashBalanceBreakdownActivityContract.getIntent(AppScreens.app, ActivityContract.Empty)
        val activity = AppScreens.open<CurveCashBalanceBreakdownActivity>(intent)
        // 500 points, worth £2.50 of rewards money.
        activity.awaitText("500 points")
    }
}
