package com.zalvetec.onboarding_v2

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import backend.Backend
import com.britenix.curve.main.SignedInApp.awaitUntil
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
import com.zalvetec.onboarding_data.common.datasource.remote.mapper.ChangeStateErrorMapper
import com.zalvetec.onboarding_data.common.datasource.remote.mapper.ChangeStateRequestBodyMapper
import com.zalvetec.onboarding_data.common.datasource.remote.mapper.ChangeStateRequestQueryMapper
import com.zalvetec.onboarding_data.common.datasource.remote.model.OnboardingStateJsonMapper
import com.zalvetec.onboarding_data.common.datasource.remote.service.OnboardingService
import com.zalvetec.onboarding_data.common.usecase.ChangeOnboardingStateUseCaseImpl
import com.zalvetec.onboarding_data.common.model.OnboardingState
import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_v2.accountcreated.presentation.AccountCreatedFragment
import com.zalvetec.onboarding_v2.accountcreated.presentation.AccountCreatedTracker
import com.zalvetec.onboarding_v2.accountcreated.presentation.AccountCreatedViewModel
import com.zalvetec.onboarding_v2.employment_type.EmploymentTypeFragment
import com.zalvetec.onboarding_v2.employment_type.ui.EmploymentTypeTracker
import com.zalvetec.onboarding_v2.employment_type.ui.EmploymentTypeViewModel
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
import com.zalvetec.onboarding_v2.user_data_last_name.UserDataLastNameFragment
import com.zalvetec.onboarding_v2.user_data_last_name.data.UserDataLastNameRepository
import com.zalvetec.onboarding_v2.user_data_last_name.data.UserDataLastNameRestDataSource
import com.zalvetec.onboarding_v2.user_data_last_name.ui.UserDataLastNameViewModel
import com.zalvetec.onboarding_v2.user_data_last_name.use_case.SetLastNameUseCase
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
import java.time.Duration

/** The user-data steps of onboarding: each sends what was typed to the orchestrator and hands the next step to its host. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class UserDataStepsTest {

    @get:Rule
    val backend = Backend(
        """{"onboarding": {
             "journeys": {"onboarding": ["ADD_FIRST_NAME", "ADD_DOB", "ADD_LAST_NAME", "SELECT_EMPLOYMENT_TYPE", "ADD_MOBILE_NUMBER"]},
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
                factory { SetLastNameUseCase(UserDataLastNameRepository(retrofit.create(UserDataLastNameRestDataSource::class.java), mapper)) }
                viewModel { (journey: Journey, step: OnboardingStep.LastName) -> UserDataLastNameViewModel(Track, get(), journey, step) }
                val changeState = ChangeOnboardingStateUseCaseImpl(retrofit.create(OnboardingService::class.java), mapper,
                    ChangeStateRequestBodyMapper(), ChangeStateRequestQueryMapper(), ChangeStateErrorMapper(), Gson())
                val noTracking = object : EmploymentTypeTracker { override fun trackNextClicked() = Unit; override fun trackScreenView() = Unit }
                viewModel { (journey: Journey, step: OnboardingStep.SelectEmploymentType) -> EmploymentTypeViewModel(noTracking, changeState, journey, step) }
                viewModel { AccountCreatedViewModel(object : AccountCreatedTracker { override fun trackAccountCreatedScreenShown() = Unit }) }
                viewModel { (journey: Journey, step: OnboardingStep.DateOfBirth) ->
                    UserDataDateOfBirthViewModel(Track, get(), DateOfBirthValidatorDMY(), journey, step)
                }
            })
        }
        host = Robolectric.buildActivity(Host::class.java).setup().get()
    }

    @After
    fun tearDown() { stopKoin() }

    /** The first name is sent, and the next step reaches the host. */
    @Test
    fun firstNameIsSentAndTheNextStepReachesTheHost() {
        val view = show(UserDataFirstNameFragment(), OnboardingStep.FirstName("ADD_FIRST_NAME"))
        val continueButton = view.findViewById<View>(R.id.cta_continue)
        awaitUntil { !continueButton.isEnabled }
        assertFalse(continueButton.isEnabled)

        view.findViewById<EditText>(R.id.onboarding_first_name).setText("Alex")
        awaitUntil { continueButton.isEnabled }
        continueButton.performClick()
        awaitState()

        assertEquals(OnboardingStep.DateOfBirth("ADD_DOB"), host.states.single().next)
        assertEquals("Alex", answer("ADD_FIRST_NAME")["first_name"].asString)
    }

    /** An under-age date is refused inline; an accepted one moves on. */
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

    /** The last name is sent, and the next step reaches the host. */
    @Test
    fun lastNameIsSentAndTheNextStepReachesTheHost() {
        done("ADD_DOB")
        val view = show(UserDataLastNameFragment(), OnboardingStep.LastName("ADD_LAST_NAME"))
        view.findViewById<EditText>(R.id.onboarding_last_name).setText("Morgan")
        idle()
        view.findViewById<View>(R.id.cta_continue).performClick()
        awaitState()

        assertEquals(OnboardingStep.SelectEmploymentType("SELECT_EMPLOYMENT_TYPE"), host.states.single().next)
        assertEquals("Morgan", answer("ADD_LAST_NAME")["last_name"].asString)
    }

    /** The chosen employment types are sent as the orchestrator's codes. */
    @Test
    fun chosenEmploymentTypeIsSentAsItsCode() {
        done("ADD_DOB", "ADD_LAST_NAME")
        val view = show(EmploymentTypeFragment(), OnboardingStep.SelectEmploymentType("SELECT_EMPLOYMENT_TYPE"))
        view.findViewById<View>(R.id.onboarding_employment_employee).performClick()
        idle()
        view.findViewById<View>(R.id.cta_continue).performClick()
        awaitState()

        assertEquals(OnboardingStep.MobileNumberInput("ADD_MOBILE_NUMBER"), host.states.single().next)
        assertEquals(3, answer("SELECT_EMPLOYMENT_TYPE")["employment_codes"].asJsonArray.single().asInt)
    }

    /** The account-created screen holds for its pause, then hands the journey on. */
    @Test
    fun accountCreatedMovesOnAfterItsPause() {
        show(AccountCreatedFragment(), OnboardingStep.AccountCreated("ACCOUNT_CREATED"))
        assertTrue(host.states.isEmpty())

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        awaitState()

        assertEquals(OnboardingStep.AccountCreated("ACCOUNT_CREATED"), host.states.single().next)
    }

    private fun show(fragment: Fragment, step: OnboardingStep<*>): View {
        fragment.arguments = bundleOf(STEP to step, JOURNEY_TYPE to Journey.ONBOARDING)
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        idle()
        return fragment.requireView()
    }

    private fun done(vararg steps: String) =
        steps.forEach { backend.store.getAsJsonObject("onboarding").getAsJsonArray("done").add(it) }

    private fun answer(step: String): JsonObject =
        backend.store.getAsJsonObject("onboarding").getAsJsonObject("answers").getAsJsonObject(step)

    private fun awaitState() = awaitUntil { host.states.isNotEmpty() }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
