package com.zalvetec.carddetails

import android.app.Activity
import android.view.View
import backend.Backend
import com.britenix.curve.main.SignedInApp
import com.britenix.curve.main.SignedInApp.awaitUntil
import com.dranebex.ui.Dranebex
import com.zalvetec.carddetails.InApp.texts
import com.zalvetec.customersupport.SupportConfig
import com.zalvetec.navigation.account.AccountActivityContract
import keystore.AndroidKeyStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The account screen of a US customer, who locks the card from it (freezing blocks the card at the client
 * orchestrator) and has the help centre in its list (the card details' help link opens the support SDK's help).
 */
@RunWith(RobolectricTestRunner::class)
// The sandbox of the tests that start the manifest's application (see CurveApplicationStartTest).
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FreezeCardTest {

    companion object {
        // The user's card comes first: the backend's card mutations change the store's first "curveCard".
        @get:ClassRule
        @JvmStatic
        val backend = Backend(
            """{"user":{"accountID":"acc-1","userID":7,"firstName":"Ada","lastName":"Lovelace","emailVerified":true,
            "salesforceContactID":"sf","brazeID":"bz","kybStatus":"NOT_APPLICABLE","employmentStatus":[],
            "curveCard":{"__typename":"CurveCard","globalId":42,"design":"DESIGN_BLUE_BLUE","tier":"1","cardType":"VIRTUAL",
            "expiryDate":"12/29","status":1,"lastFourDigits":"1234","digitalCards":[]}},
            "customer":{"id":"acc-1","market":"MARKET_US","features":{"__typename":"Features",
            "curveCard":{"viewAccountLimits":true,"viewPin":true,"curveFronted":false,"mastercard":{"benefits":false,"benefitsLink":""}},
            "openBanking":{"enabled":false},"settings":{"community":false},"fundingCard":{"displayCurrency":false},
            "discoverCurve":{"discoverCurveEnabled":false},"shareCurve":{"shareType":"SHARE_DISABLED"},"paymentMethods":[]}},
            "currentSubscription":{"__typename":"UserSubscription","id":"s1","status":1,"paymentCardID":"c1",
            "product":{"__typename":"SubscriptionProduct","tier":1,"design":{"__typename":"Design","id":"d1",
            "imageURL":"https://example.invalid/card.png"}},"features":{"__typename":"SubscriptionFeatures"}}}"""
        )

        @get:ClassRule
        @JvmStatic
        val keyStore = AndroidKeyStore()
    }

    @After
    fun stop() = SignedInApp.stop()

    private fun account(): Activity {
        InApp.signIn(backend)
        return InApp.open {
            AccountActivityContract.getIntent(
                RuntimeEnvironment.getApplication(),
                AccountActivityContract.Params(AccountActivityContract.Destination.None),
            )
        }
    }

    @Test
    fun lockingTheCardBlocksItAtTheOrchestrator() {
        val activity = account()
        val lock = activity.getString(R.string.lock)
        awaitUntil { lock in texts(activity) }
        assertTrue(texts(activity).toString(), lock in texts(activity))

        // The card button's click goes to the button of its variant that shows.
        val button = activity.findViewById<View>(R.id.btn_lock_unlock_card)
        listOf(R.id.button, R.id.buttonSecondary).map { button.findViewById<View>(it) }.first { it.visibility == View.VISIBLE }.performClick()

        val card = { synchronized(backend.store) { backend.store.getAsJsonObject("user").getAsJsonObject("curveCard")["status"].asInt } }
        val unlock = activity.getString(R.string.unlock)
        awaitUntil { card() == 2 && unlock in texts(activity) }
        assertEquals(2, card())
        assertTrue(texts(activity).toString(), unlock in texts(activity))
    }

    @Test
    fun theHelpCentreOpensTheSupportSdksHelp() {
        val activity = account()
        awaitUntil { SupportConfig.isDranebexAvailable() }
        val help = activity.getString(R.string.help_centre)
        awaitUntil { help in texts(activity) }
        assertTrue(texts(activity).toString(), help in texts(activity))

        activity.findViewById<View>(R.id.chat_with_us).performClick()

        val app = shadowOf(RuntimeEnvironment.getApplication())
        awaitUntil { app.peekNextStartedActivity()?.action == Dranebex.ACTION_OPEN }
        assertEquals(Dranebex.ACTION_OPEN, app.nextStartedActivity?.action)
    }
}
