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
import com.zalvetec.open_banking.manage_accounts.manage_connection.ui.AispAccountDetailsEvent
import com.zalvetec.open_banking.manage_accounts.manage_connection.ui.AispAccountDetailsState
import com.zalvetec.open_banking.manage_accounts.manage_connection.ui.AispAccountDetailsViewModel
import com.zalvetec.open_banking.manage_accounts.manage_connection.usecase.RevokeAispConnectionUseCase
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

/** Job 125: a bank connection's details are shown and the connection is revoked at the gateway. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ManageAispConnectionTest {

    @get:Rule
    val backend = Backend(
        """{"getAispConnectionsByAccount":[{"id":"c1","status":"ACTIVE","expiresIn":30,
        "providerInfo":{"id":"p1","displayName":"High Street Bank","country":"GB","logoUrl":"https://logo"},
        "accounts":[{"id":"a1","displayName":"Current account","type":"CURRENT","currency":"GBP","fundingSource":null,
          "identifiers":{"sortCode":"040004","accountNumber":"12345678","iban":"GB00"},"balanceInfo":[]}]}]}"""
    )

    @Test
    fun theConnectionIsRevoked() {
        val graphql = GraphQLClientWrapper(
            AppConfigurationsImpl(), OkHttpClient(), GraphQLConfigs, MemoryCacheFactory(1_000_000),
            MemoryCacheFactory(1_000_000), Files.createTempDirectory("apollo").toFile(),
            object : GraphQLAccountIdProvider { override suspend fun getAccountId() = "acc-1" },
        )
        val viewModel = AispAccountDetailsViewModel(
            object : TrackCurveEventUseCase { override fun invoke(event: CurveEvent) {} },
            GetAispConnectionsUseCase(graphql, AispConnectionsMapper { 42L }), RevokeAispConnectionUseCase(graphql),
        )
        val events = mutableListOf<UIEvent>()
        viewModel.defaultDataPublisher.events.observeForever { event -> event.take()?.let { events += it } }

        viewModel.loadAispConnection("c1", "a1")
        await { viewModel.state is AispAccountDetailsState.Loaded }
        viewModel.revokeAispConnection()
        await { AispAccountDetailsEvent.HideLoading in events && AispAccountDetailsEvent.RevokeConnectionSuccessful in events }

        assertEquals(true, AispAccountDetailsEvent.RevokeConnectionSuccessful in events)
        assertEquals("REVOKED", backend.store["getAispConnectionsByAccount"].asJsonArray[0].asJsonObject["status"].asString)
    }

    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}
