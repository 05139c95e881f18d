package com.zalvetec.onboarding_v2

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.britenix.curve.main.SignedInApp
import com.zalvetec.navigation.onboarding.Journey
import com.zalvetec.navigation.onboarding.OnboardingActivityContract
import com.zalvetec.navigation.onboarding_country_picker.CountryPickerActivityContract
import com.zalvetec.onboarding_v2.common.model.Address
import com.zalvetec.onboarding_v2.user_data_select_billing_address.SelectBillingAddressActivity
import com.zalvetec.onboarding_v2.OnboardingJourney.Companion.awaitUntil
import com.zalvetec.onboarding_v2.OnboardingJourney.Companion.shown
import com.zalvetec.onboarding_v2.OnboardingJourney.Companion.texts
import com.zalvetec.onboarding_v2.employment_type.EmploymentTypeFragment
import com.zalvetec.onboarding_v2.user_data_address_list.AddressListFragment
import com.zalvetec.onboarding_v2.user_data_country_selection.ui.CountrySelectionFragment
import com.zalvetec.onboarding_v2.user_data_home_address.UserDataHomeAddressFragment
import com.zalvetec.onboarding_v2.user_data_manual_address.UserDataManualAddressFragment
import keystore.AndroidKeyStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Country of residence, home address found by postcode, address typed by hand, a card's billing address. */
@RunWith(RobolectricTestRunner::class)
// The sandbox of the tests that start the manifest's application (see CurveApplicationStartTest).
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AddressStepsTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = Backend(
            """{"rest": {
                 "user/postcodes/SW1A1AA": {"addresses": [{"address_id": "a1", "text_address": "10 Downing Street, London"}]},
                 "user/address/id/a1": {"provider_address_id": "a1", "label": "10 Downing Street, London", "house_number": "10",
                   "address_line_1": "Downing Street", "address_line_2": "", "postcode": "SW1A 1AA", "city": "London", "country": "GB"},
                 "account-subscriptions/countries/US/states": [{"id": "CA", "name": "California", "category": "state", "available": true},
                   {"id": "NY", "name": "New York", "category": "state", "available": true}]
               }}"""
        )

        @get:ClassRule
        @JvmStatic
        val keyStore = AndroidKeyStore()
    }

    private val journey = OnboardingJourney(backend)

    @After
    fun stop() = SignedInApp.stop()

    @Test
    fun countryChosenInThePickerIsSent() {
        journey.seed("onboarding", listOf("ADD_COUNTRY", "SELECT_EMPLOYMENT_TYPE"))
        val activity = journey.open()
        val view = activity.shown<CountrySelectionFragment>().requireView()
        // Its first state shows that no country is picked yet.
        awaitUntil { activity.getString(R.string.onboarding_country_picker_default) in texts(view) }
        val cta = view.findViewById<View>(R.id.cta_continue)
        assertFalse(cta.isEnabled)

        view.findViewById<View>(R.id.onboarding_country_selector_picker).performClick()
        awaitUntil { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val picker = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals("onboarding_home_address", CountryPickerActivityContract.getOnNewIntentParams(picker)!!.analytics)
        val chosen = Intent().also { CountryPickerActivityContract.putResultExtra(it, CountryPickerActivityContract.Result("Ireland", "IE")) }
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, chosen)
        awaitUntil { cta.isEnabled }
        cta.performClick()

        activity.shown<EmploymentTypeFragment>()
        assertEquals("IE", journey.answer("ADD_COUNTRY")!!["country"].asString)
    }

    @Test
    fun addressPickedFromThePostcodesAddressesIsSent() {
        journey.seed("onboarding", listOf("POSTCODE_SEARCH", "SELECT_EMPLOYMENT_TYPE"))
        val activity = journey.open()
        val view = activity.shown<UserDataHomeAddressFragment>().requireView()
        val find = view.findViewById<View>(R.id.cta_continue)
        // The step's first state (its view model's action runs off the main thread) disables it.
        awaitUntil { !find.isEnabled }
        assertFalse(find.isEnabled)

        view.findViewById<EditText>(R.id.onboarding_post_code).setText("SW1A1AA")
        awaitUntil { find.isEnabled }
        find.performClick()
        val rows = activity.shown<AddressListFragment>().requireView().findViewById<RecyclerView>(R.id.recycler_addresses)
        awaitUntil { rows.adapter?.itemCount == 2 }
        // The sheet's window is not laid out under this host: its list is laid out here, as on a phone's screen.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        rows.layout(0, 0, rows.measuredWidth, rows.measuredHeight)
        // The first row offers the address typed by hand.
        assertTrue("10 Downing Street, London" in texts(rows.findViewHolderForAdapterPosition(1)!!.itemView))
        rows.findViewHolderForAdapterPosition(1)!!.itemView.performClick()

        activity.shown<EmploymentTypeFragment>()
        val answer = journey.answer("POSTCODE_SEARCH")!!
        assertEquals("Downing Street", answer["address_line_1"].asString)
        assertEquals("SW1A 1AA", answer["postcode"].asString)
    }

    @Test
    fun manualAddressNeedsItsFirstLineThenIsSent() {
        journey.seed("onboarding", listOf("ADD_ADDRESS", "SELECT_EMPLOYMENT_TYPE"),
            """{"ADD_ADDRESS": {"address_line_1": "", "postcode": "M1 1AE", "city": "Manchester", "country": "GB"}}""")
        val activity = journey.open()
        val view = activity.shown<UserDataManualAddressFragment>().requireView()
        val cta = view.findViewById<View>(R.id.cta_continue)
        assertFalse(cta.isEnabled)

        view.findViewById<EditText>(R.id.onboarding_address_line_1).setText("1 Piccadilly")
        awaitUntil { cta.isEnabled }
        cta.performClick()

        activity.shown<EmploymentTypeFragment>()
        val answer = journey.answer("ADD_ADDRESS")!!
        assertEquals("1 Piccadilly", answer["address_line_1"].asString)
        assertEquals("GB", answer["country"].asString)
    }

    @Test
    fun usBillingAddressKeepsItsStateAndIsHandedBack() {
        val app = RuntimeEnvironment.getApplication()
        val address = Address("", "1 Main Street", "", "12207", "Albany", "US", "NY")
        val activity = Robolectric.buildActivity(SelectBillingAddressActivity::class.java, SelectBillingAddressActivity.getIntent(
            app, address, Journey.ADD_FUNDING_CARD, SelectBillingAddressActivity.Companion.AddressType.BILLING,
            OnboardingActivityContract.Origin.WALLET)).setup().get()
        val state = activity.findViewById<TextView>(R.id.onboarding_billing_address_state)
        awaitUntil { state.text.toString() == "New York" }
        assertEquals("New York", state.text.toString())

        activity.findViewById<View>(R.id.cta_continue).performClick()
        awaitUntil { activity.isFinishing }

        val chosen = shadowOf(activity).resultIntent.getParcelableExtra<Address>(SelectBillingAddressActivity.SELECT_BILLING_ADDRESS_RESULT)
        assertEquals(address, chosen)
    }
}
