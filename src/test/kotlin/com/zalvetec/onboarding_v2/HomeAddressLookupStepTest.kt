package com.zalvetec.onboarding_v2

import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.britenix.curve.main.SignedInApp
import com.zalvetec.onboarding_v2.OnboardingJourney.Companion.awaitUntil
import com.zalvetec.onboarding_v2.OnboardingJourney.Companion.awaitWhileTimePasses
import com.zalvetec.onboarding_v2.OnboardingJourney.Companion.shown
import com.zalvetec.onboarding_v2.OnboardingJourney.Companion.texts
import com.zalvetec.onboarding_v2.employment_type.EmploymentTypeFragment
import com.zalvetec.onboarding_v2.user_data_home_address_lookup.ui.UserDataHomeAddressLookupFragment
import keystore.AndroidKeyStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * The home address found with the Places SDK's autocomplete. No Google server is reachable here, so a typed
 * address finds no predictions and the screen offers the address typed by hand, which is sent. Runs on its own JVM
 * (app/pom.xml, places.test.jvm): the Places SDK needs Java 21+.
 */
@RunWith(RobolectricTestRunner::class)
// The sandbox of the tests that start the manifest's application (see CurveApplicationStartTest).
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeAddressLookupStepTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = Backend("{}")

        @get:ClassRule
        @JvmStatic
        val keyStore = AndroidKeyStore()
    }

    private val journey = OnboardingJourney(backend)

    @After
    fun stop() = SignedInApp.stop()

    @Test
    fun typedAddressWithoutPredictionsOffersTheManualEntryWhichIsSent() {
        journey.seed("onboarding", listOf("ADDRESS_LOOKUP", "SELECT_EMPLOYMENT_TYPE"), """{"ADDRESS_LOOKUP": {"region": "GB"}}""")
        val activity = journey.open()
        val view = activity.shown<UserDataHomeAddressLookupFragment>().requireView()
        val rows = view.findViewById<RecyclerView>(R.id.recycler_view_addresses)

        view.findViewById<EditText>(R.id.onboarding_address_lookup).setText("10 Downing Street")
        val manual = activity.getString(R.string.update_address_enter_address_manually)
        awaitWhileTimePasses { rows.adapter?.itemCount == 1 && manual in texts(rows) }
        assertEquals(1, rows.adapter!!.itemCount)
        assertTrue(manual in texts(rows))
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        activity.shown<EmploymentTypeFragment>()
        val answer = journey.answer("ADDRESS_LOOKUP")!!
        assertTrue(answer["manual_address_entry"].asBoolean)
        assertEquals("GB", answer["region"].asString)
        assertEquals(0, answer.getAsJsonArray("address_components").size())
    }

    @Test
    fun addressRefusedIsToldAndSentAgainWhenChosenAgain() {
        journey.seed("onboarding", listOf("ADDRESS_LOOKUP", "SELECT_EMPLOYMENT_TYPE"), """{"ADDRESS_LOOKUP": {"region": "IE"}}""")
        journey.refuse("ADDRESS_LOOKUP", """{"code": "server_error", "message": "Try later"}""")
        val activity = journey.open()
        val view = activity.shown<UserDataHomeAddressLookupFragment>().requireView()
        val rows = view.findViewById<RecyclerView>(R.id.recycler_view_addresses)
        view.findViewById<EditText>(R.id.onboarding_address_lookup).setText("1 Grafton Street")
        awaitWhileTimePasses { rows.findViewHolderForAdapterPosition(0) != null }
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        val error = activity.getString(R.string.generic_error_v3)
        awaitUntil { error in texts(activity.window.decorView) }
        assertTrue(error in texts(activity.window.decorView))
        assertTrue(activity.supportFragmentManager.fragments.none { it is EmploymentTypeFragment })

        backend.store.getAsJsonObject("onboarding").getAsJsonObject("errors").remove("ADDRESS_LOOKUP")
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        activity.shown<EmploymentTypeFragment>()
        assertEquals("IE", journey.answer("ADDRESS_LOOKUP")!!["region"].asString)
    }

    @Test
    fun stepWithoutRegionTellsTheErrorAndOffersSupport() {
        journey.seed("onboarding", listOf("ADDRESS_LOOKUP", "SELECT_EMPLOYMENT_TYPE"), """{"ADDRESS_LOOKUP": {"region": ""}}""")
        val activity = journey.open()
        val view = activity.shown<UserDataHomeAddressLookupFragment>().requireView()

        awaitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(activity.getString(R.string.onboarding_address_lookup_search_empty_region_error_message) in texts(dialog.window!!.decorView))
        assertFalse(view.findViewById<View>(R.id.onboarding_address_lookup).isEnabled)
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.btn_contact_support).visibility)
        assertTrue(journey.answer("ADDRESS_LOOKUP") == null)
    }
}
