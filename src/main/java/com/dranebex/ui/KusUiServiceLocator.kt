package com.dranebex.ui

import android.content.Context
import com.dranebex.core.DranebexCore
import com.dranebex.core.listeners.PollerConfigProvider
import com.dranebex.core.providers.KusChatProvider
import com.dranebex.core.providers.KusKbProvider
import com.dranebex.ui.listeners.KusChatListenerImpl
import com.dranebex.ui.poller.KusChatPoller
import com.dranebex.ui.repository.KusUiChatMessageRepository
import com.dranebex.ui.repository.KusUiChatMessageRepositoryImpl
import com.dranebex.ui.repository.KusUiConversationRepository
import com.dranebex.ui.repository.KusUiConversationRepositoryImpl
import com.dranebex.ui.repository.KusUiKbRepository
import com.dranebex.ui.repository.KusUiKbRepositoryImpl
import com.dranebex.ui.utils.KusNetworkMonitor

/**
 * The support screens' shared parts: one conversation list, one open chat and one set of offered
 * articles for the app, kept up to date by a chat listener that [init] registers with the SDK.
 * The repositories are made on first use.
 */
internal object KusUiServiceLocator {

    private var conversationRepository: KusUiConversationRepository? = null
    private var chatMessageRepository: KusUiChatMessageRepository? = null
    private var kbRepository: KusUiKbRepository? = null
    private var networkMonitor: KusNetworkMonitor? = null
    private val pollerConfigProvider = PollerConfigProvider()

    /** Starts the screens' state afresh for the SDK just set up, and has its chat events update it. */
    @Synchronized
    fun init(context: Context) {
        conversationRepository = null
        chatMessageRepository = null
        kbRepository = null
        chatProvider().addChatListener(
            KusChatListenerImpl(
                provideConversationRepository(),
                provideChatMessageRepository(),
                chatProvider(),
                context.applicationContext,
            )
        )
    }

    fun chatProvider(): KusChatProvider = DranebexCore.getInstance().kusChatProvider()

    fun kbProvider(): KusKbProvider = DranebexCore.getInstance().kusKbProvider()

    @Synchronized
    fun provideConversationRepository(): KusUiConversationRepository =
        conversationRepository ?: KusUiConversationRepositoryImpl(chatProvider()).also { conversationRepository = it }

    @Synchronized
    fun provideChatMessageRepository(): KusUiChatMessageRepository =
        chatMessageRepository ?: KusUiChatMessageRepositoryImpl(chatProvider(), provideConversationRepository())
            .also { chatMessageRepository = it }

    @Synchronized
    fun provideKbRepository(): KusUiKbRepository = kbRepository ?: KusUiKbRepositoryImpl().also { kbRepository = it }

    @Synchronized
    fun provideNetworkLiveData(context: Context): KusNetworkMonitor =
        networkMonitor ?: KusNetworkMonitor(context.applicationContext).also { networkMonitor = it }

    fun providePollerConfigProvider(): PollerConfigProvider = pollerConfigProvider

    fun provideChatPoller(): KusChatPoller = KusChatPoller()
}
