package com.zalvetec.cashback

import com.britenix.curve.main.SignedInApp
import backend.Backend
import com.zalvetec.cashback.active.ui.ActiveCashbackFragment
import com.zalvetec.cashback.root.ui.CashbackRootActivity
import com.zalvetec.credit.AppScreens
import com.zalvetec.credit.AppScreens.awaitText
import com.zalvetec.credit.AppScreens.shown
import com.zalvetec.navigation.cashback.CashbackActivityContract
import com.zalvetec.navigation.common.ActivityContract
import keystore.AndroidKeyStore
import org.junit.After
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import android.view.View
import com.zalvetec.cashback.retailers.ui.RetailersFragment

/**
 * The cashback screen (opened by its contract's intent in the started app, as the launchpad and wallet open
 * it) asks the gateway for the customer's cashback settings and, with one of three retailers picked, opens the active
 * cashback page, which lists the picked retailer; "Select more" opens the retailers to pick from.
 */
@RunWith(RobolectricTestRunner::class)
// The sandbox of the tests that start the manifest's application (see CurveApplicationStartTest).
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CashbackTest {

    companion object {
        private const val MONEY = """{"__typename":"FiatMonetaryAmount","minorUnits":1250,"exponent":2,"currency":"GBP"}"""
        private const val LIMIT = """{"__typename":"CashbackProductLimit","black":$MONEY,"metal":null}"""

        @get:ClassRule
        @JvmStatic
        val backend = Backend(
            """{"customer":{"cashback":{"termsURL":"https://terms.localhost","minimumUpgradeTier":2,"durationDays":90,
            "settings":{"__typename":"CashbackSettings","availableCategories":[],"isUpgradeNeeded":false,
            "selectedMerchants":[{"__typename":"CashbackMerchant","id":"m1","logoURL":"https://images.localhost/m1.png","name":"Shop one","cashbackPercentage":1.0}],
            "selections":{"current":1,"total":3},"earned":$MONEY,"period":null,
            "limits":{"__typename":"CashbackLimits","merchantMonthlyLimit":$LIMIT,"fairUseTravelMonthlyLimit":$LIMIT,
            "travelAnnualLimit":$LIMIT,"travelCashbackPercentage":1.0,"maxMerchantCashbackPercentage":10.0}}}}}"""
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
    fun theActiveCashbackPageShowsThePickedRetailers() {
        val activity = AppScreens.open<CashbackRootActivity>(CashbackActivityContract.getIntent(AppScreens.app, ActivityContract.Empty))

        activity.shown<ActiveCashbackFragment>()
        activity.awaitText("Shop one")

        activity.findViewById<View>(R.id.select_more_button).performClick()
        activity.shown<RetailersFragment>()
    }
}
