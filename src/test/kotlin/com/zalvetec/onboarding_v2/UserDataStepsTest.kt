package com.zalvetec.onboarding_v2

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import backend.Backend
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.zalvetec.configuration.UrlConfigurationsImpl
import com.zalvetec.core.tracker.Track
import com.zalvetec.core.url.UrlProvider
import com.zalvetec.modularonboarding.core.common.NavigationMode
import com.zalvetec.modularonboarding.core.common.utils.CommonConstants.JOURNEY_TYPE
import com.zalvetec.modularonboarding.core.common.utils.CommonConstants.STEP
import com.zalvetec.modularonboarding.core.ui.OnboardingStateHandler
import com.zalvetec.navigation.onboarding.Journey
import com.zalvetec.onboarding_data.common.datasource.remote.model.OnboardingStateJsonMapper
import com.zalvetec.onboarding_data.common.model.OnboardingState
import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_v2.user_data_date_of_birth.UserDataDateOfBirthFragment
import com.zalvetec.onboarding_v2.user_data_date_of_birth.data.SetDateOfBirthDataSource
import com.zalvetec.onboarding_v2.user_data_date_of_birth.data.SetDateOfBirthRepository
import com.zalvetec.onboarding_v2.user_data_date_of_birth.data.SetDateOfBirthRestDataSource
import com.zalvetec.onboarding_v2.user_data_date_of_birth.ui.UserDataDateOfBirthViewModel
import com.zalvetec.onboarding_v2.user_data_date_of_birth.use_case.SetDateOfBirthUseCase
import com.zalvetec.onboarding_v2.user_data_date_of_birth.utils.DateOfBirthValidatorDMY
import com.zalvetec.onboarding_v2.user_data_first_name.UserDataFirstNameFragment
import com.zalvetec.onboarding_v2.user_data_first_name.data.UserDataFirstNameRepository
import com.zalvetec.onboarding_v2.user_data_first_name.data.UserDataFirstNameRestDataSource
import com.zalvetec.onboarding_v2.user_data_first_name.ui.UserDataFirstNameViewModel
import com.zalvetec.onboarding_v2.user_data_first_name.use_case.SetFirstNameUseCase
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The user-data steps of onboarding: each sends what was typed to the orchestrator and hands the next step to its host. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class UserDataStepsTest {

    @get:Rule
    val backend = Backend(
        """{"onboarding": {
             "journeys": {"onboarding": ["ADD_FIRST_NAME", "ADD_DOB", "ADD_LAST_NAME"]},
             "done": ["ADD_FIRST_NAME"],
             "errors": {"ADD_DOB": {"code": "invalid_dob", "message": "Too young"}}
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
        val retrofit = Retrofit.Builder().baseUrl(System.getProperty("server.retrofit.endpoint")).client(OkHttpClient())
            .addConverterFactory(GsonConverterFactory.create()).build()
        val mapper = OnboardingStateJsonMapper(Gson())
        startKoin {
            modules(module {
                factory { SetFirstNameUseCase(UserDataFirstNameRepository(retrofit.create(UserDataFirstNameRestDataSource::class.java), mapper)) }
                viewModel { (journey: Journey, step: OnboardingStep.FirstName) -> UserDataFirstNameViewModel(Track, get(), journey, step) }
                factory { SetDateOfBirthUseCase(SetDateOfBirthRepository(SetDateOfBirthDataSource(retrofit.create(SetDateOfBirthRestDataSource::class.java), mapper))) }
                viewModel { (journey: Journey, step: OnboardingStep.DateOfBirth) ->
                    UserDataDateOfBirthViewModel(Track, get(), DateOfBirthValidatorDMY(), journey, step)
                }
            })
        }
        host = Robolectric.buildActivity(Host::class.java).setup().get()
    }

    @After
    fun tearDown() { stopKoin() }

    /** Job 24. */
    @Test
    fun firstNameIsSentAndTheNextStepReachesTheHost() {
        val view = show(UserDataFirstNameFragment(), OnboardingStep.FirstName("ADD_FIRST_NAME"))
        val continueButton = view.findViewById<View>(R.id.cta_continue)
        assertFalse(continueButton.isEnabled)

        view.findViewById<EditText>(R.id.onboarding_first_name).setText("Alex")
        idle()
        continueButton.performClick()
        awaitState()

        assertEquals(OnboardingStep.DateOfBirth("ADD_DOB"), host.states.single().next)
        assertEquals("Alex", answer("ADD_FIRST_NAME")["first_name"].asString)
    }

    /** Job 26: an under-age date is refused inline; an accepted one moves on. */
    @Test
    fun dateOfBirthRefusedAsUnderAgeShowsInlineThenAcceptedMovesOn() {
        val view = show(UserDataDateOfBirthFragment(), OnboardingStep.DateOfBirth("ADD_DOB"))
        val input = view.findViewById<EditText>(R.id.onboarding_date_of_birth)
        val layout = view.findViewById<TextInputLayout>(R.id.onboarding_date_of_birth_layout)

        input.setText("01/01/2015")
        idle()
        view.findViewById<View>(R.id.cta_continue).performClick()
        awaitUntil { layout.error != null }
        assertEquals(host.getString(R.string.onboarding_dob_underage_eighteen), layout.error.toString())
        assertTrue(host.states.isEmpty())

        backend.store.getAsJsonObject("onboarding").getAsJsonObject("errors").remove("ADD_DOB")
        input.setText("01/01/1990")
        idle()
        view.findViewById<View>(R.id.cta_continue).performClick()
        awaitState()

        assertEquals(OnboardingStep.LastName("ADD_LAST_NAME"), host.states.single().next)
        assertEquals("01/01/1990", answer("ADD_DOB")["dob"].asString)
    }

    private fun show(fragment: Fragment, step: OnboardingStep<*>): View {
        fragment.arguments = bundleOf(STEP to step, JOURNEY_TYPE to Journey.ONBOARDING)
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        idle()
        return fragment.requireView()
    }

    private fun answer(step: String): JsonObject =
        backend.store.getAsJsonObject("onboarding").getAsJsonObject("answers").getAsJsonObject(step)

    private fun awaitState() = awaitUntil { host.states.isNotEmpty() }

    private fun awaitUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            idle()
            Thread.sleep(10)
        }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
