package com.zalvetec.customersupport

import backend.Backend
import com.britenix.curve.application.ShadowGoogleSignatureVerifier
import com.britenix.curve.main.SignedInApp
import keystore.AndroidKeyStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The signed-in customer is identified to support and described (mobile services, root flag). */
@RunWith(RobolectricTestRunner::class)
// The sandbox of the tests that start the manifest's application (see CurveApplicationStartTest).
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [ShadowGoogleSignatureVerifier::class], instrumentedPackages = ["com.google.android.gms.common"])
class DranebexLoginWorkerTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = Backend(SupportApp.seed())

        @get:ClassRule
        @JvmStatic
        val keyStore = AndroidKeyStore()
    }

    @Before
    fun device() {
        ShadowGoogleSignatureVerifier.installPlayServices()
        SignedInApp.startWorkManager()
    }

    @After
    fun stopApplication() = SignedInApp.stop()

    @Test
    fun signedInCustomerIsIdentifiedAndDescribed() {
        SupportApp.signInAndIdentify(backend)

        val customer = SupportApp.customer(backend)!!
        assertEquals("app-token", customer["externalToken"].asString)
        assertEquals("Google", customer.getAsJsonObject("custom")["mobileServicesStr"].asString)
        assertTrue(customer.getAsJsonObject("custom").has("rootedDeviceBool"))
    }
}
