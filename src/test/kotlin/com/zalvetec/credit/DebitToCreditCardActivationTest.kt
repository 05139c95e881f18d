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
import com.zalvetec.credit.debittocredit.ui.DebitToCreditActivationActivity
import com.zalvetec.navigation.common.ActivityContract
import com.zalvetec.navigation.debitToCreditActivation.DebitToCreditActivationActivityContract

/** After the switch to credit, the card's activation screen shows the credit benefits read from the gateway. */
@RunWith(RobolectricTestRunner::class)
// The sandbox of the tests that start the manifest's application (see CurveApplicationStartTest).
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DebitToCreditCardActivationTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = Backend(
            """{"customer":{"id":"acc-1","creditBinOnboarding":{"benefits":[
            {"__typename":"CreditBinBenefit","title":"Pay later","subtitle":"On any purchase","info":null,"type":"PAY_LATER_ON_ANY_PURCHASE"},
            {"__typename":"CreditBinBenefit","title":"New perk","subtitle":"Soon","info":null,"type":"A_TYPE_ADDED_LATER"}]}}}"""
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
    fun activatedCardShowsItsBenefits() {
        val intent = DebitToCreditActivationActivityContract.getIntent(AppScreens.app, ActivityContract.Empty)
        val activity = AppScreens.open<DebitToCreditActivationActivity>(intent)
        activity.awaitText(activity.getString(R.string.d2c_card_activation_info_title))
        activity.awaitText("Pay later")
        // A benefit type the app does not know yet is still shown rather than failing the screen.
        activity.awaitText("New perk")
    }
}
