package com.zalvetec.open_banking

import android.os.Looper
import backend.Backend
import com.apollographql.apollo3.cache.normalized.api.MemoryCacheFactory
import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.domain.events.CurveEvent
import com.zalvetec.configuration.AppConfigurationsImpl
import com.zalvetec.data.graphql.GraphQLAccountIdProvider
import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.data.graphql.GraphQLConfigs
import com.zalvetec.data.openBanking.usecases.GetAispConnectionsUseCase
import com.zalvetec.data.openBanking.usecases.mapper.AispConnectionsMapper
import com.zalvetec.open_banking.renewconnection.details.ui.RenewAispConnectionConsentDetailsEvent
import com.zalvetec.open_banking.renewconnection.details.ui.RenewAispConnectionConsentDetailsIntent
import com.zalvetec.open_banking.renewconnection.details.ui.RenewAispConnectionConsentDetailsState
import com.zalvetec.open_banking.renewconnection.details.ui.RenewAispConnectionConsentDetailsViewModel
import com.zalvetec.open_banking.renewconnection.details.usecase.RenewAispConnectionUseCase
import io.uniflow.core.flow.data.UIEvent
import java.nio.file.Files
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job 127: an expiring bank connection is renewed at the gateway once the customer confirms. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RenewAispConnectionTest {

    @get:Rule
    val backend = Backend(
        """{"getAispConnectionsByAccount":[{"id":"c1","status":"ACTIVE","expiresIn":3,
        "providerInfo":{"id":"p1","displayName":"High Street Bank","country":"GB","logoUrl":"https://logo"},"accounts":[]}]}"""
    )

    @Test
    fun theConfirmedConnectionIsRenewed() {
        val graphql = GraphQLClientWrapper(
            AppConfigurationsImpl(), OkHttpClient(), GraphQLConfigs, MemoryCacheFactory(1_000_000),
            MemoryCacheFactory(1_000_000), Files.createTempDirectory("apollo").toFile(),
            object : GraphQLAccountIdProvider { override suspend fun getAccountId() = "acc-1" },
        )
        val viewModel = RenewAispConnectionConsentDetailsViewModel(
            GetAispConnectionsUseCase(graphql, AispConnectionsMapper { 42L }), RenewAispConnectionUseCase(graphql),
            object : TrackCurveEventUseCase { override fun invoke(event: CurveEvent) {} },
        )
        val events = mutableListOf<UIEvent>()
        viewModel.defaultDataPublisher.events.observeForever { event -> event.take()?.let { events += it } }

        viewModel.onAction(RenewAispConnectionConsentDetailsIntent.Load("c1"))
        await { viewModel.state is RenewAispConnectionConsentDetailsState.Loaded }
        viewModel.onAction(RenewAispConnectionConsentDetailsIntent.Confirm)
        await { RenewAispConnectionConsentDetailsEvent.AispConnectionRenewed in events }

        assertEquals(listOf<UIEvent>(RenewAispConnectionConsentDetailsEvent.AispConnectionRenewed), events)
        assertEquals(90, backend.store["getAispConnectionsByAccount"].asJsonArray[0].asJsonObject["expiresIn"].asInt)
    }

    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}
