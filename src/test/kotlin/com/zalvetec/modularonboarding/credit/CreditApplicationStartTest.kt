package com.zalvetec.modularonboarding.credit

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import backend.Backend
import com.britenix.curve.main.SignedInApp
import com.zalvetec.modularonboarding.credit.credit_employment_status.CreditEmploymentStatusFragment
import com.zalvetec.modularonboarding.credit.credit_financial_status.ui.CreditFinancialStatusFragment
import com.zalvetec.modularonboarding.credit.credit_introduction.ui.CreditIntroductionFragment
import com.zalvetec.modularonboarding.credit.credit_connect_open_banking.ui.CreditConnectOpenBankingFragment
import com.zalvetec.modularonboarding.credit.credit_linked_bank_accounts_aisp.ui.CreditLinkedBankAccountsAispFragment
import androidx.appcompat.app.AlertDialog
import android.content.DialogInterface
import org.robolectric.shadows.ShadowDialog
import com.zalvetec.onboarding_v2.OnboardingJourney.Companion.texts
import com.zalvetec.modularonboarding.credit.credit_terms_and_conditions.ui.CreditTermsAndConditionsFragment
import com.zalvetec.modularonboarding.credit.credit_user_details.ui.CreditUserDetailsFragment
import com.zalvetec.navigation.onboarding.Journey
import com.zalvetec.navigation.onboarding.OnboardingActivityContract
import com.zalvetec.onboarding_v2.OnboardingJourney
import com.zalvetec.onboarding_v2.OnboardingJourney.Companion.awaitUntil
import com.zalvetec.onboarding_v2.OnboardingJourney.Companion.awaitWhileTimePasses
import com.zalvetec.onboarding_v2.OnboardingJourney.Companion.shown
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

/**
 * Credit application steps in the onboarding host: introduction, personal details, employment,
 * connect open banking and linked bank accounts.
 */
