package com.zalvetec.modularonboarding.credit

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.britenix.curve.main.SignedInApp
import com.google.android.material.textfield.TextInputLayout
import com.zalvetec.modularonboarding.credit.credit_dependents.ui.CreditDependentsFragment
import com.zalvetec.modularonboarding.credit.credit_financial_status.ui.CreditFinancialStatusFragment
import com.zalvetec.modularonboarding.credit.credit_linked_bank_accounts_aisp.ui.CreditLinkedBankAccountsAispFragment
import com.zalvetec.modularonboarding.credit.credit_living_status.ui.CreditLivingStatusFragment
import com.zalvetec.modularonboarding.credit.credit_monthly_income_expenditure.ui.CreditMonthlyIncomeExpenditureFragment
import com.zalvetec.modularonboarding.credit.credit_terms_and_conditions.ui.CreditTermsAndConditionsFragment
import com.zalvetec.navigation.onboarding.Journey
import com.zalvetec.navigation.onboarding.OnboardingActivityContract
import com.zalvetec.onboarding_v2.OnboardingJourney
import com.zalvetec.onboarding_v2.OnboardingJourney.Companion.awaitUntil
import com.zalvetec.onboarding_v2.OnboardingJourney.Companion.awaitWhileTimePasses
import com.zalvetec.onboarding_v2.OnboardingJourney.Companion.shown
import com.zalvetec.onboarding_v2.OnboardingJourney.Companion.texts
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
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * Credit application steps in the onboarding host, opened by its contract's intent inside the app's start, against
 * the stand-in orchestrator: regulatory information, monthly amounts (its second screen), living
 * status and dependents.
 */
