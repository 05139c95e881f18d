package com.zalvetec.amazon_provisioning

import android.app.Activity
import android.widget.TextView
import backend.Backend
import com.britenix.curve.main.SignedInApp
import com.zalvetec.amazon_provisioning.ui.AmazonProvisioningActivity
import com.zalvetec.authentication.passcode.ui.PasscodeActivity
import com.zalvetec.carddetails.InApp
import com.zalvetec.carddetails.InApp.awaitUntil
import com.zalvetec.navigation.UriNavigationContract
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
 * Opened by the app's link to it, after the passcode the Amazon provisioning screen shows the card's number,
 * expiry and CVC from the card service, found by the card's global id in the user profile, for the customer to copy
 * into the retailer's wallet.
 */
@RunWith(RobolectricTestRunner::class)
// The sandbox of the tests that start the manifest's application (see CurveApplicationStartTest).
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AmazonProvisioningActivityTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = Backend(
            """{"user":{"accountID":"acc-1","userID":7,"firstName":"Ada","lastName":"Lovelace","emailVerified":true,
            "salesforceContactID":"sf","brazeID":"bz","kybStatus":"NOT_APPLICABLE","employmentStatus":[],
            "curveCard":{"__typename":"CurveCard","globalId":42,"design":"DESIGN_BLUE_BLUE","tier":"1","cardType":"VIRTUAL",
            "expiryDate":"03/27","status":1,"lastFourDigits":"1111","digitalCards":[]}},
            "rest":{"paytech-curve-card-pci/curve-card/42":{"pan":"4111111111111111","cvv":"123","expiryDate":{"month":3,"year":2027}}}}"""
        )

        @get:ClassRule
        @JvmStatic
        val keyStore = AndroidKeyStore()
    }

    @After
    fun stop() = SignedInApp.stop()

    @Test
    fun theCardDetailsShowOnceThePasscodeIsEntered() {
        InApp.signIn(backend)
        val activity = InApp.open<AmazonProvisioningActivity> {
            UriNavigationContract.getIntentForUri(RuntimeEnvironment.getApplication(),
                UriNavigationContract.getUri(UriNavigationContract.ScreenKeys.PROVISION_AMAZON))!!
        }
        awaitUntil { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val passcode = shadowOf(activity).nextStartedActivityForResult
        assertEquals(PasscodeActivity::class.java.name, passcode.intent.component?.className)
        shadowOf(activity).receiveResult(passcode.intent, Activity.RESULT_OK, null)

        val pan = activity.findViewById<TextView>(R.id.card_pan)
        awaitUntil { pan.text.isNotEmpty() }
        assertEquals("4111111111111111", pan.text.toString())
        assertEquals("03/27", activity.findViewById<TextView>(R.id.card_expiry).text.toString())
        assertEquals("123", activity.findViewById<TextView>(R.id.card_cvc).text.toString())
    }
}
