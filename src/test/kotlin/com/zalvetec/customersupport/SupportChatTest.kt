package com.zalvetec.customersupport

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.britenix.curve.application.ShadowGoogleSignatureVerifier
import com.britenix.curve.main.SignedInApp
import com.britenix.curve.notification.CurveMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.zalvetec.core.sharedpreferences.ApplicationPreferences
import org.koin.core.context.GlobalContext
import com.britenix.curve.main.SignedInApp.awaitUntil
import com.dranebex.core.DranebexCore
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.gson.Gson
import com.pubnub.api.PNConfiguration
import com.pubnub.api.PubNub
import com.pubnub.api.UserId
import com.dranebex.core.models.KusResult
import com.dranebex.core.models.chat.KusChatMessage
import com.dranebex.core.models.chat.KusCsatForm
import com.dranebex.core.models.chat.KusCsatRadioTemplate
import com.dranebex.core.models.chat.KusCsatScale
import com.dranebex.core.models.chat.KusSatisfaction
import com.dranebex.core.models.chat.KusSatisfactionScaleType
import com.dranebex.ui.Dranebex
import com.dranebex.ui.R
import com.dranebex.ui.model.KusUIChatMessage
import com.dranebex.ui.model.KusUIChatMessageState
import com.dranebex.ui.ui.KusChatActivity
import com.dranebex.ui.ui.chat.csat.KusCsatChatViewModel
import com.dranebex.ui.ui.chat.end.KusEndChatBottomSheet
import com.zalvetec.customersupport.launchers.CustomerSupportLauncher
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import keystore.AndroidKeyStore
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Live chat with support - the customer opens a new chat from the app's support entry, writes to support and
 * ends the chat; the support entry without a new chat lists the customer's chats and opens one; support's push opens them.
 */
