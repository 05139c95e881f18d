package com.zalvetec.carddetails

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.cache.normalized.api.MemoryCacheFactory
import com.apollographql.apollo3.cache.normalized.normalizedCache
import com.apollographql.apollo3.network.okHttpClient
import com.zalvetec.configuration.AppConfigurationsImpl
import com.zalvetec.configuration.UrlConfigurationsImpl
import com.zalvetec.core.url.UrlProvider
import com.zalvetec.data.datasource.graphql.card.CardDatasourceImpl
import com.zalvetec.data.datasource.retrofit.card.CardOrderWebService
import com.zalvetec.data.datasource.retrofit.card.CardPanWebService
import com.zalvetec.data.datasource.retrofit.card.CardPayloadWebService
import com.zalvetec.data.datasource.retrofit.card.CardVerificationWebService
import com.zalvetec.data.datasource.retrofit.card.PinInfoWebService
import com.zalvetec.data.datasource.retrofit.card.RetokeniseCardWebService
import com.zalvetec.data.graphql.GraphQLAccountIdProvider
import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.data.graphql.GraphQLConfigs
import com.zalvetec.data.repository.card.CardRepositoryImpl
import java.nio.file.Files
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The app's GraphQL client, pointed at the stand-in backend by the settings the Backend rule sets. */
fun cardGraphQl() = GraphQLClientWrapper(
    AppConfigurationsImpl(), OkHttpClient(), GraphQLConfigs, MemoryCacheFactory(1_000_000),
    MemoryCacheFactory(1_000_000), Files.createTempDirectory("apollo").toFile(),
    object : GraphQLAccountIdProvider { override suspend fun getAccountId() = "acc-1" },
)

/** The card repository over the card services' Retrofit interfaces and the client orchestrator, as the data modules build it. */
fun cardRepository(graphql: GraphQLClientWrapper): CardRepositoryImpl {
    UrlProvider.setup(UrlConfigurationsImpl())
    val apollo = ApolloClient.Builder().serverUrl(AppConfigurationsImpl().configs.server.graphQL.clientOrchestrator)
        .normalizedCache(MemoryCacheFactory(1_000_000)).okHttpClient(OkHttpClient()).build()
    val retrofit = Retrofit.Builder().baseUrl(System.getProperty("server.retrofit.endpoint"))
        .addConverterFactory(GsonConverterFactory.create()).build()
    return CardRepositoryImpl(
        retrofit.create(PinInfoWebService::class.java), retrofit.create(CardOrderWebService::class.java),
        retrofit.create(CardVerificationWebService::class.java), retrofit.create(CardPayloadWebService::class.java),
        retrofit.create(CardPanWebService::class.java), retrofit.create(RetokeniseCardWebService::class.java),
        CardDatasourceImpl(apollo), graphql,
    )
}
