package com.zalvetec.authentication

import android.app.Activity
import android.os.Looper
import android.widget.EditText
import backend.Backend
import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.domain.events.CurveEvent
import com.zalvetec.authentication.di.authenticationModules
import com.zalvetec.authentication.emailCheck.ui.EmailCheckActivity
import com.zalvetec.configuration.UrlConfigurationsImpl
import com.zalvetec.core.url.UrlProvider
import com.zalvetec.data.authentication.datasource.retrofit.EmailCheckWebService
import com.zalvetec.data.authentication.repository.emailCheck.EmailCheckRepository
import com.zalvetec.data.authentication.repository.emailCheck.EmailCheckRepositoryImpl
import com.zalvetec.navigation.authentication.EmailCheckActivityContract
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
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

/** Job 12: before sign-up, the e-mail entered is checked with the user detector; a known one comes back as existing. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class EmailCheckActivityTest {

    @get:Rule
    val backend = Backend("""{"signIn": {"users": [{"id": "user-1", "email": "alex@app.example"}]}}""")

    @After
    fun tearDown() { stopKoin() }

    @Test
    fun knownEmailIsReportedAsExisting() {
        UrlProvider.setup(UrlConfigurationsImpl())
        val service = Retrofit.Builder().baseUrl(System.getProperty("server.retrofit.endpoint")).client(OkHttpClient())
            .addConverterFactory(GsonConverterFactory.create()).build().create(EmailCheckWebService::class.java)
        startKoin {
            modules(authenticationModules + module {
                single<EmailCheckRepository> { EmailCheckRepositoryImpl(service) }
                single<TrackCurveEventUseCase> { object : TrackCurveEventUseCase { override fun invoke(event: CurveEvent) = Unit } }
            })
        }

        val activity = Robolectric.buildActivity(EmailCheckActivity::class.java).setup().get()
        activity.findViewById<EditText>(R.id.input_email_check).setText(" alex@app.example ")
        activity.findViewById<android.view.View>(R.id.btn_continue).performClick()
        val deadline = System.currentTimeMillis() + 10_000
        while (!activity.isFinishing && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        val result = shadowOf(activity)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        val results = EmailCheckActivityContract.activityResultContract.parseResult(result.resultCode, result.resultIntent).results
        assertEquals(EmailCheckActivityContract.Results(userExists = true, email = "alex@app.example"), results)
    }
}
