package com.zalvetec.xpayprovision

import backend.Backend
import com.britenix.curve.main.SignedInApp
import com.zalvetec.carddetails.InApp
import com.zalvetec.carddetails.InApp.awaitUntil
import com.zalvetec.navigation.xpay_provisioning.Source
import com.zalvetec.navigation.xpay_provisioning.XPayProvisionActivityContract
import com.zalvetec.xpayprovision.presentation.XPayProvisionActivity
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
 * Offered to add the card to a phone wallet, a device where neither Google's nor Samsung's wallet is
 * available (the wallet SDKs' stand-ins answer as on such a device) skips the screen: it closes with "skip".
 */
@RunWith(RobolectricTestRunner::class)
// The sandbox of the tests that start the manifest's application (see CurveApplicationStartTest).
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class XPayProvisionActivityTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = Backend(
            """{"user":{"firstName":"Ada","lastName":"Lovelace","mobileNumber":{"number":"7700900000","prefix":"44"},
            "curveCard":{"globalId":"42","lastFourDigits":"1234","billingAddress":{"addressLine1":"1 Road","addressLine2":null,
            "city":"London","postcode":"N1 1AA","countryCode":"GB"}}},
            "currentSubscription":{"product":{"design":{"imageURL":"https://example.invalid/card.png"}}}}"""
        )

        @get:ClassRule
        @JvmStatic
        val keyStore = AndroidKeyStore()
    }

    @After
    fun stop() = SignedInApp.stop()

    @Test
    fun withNoWalletOnTheDeviceTheScreenIsSkipped() {
        InApp.signIn(backend)
        val activity = InApp.open<XPayProvisionActivity> {
            XPayProvisionActivityContract.getIntent(RuntimeEnvironment.getApplication(), XPayProvisionActivityContract.Params(Source.LAUNCHPAD))
        }
        awaitUntil { activity.isFinishing }
        assertTrue(activity.isFinishing)
        val result = XPayProvisionActivityContract.getActivityResults(shadowOf(activity).resultCode, shadowOf(activity).resultIntent)
        assertEquals(true, result?.skip)
    }
}
