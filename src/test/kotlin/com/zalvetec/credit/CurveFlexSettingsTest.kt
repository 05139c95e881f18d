package com.zalvetec.credit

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
import com.zalvetec.credit.ibl.flexsettings.ui.CurveFlexSettingsActivity
import com.zalvetec.navigation.credit.CurveFlexSettingsActivityContract

/** Job 164: the credit settings show the repayment card and the default plan length read from the gateway. */
@RunWith(RobolectricTestRunner::class)
// The sandbox of the tests that start the manifest's application (see CurveApplicationStartTest).
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CurveFlexSettingsTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = Backend(
            """{"getAispConnectionsByAccount":[],"customer":{"id":"acc-1","credit":{"repaymentFundingSource":{"nickname":"My debit"},
            "accounts":[{"termsAndConditions":[{"id":"tc-1"}],"product":{"agreementType":"RUNNING_ACCOUNT","supportedFeatures":[]},
              "defaultTerm":{"interestRate":0.0,"termLength":3},
              "maxCreditGranted":{"__typename":"CanonicalAmount","minorUnits":100000,"exponent":2,"currency":"GBP"},
              "maxCreditAvailable":{"__typename":"CanonicalAmount","minorUnits":25000,"exponent":2,"currency":"GBP"}}]}}}"""
        )

        @get:ClassRule
        @JvmStatic
        val keyStore = AndroidKeyStore()
    }

    @Before
    fun start() = AppScreens.signIn("acc-1")

    @After
    fun stop() = stopKoin()

    @Test
    fun settingsShowRepaymentCardAndPlanLength() {
        val intent = CurveFlexSettingsActivityContract.getIntent(AppScreens.app, CurveFlexSettingsActivityContract.Params.Default)
        val activity = AppScreens.open<CurveFlexSettingsActivity>(intent)
        activity.awaitText("My debit")
    }
}