@RunWith(RobolectricTestRunner::class)
// The sandbox of the tests that start the manifest's application (see CurveApplicationStartTest).
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CreditApplicationStepsTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = Backend("{}")

        @get:ClassRule
        @JvmStatic
        val keyStore = AndroidKeyStore()
    }

    private val journey = OnboardingJourney(backend)
    private val ibl = OnboardingActivityContract.Params(journey = Journey.IBL)

    @After
    fun stop() = SignedInApp.stop()

    @Test
    fun lithuanianTermsAreShownAndAcceptingMovesOn() {
        journey.seed("ibl", listOf("CREDIT_LEGAL_NOTICE", "CREDIT_MONTHLY_INCOME_EXPENDITURE"),
            """{"CREDIT_LEGAL_NOTICE": {"product_name": "CURVE-FLEX-EUR-LT-V1"},
                "CREDIT_MONTHLY_INCOME_EXPENDITURE": {"product_name": "CURVE-FLEX-EUR-LT-V1", "currency": "EUR"}}""")
        val activity = journey.open(ibl)
        val view = activity.shown<CreditTermsAndConditionsFragment>().requireView()
        val sections = view.findViewById<RecyclerView>(R.id.credit_onboarding_terms_and_conditions_recycler_view)
        val accept = view.findViewById<View>(R.id.credit_onboarding_terms_and_conditions_cta)
        val lender = activity.getString(R.string.credit_terms_and_conditions_lender_lt)
        awaitUntil { sections.childCount > 0 && accept.isEnabled && lender in texts(sections) }
        assertTrue(texts(sections).toString(), lender in texts(sections))

        accept.performClick()

        activity.shown<CreditMonthlyIncomeExpenditureFragment>()
        assertTrue("CREDIT_LEGAL_NOTICE" in journey.done())
    }

    @Test
    fun lithuanianProductNeedsCreditObligationsBeforeItCanContinue() {
        journey.seed("ibl", listOf("CREDIT_MONTHLY_INCOME_EXPENDITURE", "CREDIT_FINANCIAL_STATUS"),
            """{"CREDIT_MONTHLY_INCOME_EXPENDITURE": {"product_name": "CURVE-FLEX-EUR-LT-V1", "currency": "EUR"}}""")
        val activity = journey.open(ibl)
        val view = activity.shown<CreditMonthlyIncomeExpenditureFragment>().requireView()
        val next = view.findViewById<View>(R.id.credit_monthly_income_expenditure_next_cta)
        val obligations = view.findViewById<TextInputLayout>(R.id.credit_monthly_income_expenditure_monthly_credit_obligation_costs_input)
        awaitUntil { obligations.visibility == View.VISIBLE }

        view.findViewById<TextInputLayout>(R.id.credit_monthly_income_expenditure_net_monthly_income_after_tax_input).editText!!.setText("2000")
        view.findViewById<TextInputLayout>(R.id.credit_monthly_income_expenditure_total_monthly_expenses_input).editText!!.setText("800")
        repeat(20) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); Thread.sleep(10) }
        assertFalse(next.isEnabled)

        obligations.editText!!.setText("150")
        awaitUntil { next.isEnabled }
        next.performClick()

        activity.shown<CreditFinancialStatusFragment>()
        assertTrue(journey.answer("CREDIT_MONTHLY_INCOME_EXPENDITURE").toString().contains("15000"))
    }

    @Test
    fun incomeTypedWithCentsIsSentInMinorUnits() {
        journey.seed("ibl", listOf("CREDIT_MONTHLY_INCOME_EXPENDITURE", "CREDIT_FINANCIAL_STATUS"),
            """{"CREDIT_MONTHLY_INCOME_EXPENDITURE": {"product_name": "CURVE-FLEX-EUR-LT-V1", "currency": "EUR"}}""")
        val activity = journey.open(ibl)
        val view = activity.shown<CreditMonthlyIncomeExpenditureFragment>().requireView()
        val next = view.findViewById<View>(R.id.credit_monthly_income_expenditure_next_cta)
        val obligations = view.findViewById<TextInputLayout>(R.id.credit_monthly_income_expenditure_monthly_credit_obligation_costs_input)
        awaitUntil { obligations.visibility == View.VISIBLE }

        view.findViewById<TextInputLayout>(R.id.credit_monthly_income_expenditure_net_monthly_income_after_tax_input).editText!!.setText("2,000.50")
        view.findViewById<TextInputLayout>(R.id.credit_monthly_income_expenditure_total_monthly_expenses_input).editText!!.setText("800")
        obligations.editText!!.setText("150")
        awaitUntil { next.isEnabled }
        next.performClick()

        activity.shown<CreditFinancialStatusFragment>()
        assertEquals(200050L, journey.answer("CREDIT_MONTHLY_INCOME_EXPENDITURE")!!["monthly_income"].asJsonObject["minor_units"].asLong)
    }

    /** The living status chosen from the server's list is sent as its wire name. */
    @Test
    fun chosenLivingStatusIsSent() {
        journey.seed("ibl", listOf("CREDIT_LIVING_STATUS", "CREDIT_DEPENDENTS"),
            """{"CREDIT_LIVING_STATUS": {"living_status_types": ["MORTGAGE", "PAY_RENT"]}}""")
        val activity = journey.open(ibl)
        val view = activity.shown<CreditLivingStatusFragment>().requireView()
        val list = view.findViewById<RecyclerView>(R.id.credit_onboarding_credit_living_status_recycler_view)
        val next = view.findViewById<View>(R.id.cta_credit_living_status_continue)
        awaitUntil { list.childCount == 2 }
        assertFalse(next.isEnabled)

        list.getChildAt(1).performClick()
        awaitUntil { next.isEnabled }
        next.performClick()

        awaitWhileTimePasses { activity.supportFragmentManager.fragments.any { it is CreditDependentsFragment } }
        activity.shown<CreditDependentsFragment>()
        assertEquals("PAY_RENT", journey.answer("CREDIT_LIVING_STATUS")!!["selected_living_status"].asString)
    }

    /** The dependents typed in enable Next and are sent. */
    @Test
    fun dependentsTypedInAreSent() {
        journey.seed("ibl", listOf("CREDIT_DEPENDENTS", "CREDIT_FINANCIAL_STATUS"),
            """{"CREDIT_FINANCIAL_STATUS": {"product_name": "CURVE_FLEX_UK_V1"}}""")
        val activity = journey.open(ibl)
        val view = activity.shown<CreditDependentsFragment>().requireView()
        val next = view.findViewById<View>(R.id.credit_onboarding_dependents_next_cta)
        val field = { id: Int -> view.findViewById<TextInputLayout>(id).editText!! }
        awaitUntil { view.findViewById<View>(R.id.credit_onboarding_dependents_progress_bar).visibility != View.VISIBLE }
        assertFalse(next.isEnabled)

        field(R.id.credit_onboarding_dependents_number_of_dependents).setText("3")
        field(R.id.credit_onboarding_dependents_number_of_dependents_living_with_you).setText("2")
        awaitUntil { next.isEnabled }
        next.performClick()

        activity.shown<CreditFinancialStatusFragment>()
        val answer = journey.answer("CREDIT_DEPENDENTS")!!
        assertEquals(3, answer["number_of_dependents"].asInt)
        assertEquals(2, answer["number_of_dependents_living_with_you"].asInt)
    }

    /** The financial status question is answered with one tap, sent to the orchestrator, and the journey moves on. */
    @Test
    fun answeringTheFinancialStatusQuestionSendsItAndMovesOn() {
        journey.seed("ibl", listOf("CREDIT_FINANCIAL_STATUS", "CREDIT_LINKED_BANK_ACCOUNTS_AISP"),
            """{"CREDIT_FINANCIAL_STATUS": {"product_name": "CURVE_FLEX_UK_V1"},
                "CREDIT_LINKED_BANK_ACCOUNTS_AISP": {"has_active_accounts": false, "connections": []}}""")
        val activity = journey.open(ibl)
        val view = activity.shown<CreditFinancialStatusFragment>().requireView()
        val questions = view.findViewById<RecyclerView>(R.id.onboarding_credit_financial_status_questions)
        val loading = view.findViewById<View>(R.id.credit_financial_status_loading_view)
        awaitUntil { questions.childCount > 0 && loading.visibility != View.VISIBLE }

        questions.findViewById<View>(R.id.item_credit_financial_status_yes).performClick()

        // The step moves on two seconds after the orchestrator's answer.
        awaitWhileTimePasses { activity.supportFragmentManager.fragments.any { it is CreditLinkedBankAccountsAispFragment } }
        activity.shown<CreditLinkedBankAccountsAispFragment>()
        assertTrue(journey.answer("CREDIT_FINANCIAL_STATUS")!!["decreased_income_or_increased_expenditure"].asBoolean)
    }
}
