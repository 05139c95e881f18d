package com.zalvetec.cardpay

import android.app.Activity
import android.view.View
import android.widget.TextView
import backend.Backend
import com.britenix.curve.main.SignedInApp
import com.zalvetec.authentication.passcode.ui.PasscodeActivity
import com.zalvetec.carddetails.InApp
import com.zalvetec.carddetails.InApp.awaitUntil
import com.zalvetec.cardpay.ui.CurvePayCardActivity
import com.zalvetec.cardpin.CardPinActivity
import com.zalvetec.navigation.common.ActivityContract
import com.zalvetec.navigation.curve_pay_card.CurvePayCardActivityContract
import keystore.AndroidKeyStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The phone-payment card hub, opened by its contract's intent, shows the customer's physical card from the
 * client orchestrator's profile with its rows (card information, PIN as the gateway's features allow, lock), and its
 * PIN row opens the card PIN screen; once the passcode is entered, its card information row shows the card's number,
 * expiry and CVV from the card service.
 */
@RunWith(RobolectricTestRunner::class)
// The sandbox of the tests that start the manifest's application (see CurveApplicationStartTest).
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CurvePayCardActivityTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = Backend(
            """{"user":{"accountID":"acc-1","userID":7,"emailVerified":true,"salesforceContactID":"sf","brazeID":"bz",
            "kybStatus":"NOT_APPLICABLE","employmentStatus":[],"curveCard":{"__typename":"CurveCard","globalId":42,
            "design":"DESIGN_BLUE_BLUE","cardType":"PHYSICAL","status":1,"lastFourDigits":"1234","digitalCards":[]}},
            "customer":{"id":"acc-1","market":"MARKET_UK","features":{"__typename":"Features",
            "curveCard":{"viewAccountLimits":true,"viewPin":true,"curveFronted":false,"mastercard":{"benefits":false,"benefitsLink":""}},
            "openBanking":{"enabled":false},"settings":{"community":false},"fundingCard":{"displayCurrency":false},
            "discoverCurve":{"discoverCurveEnabled":false},"shareCurve":{"shareType":"SHARE_DISABLED"},"paymentMethods":[]}},
            "rest":{"paytech-curve-card-pci/curve-card/42":{"pan":"4111111111112222","cvv":"123","expiryDate":{"month":12,"year":2030}}}}"""
        )

        @get:ClassRule
        @JvmStatic
        val keyStore = AndroidKeyStore()
    }

    @After
    fun stop() = SignedInApp.stop()

    @Test
    fun theCardsRowsShowAndThePinRowOpensThePin() {
        InApp.signIn(backend)
        val activity = InApp.open<CurvePayCardActivity> {
            CurvePayCardActivityContract.getIntent(RuntimeEnvironment.getApplication(), ActivityContract.Empty)
        }
        val rows = { listOf(R.id.card_information, R.id.card_pin, R.id.lock_card).map { activity.findViewById<View>(it) } }
        awaitUntil { rows().all { it?.visibility == View.VISIBLE } }
        assertEquals(InApp.texts(activity).toString(), listOf(View.VISIBLE, View.VISIBLE, View.VISIBLE), rows().map { it?.visibility })

        rows()[1].performClick()

        awaitUntil { shadowOf(activity).peekNextStartedActivityForResult() != null }
        assertEquals(CardPinActivity::class.java.name, shadowOf(activity).nextStartedActivityForResult.intent.component?.className)
    }

    @Test
    fun theCardInformationRowShowsTheCardsNumberAndCvvAfterThePasscode() {
        InApp.signIn(backend)
        val activity = InApp.open<CurvePayCardActivity> {
            CurvePayCardActivityContract.getIntent(RuntimeEnvironment.getApplication(), ActivityContract.Empty)
        }
        val information = { activity.findViewById<View>(R.id.card_information) }
        awaitUntil { information()?.visibility == View.VISIBLE }
        information().performClick()

        var passcode: android.content.Intent? = null
        awaitUntil {
            passcode = passcode ?: generateSequence { shadowOf(activity).nextStartedActivityForResult?.intent }
                .firstOrNull { it.component?.className == PasscodeActivity::class.java.name && !SignedInApp.unlocks(it) }
            passcode != null
        }
        shadowOf(activity).receiveResult(passcode!!, Activity.RESULT_OK, null)

        val number = listOf(R.id.card_number_1, R.id.card_number_2, R.id.card_number_3, R.id.card_number_4)
            .map { activity.findViewById<TextView>(it) }
        awaitUntil { number.joinToString("") { it.text } == "4111111111112222" }
        assertEquals("4111111111112222", number.joinToString("") { it.text })
        assertEquals("12/30", activity.findViewById<TextView>(R.id.card_expiry).text.toString())
        assertEquals("123", activity.findViewById<TextView>(R.id.card_cvv).text.toString())
    }
}
