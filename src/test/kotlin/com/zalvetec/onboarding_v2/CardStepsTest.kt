package com.zalvetec.onboarding_v2

import android.app.Activity
import android.view.View
import backend.Backend
import com.zalvetec.onboarding_v2.OnboardingJourney.Companion.awaitUntil
import com.zalvetec.onboarding_v2.OnboardingJourney.Companion.shown
import com.zalvetec.onboarding_v2.OnboardingJourney.Companion.texts
import com.zalvetec.onboarding_v2.product_selector_v2_intro.ui.ProductSelectorIntroOnboardingFragment
import com.zalvetec.subscription.productSelector.intro.ProductSelectorIntroFragment
import com.zalvetec.onboarding_v2.cardSelectorIntro.presentation.CardSelectorIntroFragment
import com.zalvetec.onboarding_v2.employment_type.EmploymentTypeFragment
import com.zalvetec.onboarding_v2.ordercurvecard.presentation.OrderCardFragment
import keystore.AndroidKeyStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf

/** Jobs 39 (plan intro), 41 (card design chosen in the card selector) and 42 (order the card). */
@RunWith(RobolectricTestRunner::class)
// The sandbox of the tests that start the manifest's application (see CurveApplicationStartTest).
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CardStepsTest {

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
    fun stop() = stopKoin()

    @Test
    fun planIntroShowsTheServersTextsAndMovesOn() {
        journey.seed("onboarding", listOf("PRODUCT_SELECTOR_V2_INTRO", "SELECT_EMPLOYMENT_TYPE"),
            """{"PRODUCT_SELECTOR_V2_INTRO": {"title": "Pick your plan", "caption": "Change it any time", "image_url": "", "cta_title": "See plans"}}""")
        val activity = journey.open()
        val host = activity.shown<ProductSelectorIntroOnboardingFragment>()
        awaitUntil { host.childFragmentManager.fragments.any { it is ProductSelectorIntroFragment && it.view != null } }
        val intro = host.childFragmentManager.fragments.filterIsInstance<ProductSelectorIntroFragment>().single().requireView()
        awaitUntil { "Pick your plan" in texts(intro) }
        assertTrue("Pick your plan" in texts(intro))

        intro.findViewById<View>(R.id.navigate_button).performClick()

        activity.shown<EmploymentTypeFragment>()
        assertTrue("PRODUCT_SELECTOR_V2_INTRO" in journey.done())
    }

    @Test
    fun cardChosenInTheSelectorMovesOn() {
        journey.seed("onboarding", listOf("CARD_SELECTOR_INTRO", "SELECT_EMPLOYMENT_TYPE"))
        val activity = journey.open()
        activity.shown<CardSelectorIntroFragment>()
        awaitUntil { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val selector = shadowOf(activity).nextStartedActivityForResult.intent
        assertTrue(selector.component!!.className.endsWith("CardSelectorIntroActivity"))

        shadowOf(activity).receiveResult(selector, Activity.RESULT_OK, null)

        activity.shown<EmploymentTypeFragment>()
        assertTrue("CARD_SELECTOR_INTRO" in journey.done())
    }

    @Test
    fun orderingTheCardIsSent() {
        journey.seed("onboarding", listOf("ORDER_CURVE_CARD", "SELECT_EMPLOYMENT_TYPE"))
        val activity = journey.open()
        val view = activity.shown<OrderCardFragment>().requireView()

        view.findViewById<View>(R.id.order_card_cta).performClick()

        activity.shown<EmploymentTypeFragment>()
        assertTrue(journey.answer("ORDER_CURVE_CARD")!!["order_physical_card"].asBoolean)
    }

}
