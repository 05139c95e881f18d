package com.zalvetec.customersupport

import android.os.Looper
import androidx.work.ForegroundUpdater
import androidx.work.ListenableWorker
import androidx.work.ProgressUpdater
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import androidx.work.workDataOf
import backend.Backend
import com.apollographql.apollo3.cache.normalized.api.MemoryCacheFactory
import com.auth0.android.authentication.AuthenticationAPIClient
import com.auth0.android.authentication.storage.CredentialsManager
import com.auth0.android.authentication.storage.SharedPreferencesStorage
import com.auth0.android.result.Credentials
import com.zalvetec.auth0.CredentialsManagerAsync
import com.zalvetec.auth0.config.AuthConfig
import com.zalvetec.configuration.AppConfigurationsImpl
import com.zalvetec.core.utils.MobileServicesType
import com.zalvetec.core.utils.MobileServicesUtil
import com.zalvetec.customersupport.usecase.GetDranebexConfigUseCase
import com.zalvetec.customersupport.usecase.GetTokenBrandIdAssistantId
import com.zalvetec.customersupport.workers.DranebexLoginWorker
import com.zalvetec.data.graphql.GraphQLAccountIdProvider
import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.data.graphql.GraphQLConfigs
import com.zalvetec.data.repository.user.UserRepository
import com.zalvetec.domain.entity.user.GetDranebexTokenResponse
import com.zalvetec.domain.usecase.user.Auth0StatusProvider
import com.zalvetec.domain.usecase.user.GetDranebexAssistants
import com.zalvetec.domain.usecase.user.GetDranebexToken
import java.lang.reflect.Proxy
import java.nio.file.Files
import java.util.Date
import java.util.UUID
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job 198: the signed-in customer is identified to support and described (mobile services, root flag). */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DranebexLoginWorkerTest {

    @get:Rule
    val backend = Backend("{}")

    @After
    fun stop() = stopKoin()

    /** The user repository of the data layer (not in the build yet): only the support token is asked for. */
    private inline fun <reified T> only(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, _ -> answer(method.name) } as T

    @Test
    fun signedInCustomerIsIdentifiedAndDescribed() {
        val app = RuntimeEnvironment.getApplication()
        val config = AuthConfig(app)
        val storage = SharedPreferencesStorage(app)
        val credentials = CredentialsManagerAsync(storage, CredentialsManager(AuthenticationAPIClient(config.account), storage))
        credentials.saveCredentials(Credentials("id", "access", "Bearer", "refresh", Date(System.currentTimeMillis() + 3_600_000), "openid"))
        val users = only<UserRepository> { if (it == "getDranebexToken") GetDranebexTokenResponse.Success("app-token", null, false) else null }
        startKoin {
            modules(module {
                single { credentials }
                single { only<MobileServicesUtil> { if (it == "getMobileServicesType") MobileServicesType.Google else null } }
                single { GetTokenBrandIdAssistantId(GetDranebexAssistants(users), GetDranebexToken(users, Auth0StatusProvider())) }
            })
        }
        val graphql = GraphQLClientWrapper(
            AppConfigurationsImpl(), OkHttpClient(), GraphQLConfigs, MemoryCacheFactory(1_000_000),
            MemoryCacheFactory(1_000_000), Files.createTempDirectory("apollo").toFile(),
            object : GraphQLAccountIdProvider { override suspend fun getAccountId() = "acc-1" },
        )
        SupportConfig(app, GetDranebexConfigUseCase(graphql), Dispatchers.IO).init(false)
        val end = System.currentTimeMillis() + 10_000
        while (!SupportConfig.isDranebexAvailable() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10)
        }

        val executor = Executors.newSingleThreadExecutor()
        val parameters = WorkerParameters(
            UUID.randomUUID(), workDataOf(), emptyList(), WorkerParameters.RuntimeExtras(), 1, 0, executor,
            Dispatchers.IO, WorkManagerTaskExecutor(executor),
            object : WorkerFactory() { override fun createWorker(c: android.content.Context, n: String, p: WorkerParameters) = null },
            ProgressUpdater { _, _, _ -> SettableFuture.create<Void>().apply { set(null) } },
            ForegroundUpdater { _, _, _ -> SettableFuture.create<Void>().apply { set(null) } },
        )
        val result = runBlocking { DranebexLoginWorker(app, parameters).doWork() }

        assertEquals(ListenableWorker.Result.success(), result)
        val customer = backend.store.getAsJsonObject("support").getAsJsonObject("customer")
        assertEquals("app-token", customer["externalToken"].asString)
        assertEquals("Google", customer.getAsJsonObject("custom")["mobileServicesStr"].asString)
        assertTrue(customer.getAsJsonObject("custom").has("rootedDeviceBool"))
    }
}
