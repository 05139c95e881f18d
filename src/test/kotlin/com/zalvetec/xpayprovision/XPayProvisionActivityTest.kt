package com.zalvetec.xpayprovision

import android.os.Looper
import backend.Backend
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.cache.normalized.api.MemoryCacheFactory
import com.apollographql.apollo3.cache.normalized.normalizedCache
import com.apollographql.apollo3.network.okHttpClient
import com.google.android.gms.tapandpay.TapAndPay
import com.snowplowanalytics.snowplow.Snowplow
import com.snowplowanalytics.snowplow.configuration.NetworkConfiguration
import com.zalvetec.configuration.AppConfigurationsImpl
import com.zalvetec.configuration.UrlConfigurationsImpl
import com.zalvetec.core.config.registry.CurveConfiguration
import com.zalvetec.core.flags.GetFeatureFlagStringUseCaseImpl
import com.zalvetec.core.sharedpreferences.ApplicationPreferences
import com.zalvetec.core.sharedpreferences.ApplicationPreferencesStorageImpl
import com.zalvetec.core.url.UrlProvider
import com.zalvetec.data.datasource.graphql.card.CardDatasourceImpl
import com.zalvetec.data.datasource.okhttp.createOkHttpClient
import com.zalvetec.data.datasource.okhttp.errorRequestInterceptor
import com.zalvetec.data.datasource.retrofit.createRetrofit
import com.zalvetec.data.graphql.GraphQLAccountIdProvider
import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.data.graphql.GraphQLConfigs
import com.zalvetec.data.repository.card.CardRepository
import com.zalvetec.data.repository.card.CardRepositoryImpl
import com.zalvetec.domain.usecase.card.GetProvisionType
import com.zalvetec.domain.usecase.card.GetProvisionTypeAndroidImpl
import com.zalvetec.domain.usecase.card.GooglePayWrapper
import com.zalvetec.domain.usecase.card.GooglePayWrapperImpl
import com.zalvetec.domain.usecase.card.SamsungPayProviderImpl
import com.zalvetec.domain.usecase.card.SamsungPayWrapper
import com.zalvetec.domain.usecase.card.SamsungPayWrapperImpl
import com.zalvetec.navigation.xpay_provisioning.Source
import com.zalvetec.navigation.xpay_provisioning.XPayProvisionActivityContract
import com.zalvetec.tracking.clients.SnowplowTrackerHolder
import com.zalvetec.xpayprovision.di.xpay_provision_module
import com.zalvetec.xpayprovision.di.xpay_provision_navigation_module
import com.zalvetec.xpayprovision.presentation.XPayProvisionActivity
import java.nio.file.Files
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
import retrofit2.Retrofit

/**
 * Job 86: offered to add the card to a phone wallet, a device where neither Google's nor Samsung's wallet is
 * available (the wallet SDKs' stand-ins answer as on such a device) skips the screen: it closes with "skip".
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class XPayProvisionActivityTest {

    @get:Rule
    val backend = Backend(
        """{"user":{"firstName":"Ada","lastName":"Lovelace","mobileNumber":{"number":"7700900000","prefix":"44"},
        "curveCard":{"globalId":"42","lastFourDigits":"1234","billingAddress":{"addressLine1":"1 Road","addressLine2":null,
        "city":"London","postcode":"N1 1AA","countryCode":"GB"}}},
        "currentSubscription":{"product":{"design":{"imageURL":"https://example.invalid/card.png"}}}}"""
    )

    @After
    fun stop() = stopKoin()

    @Test
    fun withNoWalletOnTheDeviceTheScreenIsSkipped() {
        val app = RuntimeEnvironment.getApplication()
        UrlProvider.setup(UrlConfigurationsImpl())
        val configs = AppConfigurationsImpl().configs
        val apollo = ApolloClient.Builder().serverUrl(configs.server.graphQL.clientOrchestrator)
            .normalizedCache(MemoryCacheFactory(1_000_000)).okHttpClient(OkHttpClient()).build()
        val graphql = GraphQLClientWrapper(
            AppConfigurationsImpl(), OkHttpClient(), GraphQLConfigs, MemoryCacheFactory(1_000_000),
            MemoryCacheFactory(1_000_000), Files.createTempDirectory("apollo").toFile(),
            object : GraphQLAccountIdProvider { override suspend fun getAccountId() = "acc-1" },
        )
        val retrofit = createRetrofit(createOkHttpClient(emptyList(), emptyList(), listOf(errorRequestInterceptor())),
            System.getProperty("server.retrofit.endpoint"))
        val preferences = ApplicationPreferences(ApplicationPreferencesStorageImpl(app, "test"))
        startKoin {
            androidContext(app)
            modules(xpay_provision_module + xpay_provision_navigation_module + module {
                single { apollo }
                single<CardRepository> { cardRepository(retrofit, apollo, graphql) }
                single<GooglePayWrapper> { GooglePayWrapperImpl(app, TapAndPay.getClient(app)) }
                factory<SamsungPayWrapper> { SamsungPayWrapperImpl(SamsungPayProviderImpl(app, CurveConfiguration.config.get()), app) }
                factory<GetProvisionType> { GetProvisionTypeAndroidImpl(get(), get(), preferences, GetFeatureFlagStringUseCaseImpl(emptyList())) }
                single { preferences }
                single { SnowplowTrackerHolder(Snowplow.createTracker(app, "test", NetworkConfiguration("https://localhost"))) }
            })
        }

        val intent = XPayProvisionActivityContract.getIntent(app, XPayProvisionActivityContract.Params(Source.LAUNCHPAD))
        val activity = Robolectric.buildActivity(XPayProvisionActivity::class.java, intent).setup().get()
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idle()
            if (activity.isFinishing) return@repeat
            Thread.sleep(100)
        }
        assertTrue(activity.isFinishing)
        val result = XPayProvisionActivityContract.getActivityResults(shadowOf(activity).resultCode, shadowOf(activity).resultIntent)
        assertEquals(true, result?.skip)
    }

    private fun cardRepository(retrofit: Retrofit, apollo: ApolloClient, graphql: GraphQLClientWrapper) = CardRepositoryImpl(
        retrofit.create(com.zalvetec.data.datasource.retrofit.card.PinInfoWebService::class.java),
        retrofit.create(com.zalvetec.data.datasource.retrofit.card.CardOrderWebService::class.java),
        retrofit.create(com.zalvetec.data.datasource.retrofit.card.CardVerificationWebService::class.java),
        retrofit.create(com.zalvetec.data.datasource.retrofit.card.CardPayloadWebService::class.java),
        retrofit.create(com.zalvetec.data.datasource.retrofit.card.CardPanWebService::class.java),
        retrofit.create(com.zalvetec.data.datasource.retrofit.card.RetokeniseCardWebService::class.java),
        CardDatasourceImpl(apollo),
        graphql,
    )
}
