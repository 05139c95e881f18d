package com.zalvetec.carddetails

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import android.widget.TextView
import backend.Backend
import com.britenix.curve.application.ShadowGoogleSignatureVerifier
import com.britenix.curve.main.SignedInApp
import com.britenix.curve.main.SignedInApp.awaitUntil
import com.britenix.curve.main.SignedInApp.signIn
import com.google.gson.JsonParser
import com.zalvetec.authentication.passcode.ui.PasscodeActivity
import com.zalvetec.carddetails.InApp.texts
import com.zalvetec.carddetails.presentation.AccountActivity
import com.zalvetec.navigation.UriNavigationContract
import com.zalvetec.navigation.account.AccountActivityContract
import keystore.AndroidKeyStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The link to the card's details (as a push or in-app message opens it) opens, outside the US, the account
 * screen on the card's details (the contract's destination): it shows the customer's card with its options, and once
 * the passcode is entered, the card's number and CVC from the card service.
 */
@RunWith(RobolectricTestRunner::class)
// The sandbox of the tests that start the manifest's application (see CurveApplicationStartTest).
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [ShadowGoogleSignatureVerifier::class], instrumentedPackages = ["com.google.android.gms.common"])
class AccountActivityTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = Backend(JsonParser.parseString(SignedInApp.launchSeed()).asJsonObject.apply {
            add("currentSubscription", JsonParser.parseString(
                """{"__typename":"UserSubscription","id":"sub-1","status":1,"paymentCardID":"card-1",
                "product":{"__typename":"SubscriptionProduct","tier":1,"design":{"__typename":"Design","id":"black",
                "imageURL":"https://example.invalid/card.png"}},"features":{"__typename":"SubscriptionFeatures"}}"""
            ))
            getAsJsonObject("rest").add("paytech-curve-card-pci/curve-card/42", JsonParser.parseString(
                """{"pan":"4111111111112222","cvv":"123","expiryDate":{"month":12,"year":2030}}"""
            ))
        }.toString())

        @get:ClassRule
        @JvmStatic
        val keyStore = AndroidKeyStore()
    }

    private val app = RuntimeEnvironment.getApplication()
    private val screens = mutableListOf<ActivityController<*>>()

    @Before
    fun device() {
        ShadowGoogleSignatureVerifier.installPlayServices()
        SignedInApp.startWorkManager()
    }

    @After
    fun stopApplication() {
        screens.reversed().forEach { if (!it.get().isDestroyed) it.pause().stop().destroy() }
        SignedInApp.stop()
    }

    /** [intent]'s screen, created, started and resumed without drawing. */
    private fun open(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val controller = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent)
        screens += controller
        return controller.create().start().resume().get()
    }

    /** The next screen the app starts, past the passcode's unlock screen (see [SignedInApp.unlocks]). */
    private fun started(): Intent {
        var next: Intent? = null
        awaitUntil {
            next = next ?: generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { !SignedInApp.unlocks(it) }
            next != null
        }
        return next!!
    }

    /** The passcode screen [from] asks for a result from (not the app lock's unlock screen). */
    private fun passcodeAsked(from: Activity): Intent? {
        var asked: Intent? = null
        awaitUntil {
            asked = asked ?: generateSequence { shadowOf(from).nextStartedActivityForResult?.intent }
                .firstOrNull { it.component?.className == PasscodeActivity::class.java.name && !SignedInApp.unlocks(it) }
            asked != null
        }
        return asked
    }

    @Test
    fun theCardDetailsLinkShowsTheCardAndItsDetailsAfterThePasscode() {
        signIn(backend)
        open(UriNavigationContract.getIntentForUri(app, Uri.parse("curve://account/cardDetails"))!!)

        val accountIntent = started()
        assertEquals(AccountActivity::class.java.name, accountIntent.component?.className)
        assertEquals(AccountActivityContract.Destination.OpenCardDetails, AccountActivityContract.getOnNewIntentParams(accountIntent)!!.destination)
        val account = open(accountIntent)
        awaitUntil { account.getString(R.string.manage) in texts(account) }
        assertTrue(texts(account).toString(), account.getString(R.string.manage) in texts(account))

        val passcode = passcodeAsked(account)
        assertTrue("no passcode asked", passcode != null)
        shadowOf(account).receiveResult(passcode!!, Activity.RESULT_OK, null)

        val number = listOf(R.id.card_number_1, R.id.card_number_2, R.id.card_number_3, R.id.card_number_4)
            .map { account.findViewById<TextView>(it) }
        awaitUntil { number.joinToString("") { it.text } == "4111111111112222" }
        assertEquals("4111111111112222", number.joinToString("") { it.text })
        assertEquals("123", account.findViewById<TextView>(R.id.card_cvv).text.toString())
    }

    /** The link's details ask comes as a second loaded state; the account list still holds one personal details. */
    @Test
    fun theCardDetailsLinkShowsThePersonalDetailsOnce() {
        signIn(backend)
        open(UriNavigationContract.getIntentForUri(app, Uri.parse("curve://account/cardDetails"))!!)

        val account = open(started())
        awaitUntil { account.getString(R.string.manage) in texts(account) }
        assertTrue("no passcode asked", passcodeAsked(account) != null)

        val personalDetails = account.findViewById<ViewGroup>(R.id.personal_details_container)
        awaitUntil(2_000) { personalDetails.childCount > 1 }
        assertEquals(1, personalDetails.childCount)
    }
}