@RunWith(RobolectricTestRunner::class)
// The sandbox of the tests that start the manifest's application (see CurveApplicationStartTest).
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [ShadowGoogleSignatureVerifier::class], instrumentedPackages = ["com.google.android.gms.common"])
class SupportChatTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = Backend(SupportApp.seed())

        @get:ClassRule
        @JvmStatic
        val keyStore = AndroidKeyStore()
    }

    private val screens = mutableListOf<ActivityController<*>>()

    /** Each test's support chat server starts without customer, chats or messages. */
    @Before
    fun device() {
        synchronized(backend.store) { backend.store.add("support", com.google.gson.JsonObject()) }
        ShadowGoogleSignatureVerifier.installPlayServices()
        SignedInApp.startWorkManager()
    }

    @After
    fun stopApplication() = SignedInApp.stop(screens)

    /** The signed-in app, its customer identified to support, opens the app's support entry. */
    private fun openSupport(isNewChat: Boolean): KusChatActivity {
        val application = RuntimeEnvironment.getApplication()
        SupportApp.signInAndIdentify(backend)
        CustomerSupportLauncher.openHelpCenter(isNewChat)
        var opened: Intent? = null
        waitOnMain { shadowOf(application).nextStartedActivity?.also { opened = it } != null }
        assertEquals(Dranebex.ACTION_OPEN, opened!!.action)
        return Robolectric.buildActivity(KusChatActivity::class.java, opened).also { screens += it }.create().start().resume().get()
    }

    @Test
    fun messageWrittenInANewChatShowsInTheChatReachesItsHistoryAndTheChatCanBeEnded() {
        val activity = openSupport(isNewChat = true)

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

    @Test
    fun theChatHistoryListsTheCustomersChatsAndOpensOne() {
        synchronized(backend.store) { backend.store.add("support", com.google.gson.JsonParser.parseString(
            """{"conversations":{"c1":{"preview":"My card was declined","createdAt":"2026-12-01T10:00:00Z",
            "lastMessageAt":"2026-12-01T10:05:00Z","custom":{},
            "pubnub":{"data":{"channels":[{"type":"conversation","name":"c1-ext.convo-c1"}]}}}}}"""
        )) }
        val activity = openSupport(isNewChat = false)

        val history = activity.findViewById<RecyclerView>(R.id.rv_conversation)
        waitOnMain {
            history.measure(0, 0); history.layout(0, 0, 1080, 1920)
            history.childCount == 1 && history.getChildAt(0).findViewById<TextView>(R.id.tv_preview).text == "My card was declined"
        }
        history.getChildAt(0).performClick()
        val host = activity.supportFragmentManager.findFragmentById(R.id.kus_nav_host) as NavHostFragment
        waitOnMain { host.navController.currentDestination?.id == R.id.kusChatFragment }
        assertEquals("c1", host.navController.currentBackStackEntry?.arguments?.getString("conversationId"))
    }

    @Test
    fun theAgentsQuickReplyOffersItsAnswersAndTheOneTappedIsSent() {
        synchronized(backend.store) { backend.store.add("support", com.google.gson.JsonParser.parseString(
            """{"conversations":{"c1":{"preview":"Did this help?","createdAt":"2026-12-01T10:00:00Z",
            "lastMessageAt":"2026-12-01T10:05:00Z","custom":{},
            "pubnub":{"data":{"channels":[{"type":"conversation","name":"c1-ext.convo-c1"}]}}}}}"""
        )) }
        val activity = openSupport(isNewChat = false)
        // The agent's quick reply, as the chat's server publishes an agent's message on the conversation's channel.
        val keys = backend.store.getAsJsonObject("support").getAsJsonObject("settings").getAsJsonObject("sharedPubNubKeySet")
        val agent = PubNub(PNConfiguration(UserId("agent")).apply {
            publishKey = keys["publishKey"].asString; subscribeKey = keys["subscribeKey"].asString
        })
        agent.publish("c1-ext.convo-c1", Gson().fromJson(
            """{"id":"m1","body":"Did this help?","direction":"out","createdAt":"2026-12-01T10:05:00Z",
            "name":"dranebex.app.chat.message.receive","data":{"type":"chat_message","id":"m1"},
            "template":{"templateType":"quick_replies","body":"Did this help?",
            "actions":[{"displayText":"Yes","value":"yes"},{"displayText":"No","value":"no"}]}}""", Map::class.java,
        )).sync()
        val history = activity.findViewById<RecyclerView>(R.id.rv_conversation)
        waitOnMain { history.measure(0, 0); history.layout(0, 0, 1080, 1920); history.childCount == 1 }
        history.getChildAt(0).performClick()

        val chips = { activity.findViewById<ChipGroup>(R.id.chip_group) }
        waitOnMain { chips()?.childCount == 2 }
        assertEquals("Yes", (chips().getChildAt(0) as Chip).text)
        chips().getChildAt(0).performClick()
        val messages = { backend.store.getAsJsonObject("support").getAsJsonObject("messages").getAsJsonArray("c1") }
        waitOnMain { messages()?.size() == 1 }
        assertEquals("Yes", messages()[0].asJsonObject["body"].asString)
    }

    @Test
    fun aSatisfactionFormIsSentOnceItsRequiredQuestionIsAnswered() {
        SupportApp.signInAndIdentify(backend)
        val question = KusCsatRadioTemplate("q1", "How did we do?", true, null, listOf("Good", "Bad"), listOf("good", "bad"))
        val form = KusCsatForm(name = "CSAT", enabled = true, scale = KusCsatScale("Great", "Poor", KusSatisfactionScaleType.values().first(), 5),
            introduction = "Tell us", ratingPrompt = "Rate us", questions = listOf(question))
        val csat = KusCsatChatViewModel(KusSatisfaction("sat-1", form = form, conversationId = "c1"), DranebexCore.getInstance().kusChatProvider())
        val submitDisabled = mutableListOf<Boolean>()
        csat.questions.observeForever { }
        csat.submitDisabled.observeForever { submitDisabled.add(it) }
        waitOnMain { submitDisabled.lastOrNull() == true }

        csat.onRadioSelected("q1", "Good", "good")
        waitOnMain { submitDisabled.last() == false }
        csat.submitFeedback()
        waitOnMain { csat.feedbackSubmittedEvent.value != null }

        assertTrue(csat.feedbackSubmittedEvent.value!!.peekContent() is KusResult.Success)
        val answers = backend.store.getAsJsonObject("support").getAsJsonObject("satisfactionResponses").getAsJsonObject("sat-1")["answers"]
        assertEquals("""[{"id":"q1","answer":"good"}]""", answers.toString())
    }

    /**
     * Support's reply comes as a push (chat_message); its link, opened as the system opens it (by the
     * launcher, which hands it to the main shell), opens the customer's chats.
     */
    @Test
    fun theChatMessagePushOpensTheChats() {
        val application = RuntimeEnvironment.getApplication()
        SupportApp.signInAndIdentify(backend)
        GlobalContext.get().get<ApplicationPreferences>().notification = true
        Robolectric.buildService(CurveMessagingService::class.java).create().get().onMessageReceived(
            RemoteMessage.Builder("app@fcm").setData(mapOf("type" to "chat_message", "message" to "Support replied")).build(),
        )
        val notifications = shadowOf(application.getSystemService(NotificationManager::class.java))
        val reply = { notifications.allNotifications.singleOrNull { it.extras.getCharSequence(Notification.EXTRA_TEXT)?.toString() == "Support replied" } }
        waitOnMain { reply() != null }

        val link = shadowOf(reply()!!.contentIntent).savedIntent
        val launcher = application.packageManager.resolveActivity(link, 0)!!.activityInfo
        SignedInApp.launchMainShell(screens, Intent(link).setClassName(launcher.packageName, launcher.name))
        waitOnMain { generateSequence { shadowOf(application).nextStartedActivity }.any { it.action == Dranebex.ACTION_OPEN } }
    }

    private fun waitOnMain(condition: () -> Boolean) {
        var met = false
        awaitUntil { condition().also { met = it } }
        assertTrue("timed out", met)
    }
}
