package com.britenix.curve.v2.verifysub

import backend.Backend
import com.britenix.curve.main.SignedInApp
import com.britenix.curve.v2.onboarding.views.OrchestratorActivity
import com.britenix.curve.v2.verifysub.views.VerifySubscriptionActivity
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.zalvetec.carddetails.InApp
import com.zalvetec.carddetails.InApp.awaitUntil
import com.zalvetec.carddetails.InApp.texts
import com.zalvetec.gbit.R
import java.io.File
import keystore.AndroidKeyStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * Subscribing with a funding card first tokenises it with its CVV; the stand-in's card-token step declines
 * every card, so the screen tells the customer to contact the card's issuer and offers another card.
 */
@RunWith(RobolectricTestRunner::class)
// The sandbox of the tests that start the manifest's application (see CurveApplicationStartTest).
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class VerifySubscriptionActivityTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = Backend(File("../stubs/backend/seed.json").readText())

        @get:ClassRule
        @JvmStatic
        val keyStore = AndroidKeyStore()
    }

    @After
    fun stop() = SignedInApp.stop()

    @Test
    fun aDeclinedCardIsReportedAndAnotherCardOffered() {
        InApp.signIn(backend)
        val activity = InApp.start(VerifySubscriptionActivity.getIntent(RuntimeEnvironment.getApplication(), "card-1", "123"))

        awaitUntil { activity.getString(R.string.error_subs_message_contact_issuer) in texts(activity) }
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf(
            activity.getString(R.string.error_subscription), activity.getString(R.string.error_subs_message_contact_issuer),
            activity.getString(R.string.try_again), activity.getString(R.string.add_card),
        )))
        assertEquals("[\"card-1\"]", backend.store["declinedCards"].toString())

        activity.findViewById<android.view.View>(com.zalvetec.debug.R.id.cancel_action).performClick()

        assertEquals(OrchestratorActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aSubscriptionPaymentRefusedForInsufficientFundsSaysSoToACustomerWithoutAPlan() {
        // The seed's customer has no plan on their profile and no active subscription, so the app subscribes again
        // to the product of their current one; the card is tokenised, and the payment is refused for lack of funds.
        val stripe = "POST account-cards/cards/stripe"
        val decline = backend.rest.handlers.getValue(stripe)
        val current = "account-subscriptions/subscriptions/current"
        backend.rest.handlers[stripe] = { _, _ -> 200 to JsonObject().apply { addProperty("token", "tok-1") } }
        backend.rest.handlers["POST account-subscriptions/subscriptions"] = { _, _ ->
            402 to JsonObject().apply { addProperty("code", "insufficient_funds") }
        }
        backend.store.getAsJsonObject("rest").add(current, JsonParser.parseString(
            """{"id": "sub-1", "activeFrom": "", "cancelledAt": "", "createdAt": "2026-01-01T00:00:00Z", "expiresAt": "",
               "features": {}, "nextPaymentDate": "", "paymentCardID": "card-1", "status": 0,
               "product": {"id": "metal", "name": "Metal", "design": {"id": "black"},
               "plan": {"id": "monthly", "interval": "month", "price": {"amount": 1499, "currency": "GBP", "exponent": 2}}}}"""
        ))
        try {
            InApp.signIn(backend)
            val activity = InApp.start(VerifySubscriptionActivity.getIntent(RuntimeEnvironment.getApplication(), "card-1", "123"))

            awaitUntil { activity.getString(R.string.error_subs_message_insufficient_funds) in texts(activity) }
            assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf(
                activity.getString(R.string.error_subs_title_insufficient_funds),
                activity.getString(R.string.error_subs_message_insufficient_funds),
            )))
            assertFalse(texts(activity).toString(), activity.getString(R.string.error_subscription_info) in texts(activity))
        } finally {
            backend.rest.handlers[stripe] = decline
            backend.rest.handlers.remove("POST account-subscriptions/subscriptions")
            backend.store.getAsJsonObject("rest").remove(current)
        }
    }
}
