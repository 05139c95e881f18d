package com.zalvetec.about

import android.content.Intent
import android.os.Looper
import android.view.View
import backend.Backend
import com.apollographql.apollo3.cache.normalized.api.MemoryCacheFactory
import com.zalvetec.about.di.about_curve_module
import com.zalvetec.about.ui.AboutCurveActivity
import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.domain.events.CurveEvent
import com.zalvetec.configuration.AppConfigurationsImpl
import com.zalvetec.core.sharedpreferences.ApplicationPreferences
import com.zalvetec.data.graphql.GraphQLAccountIdProvider
import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.data.graphql.GraphQLConfigs
import java.nio.file.Files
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Job 189: the about screen reads the customer's home country from the gateway and offers that
 * region's documents; a US customer gets the cardholder agreement, which opens in the browser.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AboutCurveActivityTest {

    @get:Rule
    val backend = Backend("""{"customer":{"id":"acc-1","homeAddress":{"country":"US"}}}""")

    @After
    fun stop() = stopKoin()

    @Test
    fun usCustomerGetsTheCardholderAgreement() {
        val app = RuntimeEnvironment.getApplication()
        val graphql = GraphQLClientWrapper(
            AppConfigurationsImpl(), OkHttpClient(), GraphQLConfigs, MemoryCacheFactory(1_000_000),
            MemoryCacheFactory(1_000_000), Files.createTempDirectory("apollo").toFile(),
            object : GraphQLAccountIdProvider { override suspend fun getAccountId() = "acc-1" },
        )
        startKoin {
            modules(about_curve_module, module {
                single { graphql }
                single { ApplicationPreferences(app) }
                single<TrackCurveEventUseCase> { object : TrackCurveEventUseCase { override fun invoke(event: CurveEvent) = Unit } }
            })
        }

        val activity = Robolectric.buildActivity(AboutCurveActivity::class.java).setup().get()
        val agreement = activity.findViewById<View>(R.id.cardholder_agreement)
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idle()
            if (agreement.hasOnClickListeners()) return@repeat
            Thread.sleep(100)
        }
        agreement.performClick()

        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(activity.getString(R.string.about_curve_cardholder_agreement_url), opened.dataString)
    }
}
