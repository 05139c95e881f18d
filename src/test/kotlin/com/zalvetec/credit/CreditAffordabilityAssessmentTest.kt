package com.zalvetec.credit

import backend.Backend
import com.zalvetec.credit.affordabilityassessment.mapper.CreditAffordabilityMapper
import com.zalvetec.credit.affordabilityassessment.ui.CreditAffordabilityAssessmentIntent
import com.zalvetec.credit.affordabilityassessment.ui.CreditAffordabilityAssessmentState
import com.zalvetec.credit.affordabilityassessment.ui.CreditAffordabilityAssessmentViewModel
import com.zalvetec.credit.affordabilityassessment.usecase.GetAffordabilityAssessmentJourneyUseCase
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 176: the affordability journey goes from its intro to the financial status questions. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CreditAffordabilityAssessmentTest {

    @get:Rule
    val backend = Backend(
        """{"customer":{"id":"acc-1","creditAffordabilityAssessmentJourney":{
        "intro":{"title":"Raise your limit","subtitle":"A few questions","imageRef":"intro","cta":"Start"},
        "financialAffordability":{"title":"Your finances","subtitle":"Monthly figures","currency":"GBP","exponent":2,"cta":"Next",
          "monthlyIncomePlaceholder":"Income","monthlyExpenditurePlaceholder":"Spending",
          "description":{"title":"Why","body":"To lend responsibly","cta":"OK"}},
        "readyToConnectAccounts":{"title":"Connect","subtitle":"Your bank","footnote":"Read only","imageRef":"connect","cta":"Connect"}}}}"""
    )

    @Test
    fun introLeadsToFinancialStatusQuestions() {
        val viewModel = CreditAffordabilityAssessmentViewModel(
            GetAffordabilityAssessmentJourneyUseCase(creditGraphQl(), CreditAffordabilityMapper()),
        )
        val (states, _) = viewModel.recordUntil({ s, _ -> s.any { it is CreditAffordabilityAssessmentState.Loaded.OnboardingInfo } }) {
            viewModel.onAction(CreditAffordabilityAssessmentIntent.LoadIntro)
        }
        val intro = states.filterIsInstance<CreditAffordabilityAssessmentState.Loaded.OnboardingInfo>().single()
        assertEquals("Raise your limit", intro.data.title)

        // The intro's CTA is the next step: the financial status screen, whose CTA waits for both answers.
        val (next, _) = viewModel.recordUntil({ s, _ -> s.any { it is CreditAffordabilityAssessmentState.Loaded.FinancialStatusInfo } }) {
            viewModel.onAction(intro.ctaIntent)
        }
        val status = next.filterIsInstance<CreditAffordabilityAssessmentState.Loaded.FinancialStatusInfo>().single()
        assertEquals("Your finances", status.data.info.title)
        assertEquals(false, status.ctaState.enabled)
    }
}
