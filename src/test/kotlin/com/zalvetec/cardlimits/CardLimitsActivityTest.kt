package com.zalvetec.cardlimits

import android.os.Looper
import android.widget.TextView
import backend.Backend
import com.apollographql.apollo3.cache.normalized.api.MemoryCacheFactory
import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.domain.events.CurveEvent
import com.zalvetec.cardlimits.di.card_limits_module
import com.zalvetec.cardlimits.ui.CardLimitsActivity
import com.zalvetec.configuration.AppConfigurationsImpl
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job 98: the card limits screen shows what can still be spent today and the largest single purchase. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CardLimitsActivityTest {

    private fun amount(minorUnits: Int) = """{"minorUnits":$minorUnits,"currency":"GBP","exponent":2}"""

    @get:Rule
    val backend = Backend(
        """{"customer":{"id":"acc-1","homeAddress":{"country":"GB"},"kycStatus":null,"KYCStatus":null,
        "curveLimit":{"curveCardLimits":{
          "pos":{"__typename":"CurveCardLimit","daily":{"__typename":"PeriodLimit","spending":${amount(12000)},"limit":${amount(50000)}},
                 "monthly":{"__typename":"PeriodLimit","spending":${amount(12000)},"limit":${amount(1000000)}},"yearly":null},
          "atm":{"__typename":"CurveCardLimit","daily":null,"monthly":null,"yearly":null}}}}}"""
    )

    @After
    fun stop() = stopKoin()

    @Test
    fun showsTheAmountLeftForTodayAndTheLargestPurchase() {
        val graphql = GraphQLClientWrapper(
            AppConfigurationsImpl(), OkHttpClient(), GraphQLConfigs, MemoryCacheFactory(1_000_000),
            MemoryCacheFactory(1_000_000), Files.createTempDirectory("apollo").toFile(),
            object : GraphQLAccountIdProvider { override suspend fun getAccountId() = "acc-1" },
        )
        startKoin {
            modules(card_limits_module, module {
                single { graphql }
                single<TrackCurveEventUseCase> { object : TrackCurveEventUseCase { override fun invoke(event: CurveEvent) = Unit } }
            })
        }

        val activity = Robolectric.buildActivity(CardLimitsActivity::class.java).setup().get()
        val today = activity.findViewById<TextView>(R.id.card_limit_today)
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idle()
            if (today.text.isNotEmpty()) return@repeat
            Thread.sleep(100)
        }
        assertEquals("£380.00", today.text.toString())
        assertEquals("£500.00", activity.findViewById<TextView>(R.id.max_single_purchase).text.toString())
    }
}
