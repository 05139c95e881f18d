package com.zalvetec.onboarding_v2

import android.view.View
import android.widget.EditText
import backend.Backend
import com.zalvetec.core.sharedpreferences.ApplicationPreferences
import com.zalvetec.navigation.onboarding.Journey
import com.zalvetec.navigation.onboarding.OnboardingActivityContract
import com.zalvetec.onboarding_v2.OnboardingJourney.Companion.awaitUntil
import com.zalvetec.onboarding_v2.OnboardingJourney.Companion.shown
import com.zalvetec.onboarding_v2.user_data_manual_address_usa.ui.UserDataManualAddressUsaFragment
import com.zalvetec.onboarding_v2.employment_type.EmploymentTypeFragment
import com.zalvetec.onboarding_v2.us_credit_annual_income.UsCreditAnnualIncomeFragment
import com.zalvetec.onboarding_v2.us_user_eligibility_approved.UsUserEligibilityApprovedFragment
import keystore.AndroidKeyStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The US journey's own steps: invite code (job 57), eligibility check (job 58), US address (job 33), annual income for US credit (job 59).
 */
@RunWith(RobolectricTestRunner::class)
// The sandbox of the tests that start the manifest's application (see CurveApplicationStartTest).
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class UsStepsTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = Backend("{}")

        @get:ClassRule
        @JvmStatic
        val keyStore = AndroidKeyStore()
    }

    private val journey = OnboardingJourney(backend)
    private val us = OnboardingActivityContract.Params(journey = Journey.US_ONBOARDING)

    @After
    fun stop() = stopKoin()

    @Test
    fun inviteCodeKeptAtSignUpLetsTheUserPastTheWaitlist() {
        journey.seed("us", listOf("US_WAITLIST_CHECK", "SELECT_EMPLOYMENT_TYPE"))
        GlobalContext.get().get<ApplicationPreferences>().usGatewayCode = "BETA-42"
        val activity = journey.open(us)

        activity.shown<EmploymentTypeFragment>()
        assertEquals("BETA-42", journey.answer("US_WAITLIST_CHECK")!!["code"].asString)
    }

    @Test
    fun eligibilityCheckLeadsToTheApprovedScreen() {
        journey.seed("us", listOf("US_ELIGIBILITY_WAITING", "US_ELIGIBILITY_APPROVED"))
        val activity = journey.open(us)

        activity.shown<UsUserEligibilityApprovedFragment>()
        assertTrue("US_ELIGIBILITY_WAITING" in journey.done())
    }

    @Test
    fun usAddressNeedsAFiveDigitZipThenIsSent() {
        journey.seed("us", listOf("ADD_US_ADDRESS", "SELECT_EMPLOYMENT_TYPE"),
            """{"ADD_US_ADDRESS": {"add_address_request": {"address_line_1": "1 Main Street", "city": "Albany", "state": "NY",
                 "country": "US", "postcode": ""}, "country_states": [{"id": "CA", "name": "California", "category": "state",
                 "available": true}, {"id": "NY", "name": "New York", "category": "state", "available": true}]}}""")
        val activity = journey.open(us)
        val view = activity.shown<UserDataManualAddressUsaFragment>().requireView()
        val cta = view.findViewById<View>(R.id.cta_continue)
        val zip = view.findViewById<EditText>(R.id.onboarding_address_zipcode)
        awaitUntil { view.findViewById<EditText>(R.id.onboarding_address_line_1).text.isNotEmpty() }

        zip.setText("1220")
        awaitUntil(500) { false }
        assertFalse(cta.isEnabled)
        zip.setText("12207")
        awaitUntil { cta.isEnabled }
        cta.performClick()

        activity.shown<EmploymentTypeFragment>()
        val answer = journey.answer("ADD_US_ADDRESS")!!
        assertEquals("NY", answer["state"].asString)
        assertEquals("12207", answer["postcode"].asString)
    }

    @Test
    fun annualIncomeInWholeDollarsIsSent() {
        journey.seed("us", listOf("ADD_US_ANNUAL_INCOME", "SELECT_EMPLOYMENT_TYPE"),
            """{"ADD_US_ANNUAL_INCOME": {"annual_income": {"currency": "USD"}, "disclaimer": {"text": "Include all income", "links": []}}}""")
        val activity = journey.open(us)
        val view = activity.shown<UsCreditAnnualIncomeFragment>().requireView()
        val income = view.findViewById<EditText>(R.id.onboarding_credit_annual_income)
        val cta = view.findViewById<View>(R.id.onboarding_credit_annual_income_button_continue)

        income.setText("52000.50")
        awaitUntil(500) { false }
        assertFalse(cta.isEnabled)
        income.setText("52000")
        awaitUntil { cta.isEnabled }
        cta.performClick()

        activity.shown<EmploymentTypeFragment>()
        val amount = journey.answer("ADD_US_ANNUAL_INCOME")!!["annual_income"].asJsonObject
        assertEquals(52000L, amount["minor_units"].asLong)
        assertEquals("USD", amount["currency"].asString)
    }
}
