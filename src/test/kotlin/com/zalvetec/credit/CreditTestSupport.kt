package com.zalvetec.credit

import com.apollographql.apollo3.cache.normalized.api.MemoryCacheFactory
import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.domain.events.CurveEvent
import com.zalvetec.configuration.AppConfigurationsImpl
import com.zalvetec.data.graphql.GraphQLAccountIdProvider
import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.data.graphql.GraphQLConfigs
import java.nio.file.Files
import okhttp3.OkHttpClient

/** The gateway client as the app builds it, pointed by the Backend rule at the stand-in server. */
fun creditGraphQl() = GraphQLClientWrapper(
    AppConfigurationsImpl(), OkHttpClient(), GraphQLConfigs, MemoryCacheFactory(1_000_000),
    MemoryCacheFactory(1_000_000), Files.createTempDirectory("apollo").toFile(),
    object : GraphQLAccountIdProvider { override suspend fun getAccountId() = "acc-1" },
)

val noTracking = object : TrackCurveEventUseCase { override fun invoke(event: CurveEvent) = Unit }

/** A collaborator the path under test never calls. */
inline fun <reified T> unused(): T = java.lang.reflect.Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
    error("not used: ${method.name}")
} as T
