package com.zalvetec.activatecard

import android.os.Looper
import android.widget.Button
import android.widget.EditText
import androidx.navigation.fragment.NavHostFragment
import backend.Backend
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.cache.normalized.api.MemoryCacheFactory
import com.apollographql.apollo3.cache.normalized.normalizedCache
import com.apollographql.apollo3.network.okHttpClient
import com.zalvetec.activatecard.di.activate_card_module
import com.zalvetec.activatecard.enterlastdigits.ActivateCurveEnterDigitsActivity
import com.zalvetec.configuration.AppConfigurationsImpl
import com.zalvetec.core.flags.FeatureFlag
import com.zalvetec.core.flags.IsFeatureFlagEnabledUseCase
import com.zalvetec.core.sharedpreferences.ApplicationPreferences
import com.zalvetec.core.sharedpreferences.ApplicationPreferencesStorageImpl
import com.zalvetec.data.datasource.graphql.card.CardDatasourceImpl
import com.zalvetec.data.graphql.GraphQLAccountIdProvider
import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.data.graphql.GraphQLConfigs
import com.zalvetec.data.repository.card.CardRepositoryImpl
import com.zalvetec.data.repository.card.CardRepository
import com.zalvetec.data.userFeatures.domain.usecase.GetUserMarketUseCase
import com.zalvetec.data.userFeatures.mapper.UserFeaturesMapper
import com.zalvetec.data.userFeatures.repository.UserFeaturesRepositoryImpl
import com.zalvetec.fundingSource.add.sources.usecase.AvailableFundingSourceTypeMapperImpl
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
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Job 90: the physical card is activated by typing its last four digits; the gateway activates it and the
 * screen moves on to the PIN information.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ActivateCurveEnterDigitsActivityTest {

    @get:Rule
    val backend = Backend("""{"curveCard":{"id":"c1","lastFourDigits":"1234","firstSixDigits":"535522",
        "expiryDate":"12/29","status":3}}""")

    @After
    fun stop() = stopKoin()

    @Test
    fun theCardIsActivatedWithItsLastFourDigits() {
        val app = RuntimeEnvironment.getApplication()
        val apollo = ApolloClient.Builder().serverUrl(AppConfigurationsImpl().configs.server.graphQL.clientOrchestrator)
            .normalizedCache(MemoryCacheFactory(1_000_000)).okHttpClient(OkHttpClient()).build()
        val graphql = GraphQLClientWrapper(
            AppConfigurationsImpl(), OkHttpClient(), GraphQLConfigs, MemoryCacheFactory(1_000_000),
            MemoryCacheFactory(1_000_000), Files.createTempDirectory("apollo").toFile(),
            object : GraphQLAccountIdProvider { override suspend fun getAccountId() = "acc-1" },
        )
        val retrofit = Retrofit.Builder().baseUrl(System.getProperty("server.retrofit.endpoint"))
            .addConverterFactory(GsonConverterFactory.create()).build()
        startKoin {
            androidContext(app)
            modules(activate_card_module + module {
                single { ApplicationPreferences(ApplicationPreferencesStorageImpl(app, "test")) }
                single {
                    val flags = object : IsFeatureFlagEnabledUseCase { override fun invoke(flag: FeatureFlag<Boolean>) = false }
                    GetUserMarketUseCase(UserFeaturesRepositoryImpl(graphql, UserFeaturesMapper(flags, AvailableFundingSourceTypeMapperImpl(), get())), get())
                }
                single<CardRepository> {
                    CardRepositoryImpl(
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
            })
        }

        val activity = Robolectric.buildActivity(ActivateCurveEnterDigitsActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<EditText>(R.id.activate_curve_enter_digits_input).setText("1234")
        activity.findViewById<Button>(R.id.activate_curve_enter_digits_confirm_button).performClick()

        val nav = (activity.supportFragmentManager.fragments.first() as NavHostFragment).navController
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idle()
            if (nav.currentDestination?.id == R.id.activateCurveCardPinInfoFragment) return@repeat
            Thread.sleep(100)
        }
        assertEquals(R.id.activateCurveCardPinInfoFragment, nav.currentDestination?.id)
        assertEquals(1, backend.store.getAsJsonObject("curveCard")["status"].asInt)
    }
}
