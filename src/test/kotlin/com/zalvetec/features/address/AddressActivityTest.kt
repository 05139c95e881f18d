package com.zalvetec.features.address

import com.britenix.curve.main.SignedInApp
import android.app.Activity
import android.view.View
import backend.Backend
import com.google.android.material.textfield.TextInputLayout
import com.zalvetec.credit.AppScreens
import com.zalvetec.features.R
import com.zalvetec.features.address.ui.AddressActivity
import com.zalvetec.navigation.legacy.AddressActivityContract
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
 * The legacy address form (opened by its contract's intent in the started app) loads the countries; the
 * customer's (non-UK) country opens the manual form, and the typed home address is saved on the user with the
 * country's id.
 */
@RunWith(RobolectricTestRunner::class)
// The sandbox of the tests that start the manifest's application (see CurveApplicationStartTest).
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AddressActivityTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = Backend(
            """{"rest": {"account-subscriptions/countries": [{"id": "FR", "name": "France", "code": "FR", "available": true}],
               "user/v2/user": {"first_name": "Ada"}}}"""
        )

        @get:ClassRule
        @JvmStatic
        val keyStore = AndroidKeyStore()
    }

    @Before
    fun start() = AppScreens.signIn("acc-1")

    @After
    fun stop() = SignedInApp.stop()

    @Test
    fun aTypedHomeAddressIsSavedWithTheCountryId() {
        val params = AddressActivityContract.Params(title = "Home address", isHomeAddress = true, country = "France")
        val activity = AppScreens.open<AddressActivity>(AddressActivityContract.getIntent(AppScreens.app, params))
        val manualForm = { activity.findViewById<View>(R.id.layout_no_uk) }
        AppScreens.awaitUntil { activity.findViewById<View>(R.id.confirm_button) != null }

        // The country alone is confirmed first: the manual form for it opens.
        activity.findViewById<View>(R.id.confirm_button).performClick()
        AppScreens.awaitUntil { manualForm()?.visibility == View.VISIBLE }
        fun type(id: Int, text: String) = activity.findViewById<TextInputLayout>(id).editText!!.setText(text)
        type(R.id.house_number, "4")
        type(R.id.address_line1, "Rue Cler")
        type(R.id.town, "Paris")
        type(R.id.postcode_nonuk, "75007")
        activity.findViewById<View>(R.id.confirm_button).performClick()

        val user = { backend.store.getAsJsonObject("rest").getAsJsonObject("user/v2/user") }
        AppScreens.awaitUntil { activity.isFinishing && user().has("home_address[address_line_1]") }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("Rue Cler", user()["home_address[address_line_1]"].asString)
        assertEquals("FR", user()["home_address[country]"].asString)
    }
}
