package com.zalvetec.confirmaddress

import backend.Backend
import com.britenix.curve.main.SignedInApp
import com.zalvetec.carddetails.InApp
import com.zalvetec.carddetails.InApp.awaitUntil
import com.zalvetec.carddetails.InApp.texts
import com.zalvetec.confirmaddress.ui.ConfirmAddressActivity
import com.zalvetec.design.dialog.SuccessDialog
import com.zalvetec.navigation.curvecard.confirmaddress.ConfirmAddressActivityContract
import keystore.AndroidKeyStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/**
 * Confirming the card's billing address in the business-card flow reissues the business card with the
 * employment type chosen, and the success dialog follows.
 */
@RunWith(RobolectricTestRunner::class)
// The sandbox of the tests that start the manifest's application (see CurveApplicationStartTest).
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ConfirmAddressActivityTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = Backend(
            """{"user":{"accountID":"acc-1","curveCard":{"__typename":"CurveCard","billingAddress":{"__typename":"Address",
            "houseNumber":"10","addressLine1":"Downing Street","addressLine2":null,"city":"London","postcode":"SW1A 2AA",
            "countryCode":"GB","state":null}}}}"""
        )

        @get:ClassRule
        @JvmStatic
        val keyStore = AndroidKeyStore()
    }

    @After
    fun stop() = SignedInApp.stop()

    @Test
    fun confirmingTheAddressReissuesTheBusinessCard() {
        InApp.signIn(backend)
        val ok = R.string.confirm_address_success_dialog_ok_cta
        val activity = InApp.open<ConfirmAddressActivity> {
            ConfirmAddressActivityContract.getIntent(RuntimeEnvironment.getApplication(), ConfirmAddressActivityContract.Params(
                ConfirmAddressActivityContract.TrackingOrigin.Default(), ConfirmAddressActivityContract.ChangeAddressType.HomeAddress,
                ConfirmAddressActivityContract.Source.CommercialCardFlow(2, ConfirmAddressActivityContract.SuccessDialog(ok, ok, ok)),
            ))
        }
        awaitUntil { texts(activity).any { "Downing Street" in it } }
        assertTrue(texts(activity).toString(), texts(activity).any { "Downing Street" in it })

        activity.findViewById<android.view.View>(R.id.confirm).performClick()

        val screen = activity.supportFragmentManager.fragments.first()
        awaitUntil { screen.childFragmentManager.fragments.any { it is SuccessDialog } }
        assertTrue(screen.childFragmentManager.fragments.any { it is SuccessDialog })
        assertEquals(2, synchronized(backend.store) {
            backend.store.getAsJsonArray("businessCardReissues").single().asJsonObject["employmentCode"].asInt
        })
    }
}
