package com.britenix.curve.v2.verifysub

import backend.Backend
import com.britenix.curve.main.SignedInApp
import com.britenix.curve.v2.onboarding.views.OrchestratorActivity
import com.britenix.curve.v2.verifysub.views.VerifySubscriptionActivity
import com.zalvetec.carddetails.InApp
import com.zalvetec.carddetails.InApp.awaitUntil
import com.zalvetec.carddetails.InApp.texts
import com.zalvetec.gbit.R
import java.io.File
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
}