@RunWith(RobolectricTestRunner::class)
// The sandbox of the tests that start the manifest's application (see CurveApplicationStartTest).
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CreditApplicationStartTest {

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
    fun introductionIsReadToItsLastPageAndConfirmed() {
        journey.seed("ibl", listOf("CREDIT_INTRODUCTION", "CREDIT_USER_DETAILS"),
            """{"CREDIT_INTRODUCTION": {"product_name": "CURVE-FLEX-UK-V1", "allow_user_to_proceed": true}}""")
        val activity = journey.open(ibl)
        val view = activity.shown<CreditIntroductionFragment>().requireView()
        val next = view.findViewById<View>(R.id.credit_introduction_main_cta)
        val pages = view.findViewById<ViewPager2>(R.id.credit_introduction_carousel)
        awaitUntil { (pages.adapter?.itemCount ?: 0) > 1 && next.isEnabled }

        // Next turns the page; on the last one it confirms the step.
        repeat(pages.adapter!!.itemCount) { page ->
            awaitUntil { pages.currentItem == page && next.isEnabled }
            next.performClick()
        }

        activity.shown<CreditUserDetailsFragment>()
        assertTrue(journey.answer("CREDIT_INTRODUCTION")!!["confirm_introduction"].asBoolean)
    }

    @Test
    fun personalDetailsFromTheServerAreConfirmed() {
        journey.seed("ibl", listOf("CREDIT_USER_DETAILS", "CREDIT_SELECT_EMPLOYMENT_TYPE"),
            """{"CREDIT_USER_DETAILS": {"first_name": "Alex", "last_name": "Morgan", "product_name": "CURVE-FLEX-UK-V1"}}""")
        val activity = journey.open(ibl)
        val view = activity.shown<CreditUserDetailsFragment>().requireView()
        val next = view.findViewById<View>(R.id.credit_onboarding_user_details_next_cta)
        awaitUntil { next.isEnabled }
        next.performClick()

        activity.shown<CreditEmploymentStatusFragment>()
        assertEquals("Alex", journey.answer("CREDIT_USER_DETAILS")!!["first_name"].asString)
    }

    @Test
    fun employmentStatusChosenBeforeIsSentAgain() {
        journey.seed("ibl", listOf("CREDIT_SELECT_EMPLOYMENT_TYPE", "CREDIT_FINANCIAL_STATUS"),
            """{"CREDIT_SELECT_EMPLOYMENT_TYPE": {"employment_types": ["FULL_TIME_EMPLOYEE", "STUDENT"],
                 "selected_employment_types": ["STUDENT"], "product_name": "CURVE-FLEX-UK-V1"}}""")
        val activity = journey.open(ibl)
        val view = activity.shown<CreditEmploymentStatusFragment>().requireView()
        val next = view.findViewById<View>(R.id.cta_credit_employment_status_continue)
        awaitUntil { next.isEnabled }
        next.performClick()

        // The step moves on two seconds after the orchestrator's answer.
        awaitWhileTimePasses { activity.supportFragmentManager.fragments.any { it is CreditFinancialStatusFragment } }
        activity.shown<CreditFinancialStatusFragment>()
        assertEquals(listOf("STUDENT"), journey.answer("CREDIT_SELECT_EMPLOYMENT_TYPE")!!["employment_types"].asJsonArray.map { it.asString })
    }

    @Test
    fun twoLinkedBankAccountsCompleteTheApplication() {
        val account = """{"aisp_account_id": "%s", "display_name": "Current", "currency": "GBP", "account_type": "PERSONAL",
            "account_number": "12345678", "sort_code": "000000"}"""
        journey.seed("ibl", listOf("CREDIT_LINKED_BANK_ACCOUNTS_AISP", "CREDIT_LEGAL_NOTICE"),
            """{"CREDIT_LINKED_BANK_ACCOUNTS_AISP": {"has_active_accounts": true, "connections": [{"status": "ACTIVE",
                 "logo_url": "", "accounts": [${account.format("a1")}, ${account.format("a2")}]}]}}""")
        val activity = journey.open(ibl)
        val view = activity.shown<CreditLinkedBankAccountsAispFragment>().requireView()
        val complete = view.findViewById<View>(R.id.onboarding_credit_linked_bank_accounts_cta)
        awaitUntil { complete.isEnabled && complete.isShown }
        complete.performClick()

        activity.shown<CreditTermsAndConditionsFragment>()
        assertTrue("CREDIT_LINKED_BANK_ACCOUNTS_AISP" in journey.done())
    }

    private val account = """{"aisp_account_id": "%s", "display_name": "%s", "currency": "GBP", "account_type": "PERSONAL",
        "account_number": "12345678", "sort_code": "000000"}"""

    @Test
    fun connectingOpenBankingListsTheActiveConnectionsAccounts() {
        journey.seed("ibl", listOf("CREDIT_CONNECT_OPEN_BANKING", "CREDIT_LINKED_BANK_ACCOUNTS_AISP", "CREDIT_LEGAL_NOTICE"),
            """{"CREDIT_LINKED_BANK_ACCOUNTS_AISP": {"has_active_accounts": true, "connections": [
                 {"status": "ACTIVE", "logo_url": "", "accounts": [${account.format("a1", "Current")}, ${account.format("a2", "Savings")}]},
                 {"status": "EXPIRED", "logo_url": "", "accounts": [${account.format("a3", "Old account")}]}]}}""")
        val activity = journey.open(ibl)
        activity.shown<CreditConnectOpenBankingFragment>().requireView()
            .findViewById<View>(R.id.credit_connect_open_banking_next_cta).performClick()

        val view = activity.shown<CreditLinkedBankAccountsAispFragment>().requireView()
        assertTrue("CREDIT_CONNECT_OPEN_BANKING" in journey.done())
        awaitUntil { "Savings" in texts(view) }
        val shown = texts(view)
        assertTrue(shown.toString(), shown.containsAll(listOf("Current", "Savings")))
        assertTrue(shown.toString(), "Old account" !in shown)
    }

    @Test
    fun oneLinkedAccountIsQuestionedBeforeTheApplicationCompletes() {
        journey.seed("ibl", listOf("CREDIT_LINKED_BANK_ACCOUNTS_AISP", "CREDIT_LEGAL_NOTICE"),
            """{"CREDIT_LINKED_BANK_ACCOUNTS_AISP": {"has_active_accounts": true, "connections": [{"status": "ACTIVE",
                 "logo_url": "", "accounts": [${account.format("a1", "Current")}]}]}}""")
        val activity = journey.open(ibl)
        val view = activity.shown<CreditLinkedBankAccountsAispFragment>().requireView()
        val complete = view.findViewById<View>(R.id.onboarding_credit_linked_bank_accounts_cta)
        awaitUntil { complete.isEnabled && complete.isShown && "Current" in texts(view) }
        complete.performClick()

        awaitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val warning = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(activity.getString(R.string.credit_onboarding_linked_bank_accounts_warning_accounts_size_title) in texts(warning.window!!.decorView))
        assertTrue("CREDIT_LINKED_BANK_ACCOUNTS_AISP" !in journey.done())
        warning.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()

        activity.shown<CreditTermsAndConditionsFragment>()
        assertTrue("CREDIT_LINKED_BANK_ACCOUNTS_AISP" in journey.done())
    }

    @Test
    fun retryingAFailedLoadWithNoLinkedAccountShowsTheScreenAgain() {
        journey.seed("ibl", listOf("CREDIT_LINKED_BANK_ACCOUNTS_AISP", "CREDIT_LEGAL_NOTICE"),
            """{"CREDIT_LINKED_BANK_ACCOUNTS_AISP": {"has_active_accounts": false, "connections": []}}""")
        // The orchestrator fails the step's first load only.
        val load = "GET account-onboarding-orchestrator/credit-linked-bank-accounts-aisp"
        backend.rest.handlers[load] = { _, _ -> backend.rest.handlers.remove(load); 500 to null }
        val activity = journey.open(ibl)
        val view = activity.shown<CreditLinkedBankAccountsAispFragment>().requireView()
        awaitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val error = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(activity.getString(R.string.generic_error_title) in texts(error.window!!.decorView))
        error.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        val content = view.findViewById<View>(R.id.onboarding_credit_linked_bank_accounts_content)
        assertTrue(awaitUntil { content.isShown })
        assertFalse(view.findViewById<View>(R.id.onboarding_credit_linked_bank_accounts_load_view).isShown)
    }
}
