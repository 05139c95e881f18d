package com.zalvetec.open_banking

import backend.Backend
import com.apollographql.apollo3.cache.normalized.api.MemoryCacheFactory
import com.zalvetec.configuration.AppConfigurationsImpl
import com.zalvetec.data.graphql.GraphQLAccountIdProvider
import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.data.graphql.GraphQLConfigs
import com.zalvetec.data.openBanking.usecases.AispConnectionsResult
import com.zalvetec.data.openBanking.usecases.GetAispConnectionsUseCase
import com.zalvetec.data.openBanking.usecases.mapper.AispConnectionsMapper
import java.nio.file.Files
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 124 (data side): the connected banks' accounts and balances come from the gateway in minor units. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AispConnectionsTest {

    @get:Rule
    val backend = Backend(
        """{"getAispConnectionsByAccount":[{"id":"c1","status":"ACTIVE","expiresIn":30,
        "providerInfo":{"id":"p1","displayName":"High Street Bank","country":"GB","logoUrl":"https://logo"},
        "accounts":[{"id":"a1","displayName":"Current account","type":"CURRENT","currency":"GBP","fundingSource":null,
          "identifiers":{"sortCode":"040004","accountNumber":"12345678","iban":"GB00"},
          "balanceInfo":[{"updatedAt":"2026-12-01T10:00:00Z",
            "available":{"__typename":"AispAmount","currency":"GBP","exponent":2,"minorUnits":12345},
            "current":{"__typename":"AispAmount","currency":"GBP","exponent":2,"minorUnits":10000},
            "overdraft":{"__typename":"AispAmount","currency":"GBP","exponent":2,"minorUnits":0}}]}]}]}"""
    )

    @Test
    fun readsTheConnectedAccountsAndTheirBalances() = runBlocking {
        val graphql = GraphQLClientWrapper(
            AppConfigurationsImpl(), OkHttpClient(), GraphQLConfigs, MemoryCacheFactory(1_000_000),
            MemoryCacheFactory(1_000_000), Files.createTempDirectory("apollo").toFile(),
            object : GraphQLAccountIdProvider { override suspend fun getAccountId() = "acc-1" },
        )
        val result = GetAispConnectionsUseCase(graphql, AispConnectionsMapper { 42L })() as AispConnectionsResult.Success

        val connection = result.connections.single()
        assertEquals("High Street Bank", connection.providerInfo?.displayName)
        assertEquals(42L, connection.updatedAt)
        val balance = connection.accounts.single().balanceInfo.single()
        assertEquals(12345L, balance.available.minorUnits)
        assertEquals("GBP", balance.available.currency.value)
        assertEquals(10000L, balance.current.minorUnits)
    }
}
