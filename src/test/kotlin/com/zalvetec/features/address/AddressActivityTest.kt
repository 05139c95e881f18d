package com.zalvetec.features.address

import com.britenix.curve.main.SignedInApp
import android.app.Activity
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.AutoCompleteTextView
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.google.android.material.textfield.TextInputLayout
import com.zalvetec.credit.AppScreens
import com.zalvetec.credit.AppScreens.awaitText
import com.zalvetec.credit.AppScreens.shownTexts
import com.zalvetec.features.R
import com.zalvetec.features.address.ui.AddressActivity
import com.zalvetec.features.address.ui.adapter.AddressListAdapter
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
            """{"rest": {"account-subscriptions/countries": [{"id": "FR", "name": "France", "code": "FR", "available": true},
                 {"id": "GB", "name": "United Kingdom", "code": "GB", "available": true}],
               "user/postcodes/SW1A1AA": {"addresses": [{"address_id": "a1", "text_address": "10 Downing Street, London"}]},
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

    /** The addresses found for a postcode list "Address not found" once, also once the form's view is made again. */
    @Test
    fun theAddressesFoundListTheNotFoundEntryOnceWhenTheFormIsShownAgain() {
        val params = AddressActivityContract.Params(title = "Home address", isHomeAddress = true, allowAllCountries = true)
        val activity = AppScreens.open<AddressActivity>(AddressActivityContract.getIntent(AppScreens.app, params))
        AppScreens.awaitUntil { activity.findViewById<View>(R.id.autocompleteView) != null }
        // The customer names the country and presses Done: the postcode search opens.
        activity.findViewById<AutoCompleteTextView>(R.id.autocompleteView).apply { setText("United Kingdom") }
            .onEditorAction(EditorInfo.IME_ACTION_DONE)
        AppScreens.awaitUntil { activity.findViewById<View>(R.id.full_address).visibility == View.GONE }
        val postcode = activity.findViewById<TextInputLayout>(R.id.uk_postcode).editText!!
        AppScreens.awaitUntil { postcode.hasFocus() }
        postcode.setText("SW1A1AA")
        // Leaving the field for another looks the postcode up.
        activity.findViewById<View>(R.id.autocompleteView).requestFocus()
        activity.awaitText("10 Downing Street, London")
        val notFound = activity.getString(com.zalvetec.strings.R.string.address_not_found)
        assertEquals(1, activity.shownTexts().count { it == notFound })

        // The form's view is made again (as when it comes back from the back stack): its last state shows again.
        val form = activity.supportFragmentManager.findFragmentById(R.id.fragment_container)!!
        activity.supportFragmentManager.beginTransaction().detach(form).commitNow()
        activity.supportFragmentManager.beginTransaction().attach(form).commitNow()
        val entries = { (activity.findViewById<RecyclerView>(R.id.address_list).adapter as AddressListAdapter).currentList.map { it.text } }
        AppScreens.awaitUntil { entries() == listOf(notFound, "10 Downing Street, London") }
        assertEquals(listOf(notFound, "10 Downing Street, London"), entries())
    }
}
