package com.zalvetec.carddetails

import backend.Backend
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.cache.normalized.api.MemoryCacheFactory
import com.apollographql.apollo3.cache.normalized.normalizedCache
import com.apollographql.apollo3.network.okHttpClient
import com.zalvetec.configuration.AppConfigurationsImpl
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
import com.zalvetec.domain.entity.card.BlockCardResult
import com.zalvetec.domain.entity.card.UnblockCardResult
import com.zalvetec.domain.usecase.card.BlockCard
import com.zalvetec.domain.usecase.card.UnblockCard
import java.nio.file.Files
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** Job 88: freezing the card blocks it at the client orchestrator, and unfreezing makes it active again. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FreezeCardTest {

    @get:Rule
    val backend = Backend("""{"curveCard":{"id":"c1","lastFourDigits":"1234","status":1}}""")

    @Test
    fun freezingBlocksTheCardAndUnfreezingActivatesIt() = runBlocking {
        val apollo = ApolloClient.Builder().serverUrl(AppConfigurationsImpl().configs.server.graphQL.clientOrchestrator)
            .normalizedCache(MemoryCacheFactory(1_000_000)).okHttpClient(OkHttpClient()).build()
        val graphql = GraphQLClientWrapper(
            AppConfigurationsImpl(), OkHttpClient(), GraphQLConfigs, MemoryCacheFactory(1_000_000),
            MemoryCacheFactory(1_000_000), Files.createTempDirectory("apollo").toFile(),
            object : GraphQLAccountIdProvider { override suspend fun getAccountId() = "acc-1" },
        )
        val retrofit = Retrofit.Builder().baseUrl(System.getProperty("server.retrofit.endpoint"))
            .addConverterFactory(GsonConverterFactory.create()).build()
        val cards = CardRepositoryImpl(
            retrofit.create(PinInfoWebService::class.java), retrofit.create(CardOrderWebService::class.java),
            retrofit.create(CardVerificationWebService::class.java), retrofit.create(CardPayloadWebService::class.java),
            retrofit.create(CardPanWebService::class.java), retrofit.create(RetokeniseCardWebService::class.java),
            CardDatasourceImpl(apollo), graphql,
        )
        val card = backend.store.getAsJsonObject("curveCard")

        assertEquals(BlockCardResult.Success, BlockCard(cards)())
        assertEquals(2, card["status"].asInt)

        assertEquals(UnblockCardResult.Success, UnblockCard(cards)())
        assertEquals(1, card["status"].asInt)
    }
}
