package com.zalvetec.carddetails

import android.app.Activity
import android.widget.TextView
import backend.Backend
import com.britenix.curve.main.SignedInApp
import com.zalvetec.authentication.passcode.ui.PasscodeActivity
import com.zalvetec.carddetails.InApp.awaitUntil
import com.zalvetec.carddetails.InApp.texts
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
 * Job 87: the account screen shows the customer's card from the client orchestrator's user profile with its options;
 * opened on the card's details (the contract's destination), once the passcode is entered it shows the card's number
 * and CVC from the card service.
 */
@RunWith(RobolectricTestRunner::class)
// The sandbox of the tests that start the manifest's application (see CurveApplicationStartTest).
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AccountActivityTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = Backend(
            """{"customer":{"id":"acc-1"},"user":{"accountID":"acc-1","userID":7,"firstName":"Ada","lastName":"Lovelace","emailVerified":true,
            "salesforceContactID":"sf","brazeID":"bz","kybStatus":"NOT_APPLICABLE","employmentStatus":[],
            "curveCard":{"__typename":"CurveCard","globalId":42,"design":"DESIGN_BLUE_BLUE","tier":"1","cardType":"VIRTUAL",
            "expiryDate":"12/29","status":1,"lastFourDigits":"1234","digitalCards":[]}},
            "currentSubscription":{"__typename":"UserSubscription","id":"s1","status":1,"paymentCardID":"c1",
            "product":{"__typename":"SubscriptionProduct","tier":1,"design":{"__typename":"Design","id":"d1",
            "imageURL":"https://example.invalid/card.png"}},"features":{"__typename":"SubscriptionFeatures"}},
            "rest":{"paytech-curve-card-pci/curve-card/42":{"pan":"4111111111112222","cvv":"123","expiryDate":{"month":12,"year":2029}}}}"""
        )

        @get:ClassRule
        @JvmStatic
        val keyStore = AndroidKeyStore()
    }

    @After
    fun stop() = SignedInApp.stop()

    @Test
    fun theCardAndItsDetailsShowAfterThePasscode() {
        InApp.signIn(backend)
        val activity = InApp.open<Activity> {
            AccountActivityContract.getIntent(
                RuntimeEnvironment.getApplication(),
                AccountActivityContract.Params(AccountActivityContract.Destination.OpenCardDetails),
            )
        }
        awaitUntil(15_000) { activity.getString(R.string.manage) in texts(activity) }
        assertTrue(activity.getString(R.string.manage) in texts(activity))

        awaitUntil { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val passcode = shadowOf(activity).nextStartedActivityForResult
        assertEquals(PasscodeActivity::class.java.name, passcode.intent.component?.className)
        shadowOf(activity).receiveResult(passcode.intent, Activity.RESULT_OK, null)

        val number = listOf(R.id.card_number_1, R.id.card_number_2, R.id.card_number_3, R.id.card_number_4)
            .map { activity.findViewById<TextView>(it) }
        awaitUntil { number.joinToString("") { it.text } == "4111111111112222" }
        assertEquals("4111111111112222", number.joinToString("") { it.text })
        assertEquals("123", activity.findViewById<TextView>(R.id.card_cvv).text.toString())
    }
}
