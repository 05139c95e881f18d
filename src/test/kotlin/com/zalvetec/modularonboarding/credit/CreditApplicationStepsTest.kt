package com.zalvetec.modularonboarding.credit

import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.google.gson.Gson
import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.domain.events.CurveEvent
import com.zalvetec.configuration.UrlConfigurationsImpl
import com.zalvetec.core.sharedpreferences.ApplicationPreferences
import com.zalvetec.core.sharedpreferences.ApplicationPreferencesStorageImpl
import com.zalvetec.core.url.UrlProvider
import com.zalvetec.modularonboarding.core.common.NavigationMode
import com.zalvetec.modularonboarding.core.common.utils.CommonConstants.JOURNEY_TYPE
import com.zalvetec.modularonboarding.core.common.utils.CommonConstants.STEP
import com.zalvetec.modularonboarding.core.ui.OnboardingStateHandler
import com.zalvetec.modularonboarding.credit.credit_living_status.di.onboarding_credit_living_status_module
import com.zalvetec.modularonboarding.credit.credit_living_status.ui.CreditLivingStatusFragment
import com.zalvetec.modularonboarding.credit.credit_monthly_income_expenditure.di.onboarding_credit_monthly_income_expenditure_module
import com.zalvetec.modularonboarding.credit.credit_monthly_income_expenditure.ui.CreditMonthlyIncomeExpenditureFragment
import com.zalvetec.modularonboarding.credit.credit_terms_and_conditions.di.onboarding_credit_terms_and_conditions_module
import com.zalvetec.modularonboarding.credit.credit_terms_and_conditions.ui.CreditTermsAndConditionsFragment
import com.zalvetec.navigation.onboarding.Journey
import com.zalvetec.onboarding_data.common.datasource.remote.model.OnboardingStateJsonMapper
import com.zalvetec.onboarding_data.common.model.OnboardingState
import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.credit.mapper.CreditProductNameJsonMapper
import com.google.android.material.textfield.TextInputLayout
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** Credit application steps against the stand-in orchestrator: regulatory information (job 56), monthly amounts (job 54, its second screen), living status (job 53). */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CreditApplicationStepsTest {

    @get:Rule
    val backend = Backend(
        """{"onboarding": {
             "journeys": {"ibl": ["CREDIT_LEGAL_NOTICE", "CREDIT_MONTHLY_INCOME_EXPENDITURE", "CREDIT_FINANCIAL_STATUS", "CREDIT_LIVING_STATUS", "CREDIT_DEPENDENTS"]},
             "payloads": {"CREDIT_LEGAL_NOTICE": {"product_name": "CURVE-FLEX-EUR-LT-V1"},
                          "CREDIT_MONTHLY_INCOME_EXPENDITURE": {"product_name": "CURVE-FLEX-EUR-LT-V1", "currency": "EUR"},
                          "CREDIT_LIVING_STATUS": {"living_status_types": ["MORTGAGE", "PAY_RENT"]}},
             "done": []
           }}"""
    )

    class Host : AppCompatActivity(), OnboardingStateHandler {
        val states = mutableListOf<OnboardingState>()
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(com.britenix.curve.prd.R.style.Curve_AppTheme)
            super.onCreate(savedInstanceState)
        }
        override fun changeState(state: OnboardingState) { states += state }
        override fun moveBack(navigationMode: NavigationMode) = Unit
    }

    private lateinit var host: Host

    @Before
    fun setUp() {
        UrlProvider.setup(UrlConfigurationsImpl())
        val app = RuntimeEnvironment.getApplication()
        val retrofit = Retrofit.Builder().baseUrl(System.getProperty("server.retrofit.endpoint")).client(OkHttpClient())
            .addConverterFactory(GsonConverterFactory.create()).build()
        startKoin {
            modules(onboarding_credit_terms_and_conditions_module + onboarding_credit_monthly_income_expenditure_module +
                onboarding_credit_living_status_module + module {
                single { retrofit }
                factory { CreditProductNameJsonMapper() }
                factory { OnboardingStateJsonMapper(Gson()) }
                single { ApplicationPreferences(ApplicationPreferencesStorageImpl(app, "test")) }
                single<TrackCurveEventUseCase> { object : TrackCurveEventUseCase { override fun invoke(event: CurveEvent) = Unit } }
            })
        }
        host = Robolectric.buildActivity(Host::class.java).setup().get()
    }

    @After
    fun tearDown() { stopKoin() }

    @Test
    fun lithuanianTermsAreShownAndAcceptingMovesOn() {
        val view = show(CreditTermsAndConditionsFragment(), OnboardingStep.CreditTermsAndConditions("CREDIT_LEGAL_NOTICE"))
        val sections = view.findViewById<RecyclerView>(R.id.credit_onboarding_terms_and_conditions_recycler_view)
        val accept = view.findViewById<View>(R.id.credit_onboarding_terms_and_conditions_cta)
        awaitUntil { sections.childCount > 0 && accept.isEnabled }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(textsOf(sections).contains(host.getString(R.string.credit_terms_and_conditions_lender_lt)))

        accept.performClick()
        awaitUntil { host.states.isNotEmpty() }

        assertEquals(OnboardingStep.CreditMonthlyIncomeExpenditure("CREDIT_MONTHLY_INCOME_EXPENDITURE"), host.states.single().next)
    }

    @Test
    fun lithuanianProductNeedsCreditObligationsBeforeItCanContinue() {
        backend.store.getAsJsonObject("onboarding").getAsJsonArray("done").add("CREDIT_LEGAL_NOTICE")
        val view = show(CreditMonthlyIncomeExpenditureFragment(), OnboardingStep.CreditMonthlyIncomeExpenditure("CREDIT_MONTHLY_INCOME_EXPENDITURE"))
        val next = view.findViewById<View>(R.id.credit_monthly_income_expenditure_next_cta)
        val obligations = view.findViewById<TextInputLayout>(R.id.credit_monthly_income_expenditure_monthly_credit_obligation_costs_input)
        awaitUntil { obligations.visibility == View.VISIBLE }

        view.findViewById<TextInputLayout>(R.id.credit_monthly_income_expenditure_net_monthly_income_after_tax_input).editText!!.setText("2000")
        view.findViewById<TextInputLayout>(R.id.credit_monthly_income_expenditure_total_monthly_expenses_input).editText!!.setText("800")
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); Thread.sleep(10) }
        assertFalse(next.isEnabled)

        obligations.editText!!.setText("150")
        awaitUntil { next.isEnabled }
        next.performClick()
        awaitUntil { host.states.isNotEmpty() }

        val answer = backend.store.getAsJsonObject("onboarding").getAsJsonObject("answers").getAsJsonObject("CREDIT_MONTHLY_INCOME_EXPENDITURE")
        assertEquals(OnboardingStep.CreditFinancialStatus("CREDIT_FINANCIAL_STATUS"), host.states.single().next)
        assertTrue(answer.toString().contains("15000"))
    }

    /** Job 53: the living status chosen from the server's list is sent as its wire name. */
    @Test
    fun chosenLivingStatusIsSent() {
        listOf("CREDIT_LEGAL_NOTICE", "CREDIT_MONTHLY_INCOME_EXPENDITURE", "CREDIT_FINANCIAL_STATUS")
            .forEach { backend.store.getAsJsonObject("onboarding").getAsJsonArray("done").add(it) }
        val view = show(CreditLivingStatusFragment(), OnboardingStep.CreditLivingStatus("CREDIT_LIVING_STATUS"))
        val list = view.findViewById<RecyclerView>(R.id.credit_onboarding_credit_living_status_recycler_view)
        val next = view.findViewById<View>(R.id.cta_credit_living_status_continue)
        awaitUntil { list.childCount == 2 }
        assertFalse(next.isEnabled)

        list.getChildAt(1).performClick()
        awaitUntil { next.isEnabled }
        next.performClick()
        awaitUntil { host.states.isNotEmpty() }

        assertEquals(OnboardingStep.CreditDependents("CREDIT_DEPENDENTS"), host.states.single().next)
        val answer = backend.store.getAsJsonObject("onboarding").getAsJsonObject("answers").getAsJsonObject("CREDIT_LIVING_STATUS")
        assertEquals("PAY_RENT", answer["selected_living_status"].asString)
    }

    private fun textsOf(view: View): List<String> = when (view) {
        is android.widget.TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { textsOf(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun show(fragment: Fragment, step: OnboardingStep<*>): View {
        fragment.arguments = bundleOf(STEP to step, JOURNEY_TYPE to Journey.IBL)
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment.requireView()
    }

    private fun awaitUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            Thread.sleep(10)
        }
    }
}
