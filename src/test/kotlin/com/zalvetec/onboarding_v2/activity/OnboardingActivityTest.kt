package com.zalvetec.onboarding_v2.activity

import android.view.View
import android.widget.EditText
import backend.Backend
import com.britenix.curve.main.SignedInApp.awaitUntil
import com.google.gson.Gson
import com.snowplowanalytics.snowplow.Snowplow
import com.snowplowanalytics.snowplow.configuration.NetworkConfiguration
import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.domain.events.CurveEvent
import com.zalvetec.configuration.UrlConfigurationsImpl
import com.zalvetec.core.sharedpreferences.ApplicationPreferences
import com.zalvetec.core.sharedpreferences.ApplicationPreferencesStorageImpl
import com.zalvetec.core.sharedpreferences.LocaleProperties
import com.zalvetec.core.url.UrlProvider
import com.zalvetec.domain.entity.common.DateTimeFormatter
import com.zalvetec.domain.entity.common.DateTimeParser
import com.zalvetec.navigation.onboarding.OnboardingActivityContract
import com.zalvetec.onboarding_v2.R
import com.zalvetec.onboarding_v2.activity.ui.OnboardingActivity
import com.zalvetec.onboarding_v2.common.di.onboarding_module
import com.zalvetec.onboarding_v2.common.di.onboarding_navigation_module
import com.zalvetec.onboarding_v2.user_data_personal_information.ui.UserDataPersonalInfoFragment
import com.zalvetec.tracking.clients.SnowplowTrackerHolder
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The onboarding host resumes at the first step not done and shows it; the personal details step sends the form. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class OnboardingActivityTest {

    @get:Rule
    val backend = Backend(
        """{"onboarding": {
             "journeys": {"onboarding": ["ADD_FIRST_NAME", "ADD_USER_DETAILS"]},
             "done": ["ADD_FIRST_NAME"],
             "payloads": {"ADD_USER_DETAILS": {"email": "alex@example.com", "first_name": "Alex", "last_name": "Morgan",
               "dob": "01/01/1990", "is_active_promotion": false, "is_citizenship_shown": false}}
           }}"""
    )

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        UrlProvider.setup(UrlConfigurationsImpl())
        val retrofit = Retrofit.Builder().baseUrl(System.getProperty("server.retrofit.endpoint")).client(OkHttpClient())
            .addConverterFactory(GsonConverterFactory.create()).build()
        startKoin {
            androidContext(app)
            modules(onboarding_module + onboarding_navigation_module + module {
                single { retrofit }
                single { Gson() }
                single { ApplicationPreferences(ApplicationPreferencesStorageImpl(app, "test")) }
                single { LocaleProperties(app) }
                single { DateTimeParser() }
                single { DateTimeFormatter() }
                single<TrackCurveEventUseCase> { object : TrackCurveEventUseCase { override fun invoke(event: CurveEvent) = Unit } }
                single { SnowplowTrackerHolder(Snowplow.createTracker(app, "test", NetworkConfiguration("https://localhost"))) }
            })
        }
    }

    @After
    fun tearDown() { stopKoin() }

    @Test
    fun resumesAtThePersonalDetailsStepAndSendsIt() {
        val app = RuntimeEnvironment.getApplication()
        val intent = OnboardingActivityContract.getIntent(app, OnboardingActivityContract.Params())
        val activity = Robolectric.buildActivity(OnboardingActivity::class.java, intent).setup().get()
        awaitUntil { activity.supportFragmentManager.fragments.any { it is UserDataPersonalInfoFragment && it.view != null } }

        val step = activity.supportFragmentManager.fragments.filterIsInstance<UserDataPersonalInfoFragment>().single()
        val view = step.requireView()
        awaitUntil { view.findViewById<View>(R.id.cta_continue).isEnabled }
        assertEquals("Alex", view.findViewById<EditText>(R.id.onboarding_first_name).text.toString())

        view.findViewById<View>(R.id.cta_continue).performClick()
        awaitUntil { activity.isFinishing }

        val answer = backend.store.getAsJsonObject("onboarding").getAsJsonObject("answers").getAsJsonObject("ADD_USER_DETAILS")
        assertEquals("Morgan", answer["last_name"].asString)
        assertEquals("01/01/1990", answer["dob"].asString)
        assertTrue(activity.isFinishing)
    }
}
