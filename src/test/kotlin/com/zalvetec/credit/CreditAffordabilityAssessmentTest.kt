package com.zalvetec.credit

import com.britenix.curve.main.SignedInApp
import android.widget.Button
import android.widget.EditText
import backend.Backend
import com.zalvetec.credit.AppScreens.awaitComposeText
import com.zalvetec.credit.AppScreens.awaitText
import com.zalvetec.credit.AppScreens.composeTap
import org.robolectric.shadows.ShadowChoreographer
import com.zalvetec.credit.affordabilityassessment.ui.CreditAffordabilityAssessmentActivity
import com.zalvetec.navigation.common.ActivityContract
import com.zalvetec.navigation.credit.CreditAffordabilityAssessmentActivityContract
import keystore.AndroidKeyStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The affordability journey goes from its intro to the financial status questions. */
@RunWith(RobolectricTestRunner::class)
// The sandbox of the tests that start the manifest's application (see CurveApplicationStartTest).
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CreditAffordabilityAssessmentTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = Backend(
            """{"customer":{"id":"acc-1","creditAffordabilityAssessmentJourney":{
            "intro":{"title":"Raise your limit","subtitle":"A few questions","imageRef":"AFFORDABILITY_ASSESSMENT_JOURNEY_INTRO_IMG","cta":"Start"},
            "financialAffordability":{"title":"Your finances","subtitle":"Monthly figures","currency":"GBP","exponent":2,"cta":"Next",
              "monthlyIncomePlaceholder":"Income","monthlyExpenditurePlaceholder":"Spending",
              "description":{"title":"Why","body":"To lend responsibly","cta":"OK"}},
            "readyToConnectAccounts":{"title":"Connect","subtitle":"Your bank","footnote":"Read only","imageRef":"connect","cta":"Connect"}}}}"""
        )

        @get:ClassRule
        @JvmStatic
        val keyStore = AndroidKeyStore()
    }

    @Before
    fun start() {
        AppScreens.signIn("acc-1")
        // The intro is Compose content with a loading shimmer that runs on: frames come as the main looper's clock
        // advances, not at once (a shown window otherwise never idles).
        ShadowChoreographer.setPaused(true)
    }

    @After
    fun stop() {
        ShadowChoreographer.setPaused(false)
        SignedInApp.stop()
    }

    @Test
    fun introLeadsToFinancialStatusQuestions() {
        val intent = CreditAffordabilityAssessmentActivityContract.getIntent(AppScreens.app, ActivityContract.Empty)
        val activity = AppScreens.openShown<CreditAffordabilityAssessmentActivity>(intent)
        activity.awaitComposeText("Raise your limit")

        // The intro's CTA is the next step: the financial status screen, whose CTA waits for both answers.
        activity.composeTap("Start")
        activity.awaitText("Your finances")
        val cta = activity.findViewById<Button>(R.id.financial_status_cta)
        assertEquals("Next", cta.text.toString())
        assertEquals(false, cta.isEnabled)
    }

    /** Amounts in pounds and pence lead on from the financial status questions to connecting an account. */
    @Test
    fun amountsWithPenceLeadToConnectingAnAccount() {
        val intent = CreditAffordabilityAssessmentActivityContract.getIntent(AppScreens.app, ActivityContract.Empty)
        val activity = AppScreens.openShown<CreditAffordabilityAssessmentActivity>(intent)
        activity.awaitComposeText("Raise your limit")
        activity.composeTap("Start")
        activity.awaitText("Your finances")

        activity.findViewById<EditText>(R.id.financial_status_monthly_income_input_edittext).setText("2500.50")
        activity.findViewById<EditText>(R.id.financial_status_monthly_expenditure_input_edittext).setText("1200")
        val cta = activity.findViewById<Button>(R.id.financial_status_cta)
        AppScreens.awaitUntil { cta.isEnabled }
        cta.performClick()

        activity.awaitComposeText("Connect")
    }
}
