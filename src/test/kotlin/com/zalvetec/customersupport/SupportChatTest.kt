package com.zalvetec.customersupport

import android.content.Intent
import android.os.Looper
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.apollographql.apollo3.cache.normalized.api.MemoryCacheFactory
import com.dranebex.core.DranebexCore
import com.dranebex.core.models.KusResult
import com.dranebex.core.models.chat.KusChatMessage
import com.dranebex.ui.Dranebex
import com.dranebex.ui.R
import com.dranebex.ui.model.KusUIChatMessage
import com.dranebex.ui.model.KusUIChatMessageState
import com.dranebex.ui.ui.KusChatActivity
import com.dranebex.ui.ui.chat.end.KusEndChatBottomSheet
import com.zalvetec.configuration.AppConfigurationsImpl
import com.zalvetec.customersupport.launchers.CustomerSupportLauncher
import com.zalvetec.customersupport.usecase.GetDranebexConfigUseCase
import com.zalvetec.data.graphql.GraphQLAccountIdProvider
import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.data.graphql.GraphQLConfigs
import java.nio.file.Files
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job 197: live chat with support - the customer opens a new chat from the app's support entry, writes to support and ends the chat. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SupportChatTest {

    @get:Rule
    val backend = Backend("{}")

    @Test
    fun messageWrittenInANewChatShowsInTheChatReachesItsHistoryAndTheChatCanBeEnded() {
        val application = RuntimeEnvironment.getApplication()
        val graphql = GraphQLClientWrapper(
            AppConfigurationsImpl(), OkHttpClient(), GraphQLConfigs, MemoryCacheFactory(1_000_000),
            MemoryCacheFactory(1_000_000), Files.createTempDirectory("apollo").toFile(),
            object : GraphQLAccountIdProvider { override suspend fun getAccountId() = "acc-1" },
        )
        SupportConfig(application, GetDranebexConfigUseCase(graphql), Dispatchers.IO).init(false)
        waitOnMain { SupportConfig.isDranebexAvailable() }
        runBlocking { Dranebex.getInstance().logIn("app-token-for-support") }

        CustomerSupportLauncher.openHelpCenter(isNewChat = true)
        var opened: Intent? = null
        waitOnMain { shadowOf(application).nextStartedActivity?.also { opened = it } != null }
        assertEquals(Dranebex.ACTION_OPEN, opened!!.action)
        val activity = Robolectric.buildActivity(KusChatActivity::class.java, opened).setup().get()

        activity.findViewById<EditText>(R.id.et_message).setText("My card was declined")
        activity.findViewById<Button>(R.id.btn_send).performClick()

        val chat = activity.findViewById<RecyclerView>(R.id.rv_chat)
        waitOnMain {
            chat.measure(0, 0); chat.layout(0, 0, 1080, 1920)
            // Sent (the chat's own copy from the server, no longer the one still sending) and shown.
            (chat.adapter as ListAdapter<*, *>).currentList.any { it is KusUIChatMessage.SelfChatMessage && it.state == KusUIChatMessageState.SENT } &&
                (0 until chat.childCount).any { chat.getChildAt(it).findViewById<TextView>(R.id.tv_message)?.text == "My card was declined" }
        }
        val conversations = runBlocking { DranebexCore.getInstance().kusChatProvider().fetchConversations(1, 10) as KusResult.Success }
        val history = runBlocking {
            DranebexCore.getInstance().kusChatProvider().fetchChatMessages(conversations.data.single().id, 1, 20) as KusResult.Success
        }
        assertEquals(listOf("My card was declined"), history.data.filterIsInstance<KusChatMessage>().map { it.body })

        activity.findViewById<Button>(R.id.btn_end_chat).performClick()
        var endChat: KusEndChatBottomSheet? = null
        waitOnMain {
            endChat = activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                .filterIsInstance<KusEndChatBottomSheet>().firstOrNull()
            endChat?.view != null
        }
        endChat!!.requireView().findViewById<Button>(R.id.end_chat).performClick()
        val conversation = conversations.data.single().id
        waitOnMain { backend.store.getAsJsonObject("support").getAsJsonObject("conversations").getAsJsonObject(conversation).has("lockedAt") }
        waitOnMain { !endChat!!.isAdded }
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
