package com.zalvetec.fundingSource

import android.app.Activity
import backend.Backend
import com.braintreepayments.api.PayPalNativeCheckoutAccountNonce
import com.britenix.curve.main.SignedInApp
import com.zalvetec.carddetails.InApp
import com.zalvetec.carddetails.InApp.awaitUntil
import com.zalvetec.fundingSource.addPayPal.ui.AddPayPalActivity
import com.zalvetec.navigation.fundingSource.add.AddPayPalActivityContract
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
 * The PayPal screen gets a client token from the gateway for the checkout; the nonce the checkout answers
 * with (the PayPal sheet, which this host doesn't have, calls the screen back) is linked as a funding source and the
 * screen returns its id.
 */
@RunWith(RobolectricTestRunner::class)
// The sandbox of the tests that start the manifest's application (see CurveApplicationStartTest).
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AddPayPalActivityTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = Backend("""{"customer":{"id":"acc-1"}}""")

        @get:ClassRule
        @JvmStatic
        val keyStore = AndroidKeyStore()
    }

    @After
    fun stop() = SignedInApp.stop()

    @Test
    fun theAccountTheCheckoutAnswersWithIsLinked() {
        InApp.signIn(backend)
        val activity = InApp.open<AddPayPalActivity> {
            AddPayPalActivityContract.getIntent(RuntimeEnvironment.getApplication(),
                AddPayPalActivityContract.Params(AddPayPalActivityContract.Params.Origin.Wallet))
        }
        awaitUntil { synchronized(backend.store) { backend.store.has("paypalClientToken") } }

        activity.onPayPalSuccess(PayPalNativeCheckoutAccountNonce("nonce-1", "GB"))
        awaitUntil { activity.isFinishing }

        val linked = synchronized(backend.store) { backend.store.getAsJsonArray("paypalFundingSources").single().asJsonObject }
        assertEquals("nonce-1", linked["paymentNonce"].asString)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(
            AddPayPalActivityContract.Result.Success(linked["id"].asString),
            AddPayPalActivityContract.getActivityResults(Activity.RESULT_OK, shadowOf(activity).resultIntent),
        )
    }
}
