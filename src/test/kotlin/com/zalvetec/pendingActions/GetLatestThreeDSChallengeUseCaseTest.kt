package com.zalvetec.pendingActions

import backend.Backend
import com.apollographql.apollo3.cache.normalized.api.MemoryCacheFactory
import com.zalvetec.configuration.AppConfigurationsImpl
import com.zalvetec.data.graphql.GraphQLAccountIdProvider
import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.data.graphql.GraphQLConfigs
import com.zalvetec.pendingActions.di.pending_actions_module
import com.zalvetec.pendingActions.usecase.GetLatestThreeDSChallengeResult
import com.zalvetec.pendingActions.usecase.GetLatestThreeDSChallengeUseCase
import java.nio.file.Files
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module

/** Job 119's start: the latest pending in-app payment challenge, read from the client orchestrator. */
class GetLatestThreeDSChallengeUseCaseTest {

    private fun challenge(id: String, date: String) = """{"metadata":{"accountID":"acc-1"},"payload":{"curveCardID":"card-1",
        "acs":"acs-$id","transactionID":"$id","date":"$date","merchantName":"Shop $id","amount":{"amount":1250,"currency":"GBP",
        "exponent":2},"expiryDate":"2030-01-01T00:00:00Z","merchantURL":"","reason":"","challengeMethod":"","passCode":""}}"""

    @get:Rule
    val backend = Backend(
        """{"customer":{"id":"acc-1"},"getPendingActions":{"threeDSChallenges":[${challenge("t1", "2026-12-01T10:00:00Z")},
        ${challenge("t2", "2026-12-02T10:00:00Z")}],"curveCardBlocked":[]}}"""
    )

    @After
    fun stop() = stopKoin()

    @Test
    fun latestChallengeIsTheNewest() = runBlocking {
        val graphql = GraphQLClientWrapper(
            AppConfigurationsImpl(), OkHttpClient(), GraphQLConfigs, MemoryCacheFactory(1_000_000),
            MemoryCacheFactory(1_000_000), Files.createTempDirectory("apollo").toFile(),
            object : GraphQLAccountIdProvider { override suspend fun getAccountId() = "acc-1" },
        )
        val koin = startKoin { modules(module { single { graphql } }, pending_actions_module) }.koin

        val result = koin.get<GetLatestThreeDSChallengeUseCase>().invoke() as GetLatestThreeDSChallengeResult.Success

        assertEquals("t2", result.challenge.transactionID)
        assertEquals("acs-t2", result.challenge.acs)
        assertEquals("Shop t2", result.challenge.merchant)
    }
}
