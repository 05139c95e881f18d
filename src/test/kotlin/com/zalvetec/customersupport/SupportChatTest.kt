package com.zalvetec.customersupport

import android.os.Looper
import backend.Backend
import com.apollographql.apollo3.cache.normalized.api.MemoryCacheFactory
import com.dranebex.core.DranebexCore
import com.dranebex.core.listeners.KusChatListener
import com.dranebex.core.models.KusResult
import com.dranebex.core.models.chat.KusChatMessage
import com.dranebex.ui.Dranebex
import com.zalvetec.configuration.AppConfigurationsImpl
import com.zalvetec.customersupport.usecase.GetDranebexConfigUseCase
import com.zalvetec.data.graphql.GraphQLAccountIdProvider
import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.data.graphql.GraphQLConfigs
import java.lang.reflect.Proxy
import java.nio.file.Files
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job 197: live chat with support - the app sets the support SDK up, the customer opens a chat and sends a message. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SupportChatTest {

    @get:Rule
    val backend = Backend("{}")

    @Test
    fun messageSentInANewChatReachesTheChatAndItsHistory() {
        val graphql = GraphQLClientWrapper(
            AppConfigurationsImpl(), OkHttpClient(), GraphQLConfigs, MemoryCacheFactory(1_000_000),
            MemoryCacheFactory(1_000_000), Files.createTempDirectory("apollo").toFile(),
            object : GraphQLAccountIdProvider { override suspend fun getAccountId() = "acc-1" },
        )
        SupportConfig(RuntimeEnvironment.getApplication(), GetDranebexConfigUseCase(graphql), Dispatchers.IO).init(false)
        waitOnMain { SupportConfig.isDranebexAvailable() }

        val received = CopyOnWriteArrayList<KusChatMessage>()
        Dranebex.getInstance().addChatListener(Proxy.newProxyInstance(
            javaClass.classLoader, arrayOf(KusChatListener::class.java)
        ) { proxy, method, args ->
            when (method.name) {
                "onChatMessageReceived" -> received += args[1] as KusChatMessage
                "hashCode" -> return@newProxyInstance System.identityHashCode(proxy)
                "equals" -> return@newProxyInstance proxy === args[0]
            }
            null
        } as KusChatListener)

        val chat = DranebexCore.getInstance().kusChatProvider()
        val (conversation, sent) = runBlocking {
            Dranebex.getInstance().logIn("app-token-for-support")
            chat.createConversation(messages = listOf("My card was declined"), attachments = emptyList())
                .let { it as? KusResult.Success ?: throw AssertionError(it.toString()) }.data
        }

        assertEquals(listOf("My card was declined"), sent.map { it.body })
        waitOnMain { received.isNotEmpty() }
        assertEquals("My card was declined", received.single().body)
        val history = runBlocking { chat.fetchChatMessages(conversation.id, 1, 20) as KusResult.Success }
        assertEquals(listOf("My card was declined"), history.data.filterIsInstance<KusChatMessage>().map { it.body })
    }

    private fun waitOnMain(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }
}
