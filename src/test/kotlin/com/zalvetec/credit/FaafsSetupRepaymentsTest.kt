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
import android.widget.CompoundButton
import com.google.gson.JsonObject
import com.zalvetec.credit.AppScreens.awaitUntil
import com.zalvetec.credit.AppScreens.shown
import com.zalvetec.credit.AppScreens.tap
import com.zalvetec.credit.faafs.setuprepayments.FaafsSetupRepaymentsActivity
import com.zalvetec.credit.faafs.setuprepaymentsintro.ui.FaafsSetupRepaymentsIntroFragment
import com.zalvetec.credit.ibl.repaymentcard.ui.CreditIBLSetRepaymentCardFragment
import com.zalvetec.credit.ibl.repaymentday.ui.FlexSetDefaultRepaymentDayOptionsFragment
import com.zalvetec.credit.ibl.repaymentplan.ui.FlexChoosePlanLengthFragment
import com.zalvetec.navigation.credit.FaafsSetupRepaymentsActivityContract
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import android.view.ViewGroup
import org.robolectric.Robolectric

/** Setting up credit repayments - the customer accepts the account's terms read from the gateway, then
 * picks the default plan length, the repayment day and the repayment card, each saved to the gateway, and is told it is
 * set up. */
@RunWith(RobolectricTestRunner::class)
// The sandbox of the tests that start the manifest's application (see CurveApplicationStartTest).
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FaafsSetupRepaymentsTest {

    companion object {
        private const val CARD = """{"__typename":"WalletItem","id":"card-2","nickname":"Travel","imageUrl":null,
            "details":{"lastFour":"1881","expiry":{"year":2029,"month":6}}}"""

        @get:ClassRule
        @JvmStatic
        val backend = Backend(
            """{"customer":{"id":"acc-1","credit":{"id":"credit-customer-1","requiredActions":[],"repaymentFundingSource":null,
              "availableRepaymentFundingSources":[$CARD],
              "accounts":[{"id":"ca-1","status":"LIVE","product":{"type":"FAAFS","name":"CURVE-FLEX-FAAFS-GBP-V1"},
                "termsAndConditions":[{"id":"tc-1","allowUserToAccept":true,
                  "documents":[{"htmlLink":"https://terms.localhost/summary","order":2},{"htmlLink":"https://terms.localhost/agreement","order":1}]}],
                "defaultTerm":{"__typename":"Term","termLength":3,"interestRate":0.0},
                "terms":[{"__typename":"Term","termLength":3,"interestRate":0.0},{"__typename":"Term","termLength":6,"interestRate":0.0}]}]},
            "creditProfile":{"products":[{"type":"FAAFS","name":"CURVE-FLEX-FAAFS-GBP-V1","productState":"APPROVED"}]}}}"""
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
    fun repaymentsAreSetUpAfterTheTermsAreAccepted() {
        val activity = AppScreens.open<FaafsSetupRepaymentsActivity>(
            FaafsSetupRepaymentsActivityContract.getIntent(AppScreens.app, FaafsSetupRepaymentsActivityContract.Params())
        )
        val credit = { synchronized(backend.store) { backend.store.getAsJsonObject("customer").getAsJsonObject("credit").deepCopy() as JsonObject } }
        val account = { credit().getAsJsonArray("accounts")[0].asJsonObject }

        val intro = activity.shown<FaafsSetupRepaymentsIntroFragment>().requireView()
        var agree: CompoundButton? = null
        awaitUntil { intro.findViewById<CompoundButton>(R.id.checkbox)?.also { agree = it } != null }
        val proceed = intro.findViewById<View>(R.id.continue_button)
        // The terms are accepted only once their box is ticked.
        assertFalse(proceed.isEnabled)
        agree!!.isChecked = true
        awaitUntil { proceed.isEnabled }
        proceed.performClick()
        awaitUntil { !account().getAsJsonArray("termsAndConditions")[0].asJsonObject["allowUserToAccept"].asBoolean }

        val plans = activity.shown<FlexChoosePlanLengthFragment>().requireView()
        activity.tap("6 months")
        plans.findViewById<View>(R.id.flex_choose_plan_cta).performClick()
        awaitUntil { account().getAsJsonObject("defaultTerm")["termLength"].asInt == 6 }

        val day = activity.shown<FlexSetDefaultRepaymentDayOptionsFragment>().requireView()
        val loading = day.findViewById<View>(R.id.credit_ibl_set_repayment_date_options_progress)
        awaitUntil { loading.visibility != View.VISIBLE }
        day.findViewById<View>(R.id.credit_ibl_set_repayment_date_options_start).performClick()
        day.findViewById<View>(R.id.credit_ibl_set_repayment_date_options_cta).performClick()
        awaitUntil { credit().has("repaymentDay") }

        val card = activity.shown<CreditIBLSetRepaymentCardFragment>().requireView()
        activity.tap("Travel")
        val confirm = card.findViewById<View>(R.id.set_repayment_card_cta)
        awaitUntil { confirm.isEnabled }
        confirm.performClick()

        activity.awaitText(activity.getString(R.string.faafs_setup_repayment_success_title))
        assertEquals(1, credit()["repaymentDay"].asInt)
        assertEquals("card-2", credit().getAsJsonObject("repaymentFundingSource")["id"].asString)
    }

    @Test
    fun theTermsBoxShowsOnceAfterTheCustomerComesBackFromTheTerms() {
        val intent = FaafsSetupRepaymentsActivityContract.getIntent(AppScreens.app, FaafsSetupRepaymentsActivityContract.Params())
        val screen = Robolectric.buildActivity(FaafsSetupRepaymentsActivity::class.java, intent).create().start().resume()
        AppScreens.idle()
        val intro = screen.get().shown<FaafsSetupRepaymentsIntroFragment>().requireView()
        val checks = intro.findViewById<ViewGroup>(R.id.faafs_legal_checks_container)
        awaitUntil { checks.childCount > 0 }
        assertEquals(1, checks.childCount)

        // The customer opens the terms, which cover this screen, and comes back to it.
        screen.pause().stop().restart().start().resume()
        awaitUntil(2_000) { checks.childCount > 1 }
        assertEquals(1, checks.childCount)
    }
}
