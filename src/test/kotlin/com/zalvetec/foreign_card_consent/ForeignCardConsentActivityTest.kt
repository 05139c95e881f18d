package com.zalvetec.foreign_card_consent

import backend.Backend
import com.britenix.curve.main.SignedInApp
import com.zalvetec.carddetails.InApp
import com.zalvetec.carddetails.InApp.awaitUntil
import com.zalvetec.design.text.Callout
import com.zalvetec.foreign_card_consent.ui.ForeignCardConsentActivity
import com.zalvetec.navigation.common.ActivityContract
import com.zalvetec.navigation.foreignCardConsent.ForeignCardConsentContract
import keystore.AndroidKeyStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/** The foreign-card consent screen shows the fee terms the gateway gives for the customer's plan. */
@RunWith(RobolectricTestRunner::class)
// The sandbox of the tests that start the manifest's application (see CurveApplicationStartTest).
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ForeignCardConsentActivityTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = Backend(
            """{"customer":{"id":"acc-1","foreignCardFeeDetails":{"title":"Using a card from abroad","message":"A fee applies",
            "plans":[],"currentPlan":{"title":"Standard","feeDetails":{"title":"2%","subtitle":"per payment"},
            "preferenceChangeRequired":true},"footer":"Change any time","termsAndConditions":null}}}"""
        )

        @get:ClassRule
        @JvmStatic
        val keyStore = AndroidKeyStore()
    }

    @After
    fun stop() = SignedInApp.stop()

    @Test
    fun showsTheFeeTermsFromTheGateway() {
        InApp.signIn(backend)
        val activity = InApp.open<ForeignCardConsentActivity> {
            ForeignCardConsentContract.getIntent(RuntimeEnvironment.getApplication(), ActivityContract.Empty)
        }
        val title = activity.findViewById<Callout>(R.id.internalCardConsentTitle)
        awaitUntil { title.title.text.isNotEmpty() }
        assertEquals("Using a card from abroad", title.title.text.toString())
        assertEquals("A fee applies", title.description.text.toString())
    }
}
