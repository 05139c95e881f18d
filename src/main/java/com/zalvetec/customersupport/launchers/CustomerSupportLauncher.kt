/*
 * Opens Dranebex screens (help center, knowledge base, articles and chat) only when
 * SupportConfig.isDranebexAvailable() returns true, and serves as the app's
 * CustomerSupportNavigationHandler. openCustomerSupport routes to openHelpCenter, which either
 * starts a new chat or opens the chat-only view. Starting a chat first asks the SDK for chat
 * availability, then starts a conversation only when chat is offline or online. The conversation
 * calls (describe and open) and listener registration call Dranebex.getInstance() directly, so the
 * SDK must already be initialised. setCustomerSupportEventListener must run before any
 * ConversationCreated events can reach CustomerSupportEventListener.
 */
package com.zalvetec.customersupport.launchers

import com.zalvetec.core.logs.LOG
import com.zalvetec.customersupport.SupportConfig
import com.zalvetec.navigation.support.CustomerSupportNavigationHandler
import com.dranebex.core.models.KusChatAvailability
import com.dranebex.core.models.KusPreferredView
import com.dranebex.core.models.KusResult
import com.dranebex.ui.Dranebex

object CustomerSupportLauncher : CustomerSupportNavigationHandler {

    private const val TAG = "CustomerSupportLauncher"

    @JvmStatic
    fun openDranebexArticle(id: String) {
        // When Dranebex is unavailable this does nothing, and the article's completion result is
        // ignored.
        if (SupportConfig.isDranebexAvailable()) {
            Dranebex.getInstance()
                .openKbArticle(
                    articleId = id,
                    completionHandler = { },
                )
        }
    }

    /**
     * Shared by the help center, knowledge base and chat-only paths, which differ only in the
     * preferred view they pass.
     */
    private fun openDranebexHelp(type: KusPreferredView) {
        if (SupportConfig.isDranebexAvailable()) {
            Dranebex.getInstance()
                .open(
                    type,
                )
        } else {
            LOG.w("CustomerSupportLauncher: Dranebex help not initialised")
        }
    }

    @JvmStatic
    fun openDranebexHelpCenter() {
        openDranebexHelp(KusPreferredView.DEFAULT)
    }

    @JvmStatic
    fun openDranebexKnowledgeBase() {
        openDranebexHelp(KusPreferredView.KB_ONLY)
    }

    private fun openNewChatWindow() {
        if (SupportConfig.isDranebexAvailable()) {
            // Availability arrives asynchronously in this callback. A failed query falls back to
            // KUS_OFFLINE through successOr, so a failed query still leads to a new conversation
            // attempt.
            Dranebex.getInstance().isChatAvailable { result ->
                val chatAvailability =
                    result.successOr(KusChatAvailability.KUS_OFFLINE)

                // Hidden and disabled chats only log and open nothing.
                when (chatAvailability) {
                    KusChatAvailability.KUS_HIDDEN -> {
                        LOG.i("CustomerSupportLauncher: Dranebex chat hidden")
                    }

                    KusChatAvailability.KUS_DISABLED -> {
                        LOG.i("CustomerSupportLauncher: Dranebex chat disabled")
                    }

                    // Offline is grouped with online, so a new conversation is started in both
                    // states.
                    KusChatAvailability.KUS_OFFLINE, KusChatAvailability.KUS_ONLINE -> {
                        Dranebex.getInstance().startNewConversation { started ->
                            if (started is KusResult.Success) {
                                LOG.i("CustomerSupportLauncher: Dranebex chat success")
                            } else {
                                LOG.i("CustomerSupportLauncher: Dranebex chat error")
                            }
                        }
                    }
                }
            }
        } else {
            LOG.w("CustomerSupportLauncher: Dranebex chat not initialised")
        }
    }

    /**
     * Add additional data to a conversation. For example, send the details of a transaction
     * response for display by an agent when in a conversation.
     */
    suspend fun addDescribeConversation(conversationId: String, attributes: Map<String, Any>) {
        // Calls Dranebex.getInstance() without the isDranebexAvailable check, so the SDK must
        // already be initialised.
        Dranebex.getInstance().describeConversation(
            conversationId = conversationId,
            customAttributes = attributes,
        )
    }

    /**
     * Open the existing conversation with the conversationId passed
     */
    fun openConversation(conversationId: String) {
        // Unlike the other openers, this skips the availability check, so the SDK must already be
        // initialised. Only Success and Error results are logged; any other result is ignored.
        Dranebex.getInstance().openConversationWithId(
            conversationId = conversationId,
            completionHandler = { result ->
                when (result) {
                    is KusResult.Success -> {
                        LOG.i("CustomerSupportLauncher: Opened conversation with ID")
                    }

                    is KusResult.Error -> {
                        LOG.e("CustomerSupportLauncher: Could not open conversation with ID")
                    }

                    else -> {
                        // Retrieving
                    }
                }
            }
        )
    }

    /**
     * Navigation entry point: true starts a new chat, and false opens the chat-only view.
     */
    override fun openCustomerSupport(isNewChat: Boolean) {
        openHelpCenter(isNewChat)
    }

    fun openHelpCenter(isNewChat: Boolean = false) {
        // Nothing is opened or logged when Dranebex is unavailable, although the inner calls
        // repeat this check.
        if (SupportConfig.isDranebexAvailable()) {
            if (isNewChat) {
                openNewChatWindow()
            } else {
                openDranebexHelp(KusPreferredView.CHAT_ONLY)
            }
        }
    }

    /**
     * Sets the Dranebex SDK listeners to notify of chat events
     */
    fun setCustomerSupportEventListener() {
        // Registers the DranebexChatListener object, whose onConversationCreated callback feeds
        // the flow returned by CustomerSupportEventListener.
        Dranebex.getInstance().addChatListener(
            listener = DranebexChatListener,
        )
    }
}
