package com.dranebex.ui

import android.app.Activity
import android.app.Application
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dranebex.core.DranebexCore
import com.dranebex.core.exception.KusApplicationException
import com.dranebex.core.listeners.KusChatListener
import com.dranebex.core.models.KusChatAvailability
import com.dranebex.core.models.KusChatSetting
import com.dranebex.core.models.KusIdentifiedCustomer
import com.dranebex.core.models.KusPreferredView
import com.dranebex.core.models.KusResult
import com.dranebex.core.models.chat.KusAssistant
import com.dranebex.core.models.chat.KusConversation
import com.dranebex.core.models.chat.KusCustomerDescribeAttributes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * The support SDK's entry for the app: set up once with [init], then [getInstance] identifies the
 * customer, opens the help centre or a chat, and passes chat events to the app's listeners.
 */
class Dranebex private constructor(private val context: Context, private val core: DranebexCore) {

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private val chatProvider get() = core.kusChatProvider()

    suspend fun logIn(jwtToken: String): KusResult<KusIdentifiedCustomer> = chatProvider.logIn(jwtToken)

    fun logOut() = core.logOut()

    suspend fun describeCustomer(attributes: KusCustomerDescribeAttributes): KusResult<Boolean> =
        chatProvider.describeCustomer(attributes)

    suspend fun describeConversation(conversationId: String, customAttributes: Map<String, Any>): KusResult<Boolean> =
        chatProvider.describeConversation(conversationId, customAttributes)

    suspend fun overrideAssistant(assistantId: String): KusResult<KusAssistant> = chatProvider.overrideAssistant(assistantId)

    suspend fun overrideBrand(brandId: String): KusResult<KusChatSetting?> = chatProvider.overrideBrand(brandId)

    fun isChatAvailable(completionHandler: (KusResult<KusChatAvailability>) -> Unit) {
        scope.launch { completionHandler(chatProvider.isChatAvailable()) }
    }

    fun addChatListener(listener: KusChatListener) = chatProvider.addChatListener(listener)

    fun removeChatListener(listener: KusChatListener) = chatProvider.removeChatListener(listener)

    suspend fun registerDeviceToken(token: String): KusResult<Boolean> =
        core.kusPushRegistrationProvider().registerDeviceToken(token)

    suspend fun deregisterDeviceForPushNotifications(): KusResult<Boolean> =
        core.kusPushRegistrationProvider().deregisterDeviceForPushNotifications()

    /**
     * Opens the SDK's support screens on [type]: help centre and chats, knowledge base or chats only.
     * The knowledge base has its own action ([ACTION_OPEN_KB]).
     */
    fun open(type: KusPreferredView) {
        val action = if (type == KusPreferredView.KB_ONLY) ACTION_OPEN_KB else ACTION_OPEN
        openScreen(Intent(action).putExtra(EXTRA_VIEW, type.name)) {}
    }

    fun openKbArticle(articleId: String, completionHandler: (KusResult<Boolean>) -> Unit) {
        openScreen(Intent(ACTION_OPEN_KB).putExtra(EXTRA_VIEW, KusPreferredView.KB_ONLY.name).putExtra(EXTRA_ARTICLE_ID, articleId), completionHandler)
    }

    fun openConversationWithId(conversationId: String, completionHandler: (KusResult<Boolean>) -> Unit) {
        openScreen(Intent(ACTION_OPEN).putExtra(EXTRA_VIEW, KusPreferredView.CHAT_ONLY.name).putExtra(EXTRA_CONVERSATION_ID, conversationId), completionHandler)
    }

    /**
     * Opens a new chat; [completionHandler] learns of the conversation once the customer's first
     * message has created it (through [openNewConversationMap]).
     */
    fun startNewConversation(completionHandler: (KusResult<KusConversation>) -> Unit) {
        val draftId = "draft-${System.nanoTime()}"
        openNewConversationMap[draftId] = completionHandler
        openScreen(Intent(ACTION_OPEN).putExtra(EXTRA_VIEW, KusPreferredView.CHAT_ONLY.name).putExtra(EXTRA_CONVERSATION_ID, draftId)) { result ->
            if (result is KusResult.Error) openNewConversationMap.remove(draftId)?.invoke(KusResult.Error(result.exception))
        }
    }

    private fun openScreen(intent: Intent, completionHandler: (KusResult<Boolean>) -> Unit) {
        try {
            context.startActivity(intent.setPackage(context.packageName).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            completionHandler(KusResult.Success(true))
        } catch (e: ActivityNotFoundException) {
            completionHandler(KusResult.Error(KusApplicationException("The support screens are not available: ${e.message}")))
        }
    }

    companion object {
        const val ACTION_OPEN = "com.dranebex.ui.action.OPEN"
        const val ACTION_OPEN_KB = "com.dranebex.ui.action.OPEN_KB"
        const val EXTRA_VIEW = "kus_preferred_view"
        const val EXTRA_ARTICLE_ID = "openArticleWithId"
        const val EXTRA_CONVERSATION_ID = "kus_conversation_id"

        private var _instance: Dranebex? = null
        private var startedActivities = 0
        private var resumedActivities = 0

        val instance: Dranebex
            @JvmName("instanceValue") get() = _instance ?: throw KusApplicationException("Dranebex is not initialised")

        @JvmStatic
        fun getInstance(): Dranebex = instance

        /** Callbacks of chats opened by [startNewConversation], by the id of the chat's draft. */
        val openNewConversationMap = mutableMapOf<String, (KusResult<KusConversation>) -> Unit>()

        val dranebexOptions: DranebexOptions?
            @JvmName("dranebexOptionsValue") get() = DranebexCore.dranebexOptions

        fun getDranebexOptions(): DranebexOptions? = dranebexOptions

        /** True while none of the app's screens is started. */
        fun isBackground(): Boolean = startedActivities == 0

        /** True while one of the app's screens is in front. */
        fun isVisible(): Boolean = resumedActivities > 0

        /**
         * Sets the SDK up for the org of [apiKey] and loads its chat settings off the main thread;
         * [completionHandler] gets the outcome there.
         */
        fun init(
            application: Application,
            apiKey: String,
            options: DranebexOptions,
            completionHandler: (KusResult<Boolean>) -> Unit,
        ) {
            val core = DranebexCore.init(application, apiKey, application.getString(R.string.kus_base_url), options)
            KusUiServiceLocator.init(application)
            if (_instance == null) application.registerActivityLifecycleCallbacks(Visibility)
            val dranebex = Dranebex(application, core).also { _instance = it }
            dranebex.scope.launch(Dispatchers.IO) {
                options.brandId?.let { core.kusChatProvider().overrideBrand(it) }
                options.chatAssistantId?.let { core.kusChatProvider().overrideAssistant(it) }
                completionHandler(core.kusChatProvider().init())
            }
        }
    }

    private object Visibility : Application.ActivityLifecycleCallbacks {
        override fun onActivityStarted(activity: Activity) { startedActivities++ }
        override fun onActivityStopped(activity: Activity) { startedActivities-- }
        override fun onActivityResumed(activity: Activity) { resumedActivities++ }
        override fun onActivityPaused(activity: Activity) { resumedActivities-- }
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
        override fun onActivityDestroyed(activity: Activity) = Unit
    }
}
