package com.zalvetec.onboarding_v2

import android.view.View
import backend.Backend
import com.britenix.curve.main.SignedInApp
import com.zalvetec.onboarding_v2.OnboardingJourney.Companion.shown
import com.zalvetec.onboarding_v2.OnboardingJourney.Companion.texts
import com.zalvetec.onboarding_v2.employment_type.EmploymentTypeFragment
import com.zalvetec.onboarding_v2.kyb_failed.ui.KYBFailedFragment
import com.zalvetec.onboarding_v2.userineligible.presentation.UserIneligibleFragment
import keystore.AndroidKeyStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** A business that failed its checks goes on as a personal customer; an ineligible user is told and offered support. */
@RunWith(RobolectricTestRunner::class)
// The sandbox of the tests that start the manifest's application (see CurveApplicationStartTest).
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BusinessAndEligibilityStepsTest {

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
    fun failedBusinessCheckContinuesAsAPersonalCustomer() {
        journey.seed("onboarding", listOf("KNOW_YOUR_BUSINESS_FAILED", "SELECT_EMPLOYMENT_TYPE"))
        val activity = journey.open()
        val view = activity.shown<KYBFailedFragment>().requireView()

        view.findViewById<View>(R.id.kyb_failed_continue_with_customer_account_cta).performClick()

        activity.shown<EmploymentTypeFragment>()
        assertTrue(journey.answer("KNOW_YOUR_BUSINESS_FAILED")!!["continue_as_consumer"].asBoolean)
    }

    @Test
    fun ineligibleUserIsToldAndOfferedSupport() {
        journey.seed("onboarding", listOf("USER_INELIGIBLE"))
        val activity = journey.open()
        val view = activity.shown<UserIneligibleFragment>().requireView()

        assertTrue(texts(view).isNotEmpty())
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.user_ineligible_contact_support_cta).visibility)
        view.findViewById<View>(R.id.user_ineligible_contact_support_cta).performClick()
        assertTrue(activity.supportFragmentManager.fragments.any { it is UserIneligibleFragment })
    }
}
