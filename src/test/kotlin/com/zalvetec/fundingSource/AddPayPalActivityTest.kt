package com.zalvetec.fundingSource

import android.app.Activity
import android.os.Looper
import backend.Backend
import com.apollographql.apollo3.cache.normalized.api.MemoryCacheFactory
import com.braintreepayments.api.PayPalNativeCheckoutAccountNonce
import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.domain.events.CurveEvent
import com.zalvetec.configuration.AppConfigurationsImpl
import com.zalvetec.core.config.AppConfigurations
import com.zalvetec.data.graphql.GraphQLAccountIdProvider
import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.data.graphql.GraphQLConfigs
import com.zalvetec.fundingSource.addPayPal.di.AddPayPalModule
import com.zalvetec.fundingSource.addPayPal.ui.AddPayPalActivity
import com.zalvetec.navigation.fundingSource.add.AddPayPalActivityContract
import java.nio.file.Files
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Job 73: the PayPal screen gets a client token from the gateway for the checkout; the nonce the checkout answers
 * with is linked as a funding source and the screen returns its id.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AddPayPalActivityTest {

    @get:Rule
    val backend = Backend("""{"customer":{"id":"acc-1"}}""")

    @After
    fun stop() = stopKoin()

    private fun idleUntil(done: () -> Boolean) = repeat(50) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        Thread.sleep(100)
    }

    @Test
    fun theAccountTheCheckoutAnswersWithIsLinked() {
        val app = RuntimeEnvironment.getApplication()
        val graphql = GraphQLClientWrapper(
            AppConfigurationsImpl(), OkHttpClient(), GraphQLConfigs, MemoryCacheFactory(1_000_000),
            MemoryCacheFactory(1_000_000), Files.createTempDirectory("apollo").toFile(),
            object : GraphQLAccountIdProvider { override suspend fun getAccountId() = "acc-1" },
        )
        startKoin {
            androidContext(app)
            modules(AddPayPalModule.module, AddPayPalModule.navigation, module {
                single { graphql }
                single<AppConfigurations> { AppConfigurationsImpl() }
                single<TrackCurveEventUseCase> { object : TrackCurveEventUseCase { override fun invoke(event: CurveEvent) = Unit } }
            })
        }
        val intent = AddPayPalActivityContract.getIntent(app, AddPayPalActivityContract.Params(AddPayPalActivityContract.Params.Origin.Wallet))
        val activity = Robolectric.buildActivity(AddPayPalActivity::class.java, intent).setup().get()
        idleUntil { backend.store.has("paypalClientToken") }

        activity.onPayPalSuccess(PayPalNativeCheckoutAccountNonce("nonce-1", "GB"))
        idleUntil { activity.isFinishing }

        val linked = backend.store.getAsJsonArray("paypalFundingSources").single().asJsonObject
        assertEquals("nonce-1", linked["paymentNonce"].asString)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(
            AddPayPalActivityContract.Result.Success(linked["id"].asString),
            AddPayPalActivityContract.getActivityResults(Activity.RESULT_OK, shadowOf(activity).resultIntent),
        )
    }
}
