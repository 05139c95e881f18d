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
import android.view.View
import com.google.gson.JsonObject
import com.zalvetec.credit.AppScreens.awaitUntil
import com.zalvetec.credit.AppScreens.shown
import com.zalvetec.credit.AppScreens.tap
import com.zalvetec.credit.ibl.flexsettings.ui.CurveFlexSettingsActivity
import com.zalvetec.credit.ibl.repaymentplan.ui.FlexChoosePlanLengthFragment
import com.zalvetec.navigation.credit.CurveFlexSettingsActivityContract
import org.junit.Assert.assertEquals

/** The credit settings show the repayment card and the default plan length read from the gateway; a new
 * plan length picked from them is saved to the gateway. */
@RunWith(RobolectricTestRunner::class)
// The sandbox of the tests that start the manifest's application (see CurveApplicationStartTest).
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CurveFlexSettingsTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = Backend(
            """{"getAispConnectionsByAccount":[],"customer":{"id":"acc-1","credit":{"repaymentFundingSource":{"nickname":"My debit"},
            "accounts":[{"id":"ibl-1","termsAndConditions":[{"id":"tc-1"}],"product":{"type":"IBL","agreementType":"RUNNING_ACCOUNT","supportedFeatures":[]},
              "defaultTerm":{"__typename":"Term","interestRate":0.0,"termLength":3},
              "terms":[{"__typename":"Term","termLength":3,"interestRate":0.0},{"__typename":"Term","termLength":6,"interestRate":0.0}],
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
    fun stop() = SignedInApp.stop()

    @Test
    fun settingsShowTheRepaymentCardAndChangeThePlanLength() {
        val intent = CurveFlexSettingsActivityContract.getIntent(AppScreens.app, CurveFlexSettingsActivityContract.Params.Default)
        val activity = AppScreens.open<CurveFlexSettingsActivity>(intent)
        activity.awaitText("My debit")
        activity.tap("3 months")

        val plans = activity.shown<FlexChoosePlanLengthFragment>().requireView()
        activity.tap("6 months")
        plans.findViewById<View>(R.id.flex_choose_plan_cta).performClick()
        val account = { synchronized(backend.store) { backend.store.getAsJsonObject("customer").getAsJsonObject("credit").getAsJsonArray("accounts")[0].deepCopy() as JsonObject } }
        awaitUntil { account().getAsJsonObject("defaultTerm")["termLength"].asInt == 6 }
        assertEquals(6, account().getAsJsonObject("defaultTerm")["termLength"].asInt)
    }
}
