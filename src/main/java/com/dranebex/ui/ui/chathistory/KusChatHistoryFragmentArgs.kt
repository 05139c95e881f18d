package com.dranebex.ui.ui.chathistory

import android.os.Bundle
import androidx.navigation.NavArgs
import com.dranebex.core.models.KusInitialMessage
import com.dranebex.ui.model.KusDescribeAttributes

/** The chat history's arguments in kus_nav_graph, as Safe Args writes them: what a new chat opened from it starts with. */
data class KusChatHistoryFragmentArgs(
    val openNewConversationWithDefaultMessage: KusInitialMessage? = null,
    val openNewConversationWithDescription: KusDescribeAttributes? = null,
    val openNewConversationWithTitle: String? = null,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): KusChatHistoryFragmentArgs {
            bundle.classLoader = KusChatHistoryFragmentArgs::class.java.classLoader
            @Suppress("DEPRECATION")
            return KusChatHistoryFragmentArgs(
                bundle.getParcelable("openNewConversationWithDefaultMessage"),
                bundle.getParcelable("openNewConversationWithDescription"),
                bundle.getString("openNewConversationWithTitle"),
            )
        }
    }
}
