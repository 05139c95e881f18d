package com.zalvetec.curvepay

import android.content.pm.PackageManager
import android.nfc.cardemulation.CardEmulation
import android.view.View
import backend.Backend
import com.zalvetec.core.sharedpreferences.ApplicationPreferences
import com.zalvetec.curvepay.PhonePayments.awaitLoaded
import com.zalvetec.curvepay.PhonePayments.phonePaymentsOffer
import keystore.AndroidKeyStore
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowCardEmulation

/**
 * Whether the app asks to be the default tap-to-pay app, in the started app. The card hub offers phone
 * payments while the app isn't the phone's default payment service or no card is on the phone. Without host card
 * emulation, or with the remote config's flag off, nothing is offered.
 */
@RunWith(RobolectricTestRunner::class)
// The sandbox of the tests that start the manifest's application (see CurveApplicationStartTest).
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DefaultTapToPayAppTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = Backend(PhonePayments.seed())

        @get:ClassRule
        @JvmStatic
        val keyStore = AndroidKeyStore()
    }

    @Before
    fun start() = PhonePayments.start(backend)

    @After
    fun stop() = PhonePayments.stop(backend)

    private fun offered() = PhonePayments.openCardHub().awaitLoaded().phonePaymentsOffer()?.visibility == View.VISIBLE

    @Test
    fun theHubOffersPhonePaymentsUntilTheAppIsTheDefaultWithACardOnThePhone() {
        assertTrue(offered())

        // Phone payments turned on before: a card on the phone, the app not yet the default payment service.
        GlobalContext.get().get<ApplicationPreferences>().curvePayCardProvisioned = true
        assertTrue(offered())

        // Made the default payment service, in the phone's settings.
        ShadowCardEmulation.setDefaultServiceForCategory(PhonePayments.paymentService, CardEmulation.CATEGORY_PAYMENT)
        assertTrue(!offered())
    }

    @Test
    fun nothingIsOfferedWithoutCardEmulationOrWithTheFlagOff() {
        shadowOf(PhonePayments.app.packageManager).setSystemFeature(PackageManager.FEATURE_NFC_HOST_CARD_EMULATION, false)
        assertTrue(!offered())

        shadowOf(PhonePayments.app.packageManager).setSystemFeature(PackageManager.FEATURE_NFC_HOST_CARD_EMULATION, true)
        PhonePayments.setFlag(backend, false)
        assertTrue(!offered())

        PhonePayments.setFlag(backend, true)
        assertTrue(offered())
    }
}
