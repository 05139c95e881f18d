package com.zalvetec.credit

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
import com.zalvetec.credit.faafs.home.inactive.ui.FlexHomeInactiveActivity
import com.zalvetec.navigation.common.ActivityContract
import com.zalvetec.navigation.credit.FlexHomeInactiveActivityContract

/** A rejected credit account's home opens on the rejection page, with the gateway's caption. */
@RunWith(RobolectricTestRunner::class)
// The sandbox of the tests that start the manifest's application (see CurveApplicationStartTest).
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FlexHomeInactiveTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = Backend(
            """{"customer":{"id":"acc-1","inactiveFlexHome":{"currentBalanceTitle":"Balance to repay",
            "currentBalance":{"__typename":"CanonicalAmount","minorUnits":1250,"exponent":2,"currency":"GBP"},
            "productStateDescription":"We couldn't offer you credit","stateContent":null}}}"""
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
    fun rejectedAccountOpensOnTheRejectionPage() {
        val activity = AppScreens.openShown<FlexHomeInactiveActivity>(FlexHomeInactiveActivityContract.getIntent(AppScreens.app, ActivityContract.Empty))
        activity.awaitText("We couldn't offer you credit")
    }
}
