package com.zalvetec.onboarding_v2

import android.view.View
import backend.Backend
import com.britenix.curve.main.SignedInApp
import com.google.gson.JsonObject
import com.ixsafen.android.sdk.capture.IxsafenCaptureActivity
import com.zalvetec.navigation.onboarding.Journey
import com.zalvetec.navigation.onboarding.OnboardingActivityContract
import com.zalvetec.onboarding_v2.OnboardingJourney.Companion.awaitUntil
import com.zalvetec.onboarding_v2.OnboardingJourney.Companion.shown
import com.zalvetec.onboarding_v2.activity.ui.OnboardingActivity
import com.zalvetec.onboarding_v2.docandselfie.presentation.DocAndSelfieFragment
import com.zalvetec.onboarding_v2.employment_type.EmploymentTypeFragment
import keystore.AndroidKeyStore
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The identity check: the ID document and selfie taken in the capture flow during onboarding, and the same
 * check asked for again by customer due diligence, in its own journey.
 */
@RunWith(RobolectricTestRunner::class)
// The sandbox of the tests that start the manifest's application (see CurveApplicationStartTest).
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class IdentityStepsTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = Backend("{}")

        @get:ClassRule
        @JvmStatic
        val keyStore = AndroidKeyStore()
    }

    private val journey = OnboardingJourney(backend)

    @Before
    fun noChecksYet() {
        backend.store.remove("identityChecks")
    }

    @After
    fun stop() = SignedInApp.stop()

    @Test
    fun documentAndSelfieTakenInTheCaptureFlowAreConfirmedThenTheStepMovesOn() {
        journey.seed("onboarding", listOf("DOC_AND_SELFIE", "SELECT_EMPLOYMENT_TYPE"), """{"DOC_AND_SELFIE": {"user_id": 42, "retry": false}}""")
        val activity = journey.open()

        capture(activity)

        activity.shown<EmploymentTypeFragment>()
        assertTrue("DOC_AND_SELFIE" in journey.done())
        assertEquals(listOf(true), checks().map { it["documentsUploaded"].asBoolean })
    }

    @Test
    fun dueDiligenceAsksForTheCheckAgainAndClosesOnceItIsConfirmed() {
        journey.seed("doc_and_selfie", listOf("DOC_AND_SELFIE"), """{"DOC_AND_SELFIE": {"user_id": 42, "retry": true}}""")
        val activity = journey.open(OnboardingActivityContract.Params(journey = Journey.CDD_DOC_AND_SELFIE))

        capture(activity)

        awaitUntil { activity.isFinishing }
        assertTrue(activity.isFinishing)
        assertTrue("DOC_AND_SELFIE" in journey.done())
        assertEquals(listOf(true), checks().map { it["documentsUploaded"].asBoolean })
    }

    /** Starts the capture flow from the step's screen and hands its result back (the flow's stand-in takes no photos). */
    private fun capture(activity: OnboardingActivity) {
        val start = activity.shown<DocAndSelfieFragment>().requireView().findViewById<View>(R.id.doc_and_selfie_primary_cta)
        awaitUntil { start.hasOnClickListeners() && checks().isNotEmpty() }
        start.performClick()
        awaitUntil { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val flow = shadowOf(activity).nextStartedActivityForResult.intent
        val captured = Robolectric.buildActivity(IxsafenCaptureActivity::class.java, flow).setup().get()
        shadowOf(activity).receiveResult(flow, shadowOf(captured).resultCode, shadowOf(captured).resultIntent)
    }

    private fun checks(): List<JsonObject> =
        backend.store.getAsJsonObject("identityChecks")?.entrySet()?.map { it.value.asJsonObject }.orEmpty()
}
