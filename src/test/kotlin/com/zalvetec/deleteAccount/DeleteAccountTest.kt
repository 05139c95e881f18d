package com.zalvetec.deleteAccount

import backend.Backend
import com.apollographql.apollo3.cache.normalized.api.MemoryCacheFactory
import com.zalvetec.configuration.AppConfigurationsImpl
import com.zalvetec.data.graphql.GraphQLAccountIdProvider
import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.data.graphql.GraphQLConfigs
import com.zalvetec.deleteAccount.mapper.DeleteInformationMapper
import com.zalvetec.deleteAccount.repository.CancelAccountRepositoryImpl
import com.zalvetec.deleteAccount.usecase.CancelAccountResult
import com.zalvetec.deleteAccount.usecase.CancelAccountUseCase
import com.zalvetec.deleteAccount.usecase.information.GetDeleteAccountInformationResult
import com.zalvetec.deleteAccount.usecase.information.GetDeleteAccountInformationUseCase
import com.zalvetec.domain.entity.subscription.Tier
import java.nio.file.Files
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 188: the flow reads from the gateway whether the plan lets the customer close the account, then closes it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DeleteAccountTest {

    @get:Rule
    val backend = Backend("""{"customer":{"id":"acc-1","canCancel":true,"subscriptionPlanDetails":{"title":"Metal","tier":"metal"}}}""")

    private val graphql by lazy {
        GraphQLClientWrapper(
            AppConfigurationsImpl(), OkHttpClient(), GraphQLConfigs, MemoryCacheFactory(1_000_000),
            MemoryCacheFactory(1_000_000), Files.createTempDirectory("apollo").toFile(),
            object : GraphQLAccountIdProvider { override suspend fun getAccountId() = "acc-1" },
        )
    }

    @Test
    fun readsThePlanAndClosesTheAccount() = runBlocking {
        val information = GetDeleteAccountInformationUseCase(graphql, DeleteInformationMapper())() as GetDeleteAccountInformationResult.Success
        assertEquals(Tier.METAL, information.tier)
        assertEquals(true, information.canCancel)

        assertEquals(CancelAccountResult.Success, CancelAccountUseCase(CancelAccountRepositoryImpl(graphql))("Too expensive"))
        val customer = backend.store["customer"].asJsonObject
        assertEquals("CANCELLED", customer["status"].asString)
        assertEquals("Too expensive", customer["cancelReason"].asString)
    }

    @Test
    fun anAccountThePlanKeepsOpenIsNotClosed() = runBlocking {
        backend.store["customer"].asJsonObject.addProperty("canCancel", false)
        val information = GetDeleteAccountInformationUseCase(graphql, DeleteInformationMapper())() as GetDeleteAccountInformationResult.Success
        assertEquals(false, information.canCancel)
        assertEquals(CancelAccountResult.ServerError, CancelAccountUseCase(CancelAccountRepositoryImpl(graphql))("Too expensive"))
    }
}
