package com.zalvetec.update_address

import com.britenix.curve.main.SignedInApp
import android.app.Activity
import android.content.Intent
import backend.Backend
import com.zalvetec.credit.AppScreens
import com.zalvetec.credit.AppScreens.awaitUntil
import com.zalvetec.credit.AppScreens.shown
import com.zalvetec.navigation.user.UpdateAddressActivityContract
import com.zalvetec.update_address.confirmation.ui.UpdateAddressConfirmationFragment
import com.zalvetec.update_address.databinding.FragmentUpdateAddressManualAddressBinding
import com.zalvetec.update_address.manual_address.ui.UpdateDataManualAddressFragment
import keystore.AndroidKeyStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The address screen, opened by its contract in the started app, shows the card's billing address from the
 * client orchestrator; edited by hand and confirmed with the passcode, it is sent back and the confirmation shows.
 */
@RunWith(RobolectricTestRunner::class)
// The sandbox of the tests that start the manifest's application (see CurveApplicationStartTest).
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class UpdateAddressTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = Backend(
            """{"customer":{"id":"acc-1"},"user":{"curveCard":{"billingAddress":{"houseNumber":"1","addressLine1":"Old Road",
            "addressLine2":"","city":"London","postcode":"N1 1AA","state":null,"countryCode":"GB"}}}}"""
        )

        @get:ClassRule
        @JvmStatic
        val keyStore = AndroidKeyStore()
    }

    @Before
    fun start() = AppScreens.signIn("acc-1")

    @After
    fun stop() = SignedInApp.stop()

    private fun address() =
        synchronized(backend.store) { backend.store["user"].asJsonObject["curveCard"].asJsonObject["billingAddress"].asJsonObject.deepCopy() }

    @Test
    fun anEditedAddressIsSentToTheServer() {
        val activity = AppScreens.open<UpdateAddressActivity>(
            UpdateAddressActivityContract.getIntent(AppScreens.app, UpdateAddressActivityContract.Params(isNavigationDisabled = false))
        )
        val form = FragmentUpdateAddressManualAddressBinding.bind(activity.shown<UpdateDataManualAddressFragment>().requireView())
        awaitUntil { form.updateAddressManualLine1.text.toString() == "Old Road" }
        assertEquals("N1 1AA", form.updateAddressManualPostcode.text.toString())

        form.updateAddressManualLine1.setText("2 New Street")
        awaitUntil { form.updateAddressManualContinue.isEnabled }
        form.updateAddressManualContinue.performClick()
        // The passcode check the screen asks for, passed.
        awaitUntil { shadowOf(activity).peekNextStartedActivityForResult() != null }
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent())

        activity.shown<UpdateAddressConfirmationFragment>()
        assertEquals("2 New Street", address()["addressLine1"].asString)
        assertEquals("N1 1AA", address()["postcode"].asString)
    }
}
