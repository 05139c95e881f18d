package com.zalvetec.request_physical_card

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import backend.Backend
import com.britenix.curve.main.SignedInApp
import com.google.gson.JsonParser
import com.zalvetec.authentication.passcode.ui.PasscodeActivity
import com.zalvetec.carddetails.InApp
import com.zalvetec.carddetails.InApp.awaitUntil
import com.zalvetec.carddetails.InApp.texts
import com.zalvetec.confirmaddress.ui.ConfirmAddressActivity
import com.zalvetec.navigation.curvecard.confirmaddress.ConfirmAddressActivityContract
import com.zalvetec.navigation.curvecard.requestphysicalcard.RequestPhysicalCardSplashActivityContract
import com.zalvetec.request_physical_card.splash.ui.RequestPhysicalCardOrderConfirmationFragment
import com.zalvetec.request_physical_card.splash.ui.RequestPhysicalCardSplashActivity
import java.time.LocalDate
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
 * The physical card's cost comes from the orchestrator; the customer confirms the delivery address (on the
 * address screen) and the passcode, the card is ordered (free here) and the confirmation shows the estimated
 * delivery day.
 */
@RunWith(RobolectricTestRunner::class)
// The sandbox of the tests that start the manifest's application (see CurveApplicationStartTest).
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RequestPhysicalCardSplashActivityTest {

    companion object {
        // The signed-in customer (SignedInApp) with the orchestrator's card, plan design and physical card cost.
        @get:ClassRule
        @JvmStatic
        val backend = Backend(JsonParser.parseString(SignedInApp.seed()).asJsonObject.apply {
            add("user", JsonParser.parseString(
                """{"userID":7,"firstName":"Ada","lastName":"Lovelace","curveCard":{"__typename":"CurveCard","globalId":70,
                "billingAddress":{"__typename":"Address","kind":"BILLING","houseNumber":"1","addressLine1":"High Street","addressLine2":null,
                "city":"London","postcode":"N1 1AA","countryCode":"GB"}}}"""
            ))
            add("currentSubscription", JsonParser.parseString(
                """{"product":{"design":{"id":"DESIGN_BLUE_BLUE","imageURL":"https://example.invalid/blue.png"}}}"""
            ))
            add("getCost", JsonParser.parseString("""{"currency":"GBP","exponent":2,"minorUnits":0}"""))
        }.toString())

        @get:ClassRule
        @JvmStatic
        val keyStore = AndroidKeyStore()
    }

    @After
    fun stop() = SignedInApp.stop()

    @Test
    fun aFreePhysicalCardIsOrderedAfterTheAddressAndThePasscode() {
        SignedInApp.startWorkManager()
        SignedInApp.signIn(backend)
        val activity = InApp.open<RequestPhysicalCardSplashActivity> {
            RequestPhysicalCardSplashActivityContract.getIntent(RuntimeEnvironment.getApplication(),
                RequestPhysicalCardSplashActivityContract.Params(skipAble = false, featureProperty = null))
        }
        val button = { activity.findViewById<TextView>(R.id.request_physycal_card_splash_button) }
        awaitUntil { !button()?.text.isNullOrEmpty() }
        assertTrue(texts(activity).toString(), !button()?.text.isNullOrEmpty())
        button()!!.performClick()

        // The delivery address is confirmed on the address screen, which hands it back.
        val addressIntent = started(activity)
        assertEquals(ConfirmAddressActivity::class.java.name, addressIntent.component?.className)
        val confirmed = ConfirmAddressActivityContract.Results.Address("1", "High Street", null, "London", "GB", "N1 1AA")
        shadowOf(activity).receiveResult(addressIntent, Activity.RESULT_OK,
            Intent().also { ConfirmAddressActivityContract.putResultExtra(it, confirmed) })

        val passcode = started(activity)
        assertEquals(PasscodeActivity::class.java.name, passcode.component?.className)
        shadowOf(activity).receiveResult(passcode, Activity.RESULT_OK, null)

        val confirmation = { activity.supportFragmentManager.fragments.filterIsInstance<RequestPhysicalCardOrderConfirmationFragment>().firstOrNull() }
        val day = LocalDate.now().plusDays(7).dayOfMonth.toString()
        awaitUntil { confirmation()?.view?.let { view -> texts(view).any { day in it } } == true }
        assertTrue(texts(activity).toString(), texts(confirmation()!!.requireView()).any { day in it })
        assertEquals(70, synchronized(backend.store) {
            backend.store.getAsJsonObject("user").getAsJsonObject("curveCard").getAsJsonObject("physicalCardOrder")["curveCardId"].asInt
        })
    }

    /** The next screen [activity] starts, past the passcode's unlock screen (see [SignedInApp.unlocks]). */
    private fun started(activity: Activity): Intent {
        var next: Intent? = null
        awaitUntil { next = next ?: generateSequence { shadowOf(activity).nextStartedActivityForResult }.map { it.intent }.firstOrNull { !SignedInApp.unlocks(it) }; next != null }
        return next!!
    }
}
