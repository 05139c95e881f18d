package com.zalvetec.modularonboarding.credit

import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.google.gson.Gson
import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.domain.events.CurveEvent
import com.zalvetec.configuration.UrlConfigurationsImpl
import com.zalvetec.core.url.UrlProvider
import com.zalvetec.modularonboarding.core.common.NavigationMode
import com.zalvetec.modularonboarding.core.common.utils.CommonConstants.JOURNEY_TYPE
import com.zalvetec.modularonboarding.core.common.utils.CommonConstants.STEP
import com.zalvetec.modularonboarding.core.ui.OnboardingStateHandler
import com.zalvetec.modularonboarding.credit.credit_financial_status.di.onboarding_credit_financial_status_module
import com.zalvetec.modularonboarding.credit.credit_financial_status.ui.CreditFinancialStatusFragment
import com.zalvetec.navigation.onboarding.Journey
import com.zalvetec.onboarding_data.common.datasource.remote.model.OnboardingStateJsonMapper
import com.zalvetec.onboarding_data.common.model.OnboardingState
import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.credit.mapper.CreditProductNameJsonMapper
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** Job 54: the financial status question is answered with one tap, sent to the orchestrator, and the credit journey moves on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CreditFinancialStatusTest {

    @get:Rule
    val backend = Backend(
        """{"onboarding": {
             "journeys": {"ibl": ["CREDIT_FINANCIAL_STATUS", "CREDIT_LINKED_BANK_ACCOUNTS_AISP"]},
             "payloads": {"CREDIT_FINANCIAL_STATUS": {"product_name": "CURVE_FLEX_UK_V1"}}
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

    @After
    fun tearDown() { stopKoin() }

    @Test
    fun answeringTheQuestionSendsItAndMovesOn() {
        UrlProvider.setup(UrlConfigurationsImpl())
        val retrofit = Retrofit.Builder().baseUrl(System.getProperty("server.retrofit.endpoint")).client(OkHttpClient())
            .addConverterFactory(GsonConverterFactory.create()).build()
        startKoin {
            modules(onboarding_credit_financial_status_module + module {
                single { retrofit }
                factory { CreditProductNameJsonMapper() }
                factory { OnboardingStateJsonMapper(Gson()) }
                single<TrackCurveEventUseCase> { object : TrackCurveEventUseCase { override fun invoke(event: CurveEvent) = Unit } }
            })
        }
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val fragment = CreditFinancialStatusFragment()
        fragment.arguments = bundleOf(STEP to OnboardingStep.CreditFinancialStatus("CREDIT_FINANCIAL_STATUS"), JOURNEY_TYPE to Journey.IBL)
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val questions = fragment.requireView().findViewById<RecyclerView>(R.id.onboarding_credit_financial_status_questions)
        val loading = fragment.requireView().findViewById<View>(R.id.credit_financial_status_loading_view)
        awaitUntil { questions.childCount > 0 && loading.visibility != View.VISIBLE }

        questions.findViewById<View>(R.id.item_credit_financial_status_yes).performClick()
        awaitUntil { host.states.isNotEmpty() }

        assertEquals(OnboardingStep.CreditLinkedBankAccountsAisp("CREDIT_LINKED_BANK_ACCOUNTS_AISP"), host.states.single().next)
        val answer = backend.store.getAsJsonObject("onboarding").getAsJsonObject("answers").getAsJsonObject("CREDIT_FINANCIAL_STATUS")
        assertTrue(answer["decreased_income_or_increased_expenditure"].asBoolean)
    }

    private fun awaitUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            Thread.sleep(10)
        }
    }
}
