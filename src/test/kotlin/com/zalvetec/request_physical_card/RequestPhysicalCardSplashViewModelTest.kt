package com.zalvetec.request_physical_card

import android.os.Looper
import backend.Backend
import com.apollographql.apollo3.cache.normalized.api.MemoryCacheFactory
import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.domain.events.CurveEvent
import com.zalvetec.configuration.AppConfigurationsImpl
import com.zalvetec.core.sharedpreferences.ApplicationPreferences
import com.zalvetec.core.sharedpreferences.ApplicationPreferencesStorageImpl
import com.zalvetec.core.tracker.Track
import com.zalvetec.data.graphql.GraphQLAccountIdProvider
import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.data.graphql.GraphQLConfigs
import com.zalvetec.design.CurrencyFormatUtil
import com.zalvetec.request_physical_card.splash.data.CurveCardPinService
import com.zalvetec.request_physical_card.splash.data.GraphQLDataSource
import com.zalvetec.request_physical_card.splash.data.RestDataSource
import com.zalvetec.request_physical_card.splash.data.mapper.RequestPhysicalCardResponseMapper
import com.zalvetec.request_physical_card.splash.data.mapper.ShippingPriceResponseMapper
import com.zalvetec.request_physical_card.splash.data.repository.OrderPhysicalCardRepository
import com.zalvetec.request_physical_card.splash.data.repository.ShippingPriceRepository
import com.zalvetec.request_physical_card.splash.domain.mapper.RequestPhysicalCardResultMapper
import com.zalvetec.request_physical_card.splash.domain.mapper.ShippingPriceResultMapper
import com.zalvetec.request_physical_card.splash.domain.usecase.GetShippingPrice
import com.zalvetec.request_physical_card.splash.domain.usecase.OrderPhysicalCard
import com.zalvetec.request_physical_card.splash.domain.usecase.UpdatePhysicalCardPinUseCase
import com.zalvetec.request_physical_card.splash.ui.RequestPhysicalCardSplashViewModel
import com.zalvetec.request_physical_card.splash.ui.state.RequestPhysicalCardSplashState
import com.zalvetec.request_physical_card.splash.ui.state.RequestPhysicalCardSuccessState
import com.zalvetec.request_physical_card.splash.utils.CurrencySymbolProviderDefault
import java.nio.file.Files
import java.time.LocalDate
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Job 95: the physical card's cost comes from the orchestrator; once the customer has confirmed with the passcode
 * the card is ordered (free here) and the success step shows the estimated delivery day.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RequestPhysicalCardSplashViewModelTest {

    @get:Rule
    val backend = Backend(
        """{"user":{"userID":7,"firstName":"Ada","lastName":"Lovelace","curveCard":{"__typename":"CurveCard","globalId":70,
        "billingAddress":{"__typename":"Address","kind":"BILLING","houseNumber":"1","addressLine1":"High Street","addressLine2":null,
        "city":"London","postcode":"N1 1AA","countryCode":"GB"}}},
        "currentSubscription":{"product":{"design":{"id":"DESIGN_BLUE_BLUE","imageURL":"https://example.invalid/blue.png"}}},
        "getCost":{"currency":"GBP","exponent":2,"minorUnits":0}}"""
    )

    private fun waitFor(done: () -> Boolean) = repeat(50) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        Thread.sleep(100)
    }

    @Test
    fun aFreePhysicalCardIsOrderedAfterThePasscode() {
        val graphql = GraphQLClientWrapper(
            AppConfigurationsImpl(), OkHttpClient(), GraphQLConfigs, MemoryCacheFactory(1_000_000),
            MemoryCacheFactory(1_000_000), Files.createTempDirectory("apollo").toFile(),
            object : GraphQLAccountIdProvider { override suspend fun getAccountId() = "acc-1" },
        )
        val data = GraphQLDataSource(graphql.clientOrchestratorClient)
        val pins = Retrofit.Builder().baseUrl(System.getProperty("server.retrofit.endpoint"))
            .addConverterFactory(GsonConverterFactory.create()).build().create(CurveCardPinService::class.java)
        val orders = OrderPhysicalCardRepository(data, RestDataSource(pins), RequestPhysicalCardResponseMapper())
        val viewModel = RequestPhysicalCardSplashViewModel(
            GetShippingPrice(ShippingPriceRepository(data, ShippingPriceResponseMapper()), ShippingPriceResultMapper(CurrencySymbolProviderDefault())),
            OrderPhysicalCard(orders, RequestPhysicalCardResultMapper()),
            UpdatePhysicalCardPinUseCase(orders),
            CurrencyFormatUtil,
            Track,
            ApplicationPreferences(ApplicationPreferencesStorageImpl(RuntimeEnvironment.getApplication(), "test")),
            object : TrackCurveEventUseCase { override fun invoke(event: CurveEvent) = Unit },
        )

        org.robolectric.shadows.ShadowLog.stream = System.out
        val events = mutableListOf<Any>()
        viewModel.defaultDataPublisher.events.observeForever { event -> event.take()?.let { events += it } }
        viewModel.initialise(skipAble = false, featureProperty = null, idempotencyKey = "order-1")
        waitFor { viewModel.state is RequestPhysicalCardSplashState }
        assertEquals("Ada Lovelace", (viewModel.state as RequestPhysicalCardSplashState).cardHolder)

        kotlinx.coroutines.runBlocking { try { val r = data.orderPhysicalCard(70, "", "k"); println("DEBUG2 ${r.data} ${r.errors}") } catch (e: Exception) { println("DEBUG2 $e") } }
        viewModel.onAuthenticationSuccess()
        waitFor { viewModel.state is RequestPhysicalCardSuccessState }
        println("DEBUG events=$events store=${backend.store}")
        val delivery = LocalDate.now().plusDays(7)
        assertEquals(delivery.dayOfMonth.toString(), (viewModel.state as RequestPhysicalCardSuccessState).deliveryDay)
        assertEquals(70, backend.store.getAsJsonObject("user").getAsJsonObject("curveCard")
            .getAsJsonObject("physicalCardOrder")["curveCardId"].asInt)
    }
}
