package com.zalvetec.credit

import com.britenix.curve.main.SignedInApp
import backend.Backend
import com.zalvetec.credit.AppScreens.awaitText
import keystore.AndroidKeyStore
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import com.zalvetec.credit.AppScreens.tap
import com.zalvetec.credit.debittocredit.ui.DebitToCreditOnboardingActivity
import com.zalvetec.navigation.common.ActivityContract
import com.zalvetec.navigation.debitToCreditOnboarding.DebitToCreditOnboardingActivityContract

/** Switching a debit card to credit opens on the early-access offer read from the gateway; a business
 * customer goes on from it to the intro, with the gateway's copy, benefits and terms, and confirms the switch: the
 * application reaches the gateway, which approves it. */
@RunWith(RobolectricTestRunner::class)
// The sandbox of the tests that start the manifest's application (see CurveApplicationStartTest).
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DebitToCreditIntroTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = Backend(
            """{"customer":{"id":"acc-1","shippingAddress":null,"creditProfile":{"products":[]},
            "curveCards":{"main":{"cardType":"PHYSICAL"}},
            "creditAvailableWaitlist":{"title":"Credit on your Curve card","features":["Spread any purchase"],"cta":"Get early access","isBusinessUser":true},
            "creditBinOnboarding":{"introTitle":"Switch to credit","introSubtitle":"Keep your card","userInfoTitle":"You",
              "userInfoSubtitle":"Your details","userInfoFootnote":"Check them",
              "benefits":[{"__typename":"CreditBinBenefit","title":"Pay later","subtitle":"Any purchase","info":null,"type":"PAY_LATER_ON_ANY_PURCHASE"}],
              "terms":{"text":"Read the {terms}","links":[{"id":"terms","text_value":"terms","url":"https://localhost/terms"}]}}}}"""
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
    fun earlyAccessLeadsABusinessCustomerToTheIntro() {
        val intent = DebitToCreditOnboardingActivityContract.getIntent(AppScreens.app, ActivityContract.Empty)
        val activity = AppScreens.open<DebitToCreditOnboardingActivity>(intent)
        activity.awaitText("Credit on your Curve card")
        activity.tap("Get early access")
        activity.awaitText("Switch to credit")
        activity.awaitText("Keep your card")
        activity.awaitText("Pay later")
        activity.awaitText("Read the terms")

        activity.findViewById<android.view.View>(R.id.continue_button).performClick()
        AppScreens.awaitUntil { activity.findViewById<android.view.View>(R.id.confirm_button) != null }
        activity.findViewById<android.view.View>(R.id.confirm_button).performClick()
        activity.awaitText(activity.getString(R.string.d2c_confirmation_success_dialog_title))
        val products = synchronized(backend.store) { backend.store.getAsJsonObject("customer").getAsJsonObject("creditProfile")["products"].toString() }
        assertTrue(products, "\"CURVE-FLEX-FAAFS-CREDIT-BIN-GBP-V1\"" in products)
    }
}
