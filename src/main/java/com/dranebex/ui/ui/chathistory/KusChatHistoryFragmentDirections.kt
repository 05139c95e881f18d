package com.dranebex.ui.ui.chathistory

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dranebex.core.models.KusInitialMessage
import com.dranebex.ui.R
import com.dranebex.ui.model.KusDescribeAttributes

/** The chat history's actions in kus_nav_graph, as Safe Args writes them. */
class KusChatHistoryFragmentDirections private constructor() {
    data class ActionOpenConversation(
        val openNewConversationWithDescription: KusDescribeAttributes? = null,
        val conversationId: String? = null,
        val title: String? = null,
        val openNewConversationWithDefaultMessage: KusInitialMessage? = null,
    ) : NavDirections {
        override val actionId: Int = R.id.action_open_conversation

        override val arguments: Bundle
            get() = Bundle().apply {
                putParcelable("openNewConversationWithDescription", openNewConversationWithDescription)
                putString("conversationId", conversationId)
                putString("title", title)
                putParcelable("openNewConversationWithDefaultMessage", openNewConversationWithDefaultMessage)
            }
    }

    companion object {
        fun actionOpenConversation(
            openNewConversationWithDescription: KusDescribeAttributes? = null,
            conversationId: String? = null,
            title: String? = null,
            openNewConversationWithDefaultMessage: KusInitialMessage? = null,
        ): NavDirections = ActionOpenConversation(openNewConversationWithDescription, conversationId, title, openNewConversationWithDefaultMessage)
    }
}
