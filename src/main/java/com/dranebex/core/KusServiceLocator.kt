package com.dranebex.core

import android.content.Context
import com.dranebex.core.adapters.moshi.KusDateJsonAdapter
import com.dranebex.core.adapters.moshi.chat.KusConversationJsonAdapter
import com.dranebex.core.adapters.moshi.chat.KusConvoPreviewJsonAdapter
import com.dranebex.core.adapters.moshi.chat.KusCurrentCustomerJsonAdapter
import com.dranebex.core.adapters.moshi.chat.KusMessagePageJsonAdapter
import com.dranebex.core.adapters.moshi.chat.KusSessionStatsJsonAdapter
import com.dranebex.core.adapters.moshi.kb.KusKbArticleJsonAdapter
import com.dranebex.core.adapters.moshi.kb.KusKbCategoryJsonAdapter
import com.dranebex.core.adapters.moshi.kb.KusKnowledgeBaseJsonAdapter
import com.dranebex.core.listeners.KusListenerManagerImpl
import com.dranebex.core.listeners.PollerConfigProvider
import com.dranebex.core.network.interceptors.KusHeadersInterceptor
import com.dranebex.core.network.services.KusClientNetworkManager
import com.dranebex.core.network.services.KusPublicNetworkManager
import com.dranebex.core.network.services.KusPubnubListener
import com.dranebex.core.network.services.KusPubnubService
import com.dranebex.core.providers.KusChatProvider
import com.dranebex.core.providers.KusChatProviderImpl
import com.dranebex.core.providers.KusKbProvider
import com.dranebex.core.providers.KusKbProviderImpl
import com.dranebex.core.providers.KusPushRegistrationProvider
import com.dranebex.core.providers.KusPushRegistrationProviderImpl
import com.dranebex.core.repository.KusChatSettingRepository
import com.dranebex.core.repository.KusTrackingTokenRepository
import com.dranebex.core.repository.chat.KusAssistantRepository
import com.dranebex.core.repository.chat.KusChatMessageRepositoryImpl
import com.dranebex.core.repository.chat.KusConversationRepositoryImpl
import com.dranebex.core.repository.chat.KusPubnubRepositoryImpl
import com.dranebex.core.repository.chat.KusUserRepositoryImpl
import com.dranebex.core.repository.kb.KusKbRepositoryImpl
import com.dranebex.core.utils.helpers.KusSharedPreferences
import com.dranebex.core.models.chat.KusKbDeflectMessageTemplate
import com.dranebex.core.models.chat.KusListMessageTemplate
import com.dranebex.core.models.chat.KusMLLMessageTemplate
import com.dranebex.core.models.chat.KusMessageTemplate
import com.dranebex.core.models.chat.KusMessageTemplateType
import com.dranebex.core.models.chat.KusQuickReplyMessageTemplate
import com.dranebex.core.models.chat.KusTextMessageTemplate
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.util.Locale
import okhttp3.OkHttpClient

/**
 * Builds the SDK's parts once, for the base URL given at init, and hands them out.
 */
internal object KusServiceLocator {

    val moshi: Moshi = Moshi.Builder()
        .add(KusDateJsonAdapter())
        .add(KusConvoPreviewJsonAdapter())
        .add(KusConversationJsonAdapter())
        .add(KusMessagePageJsonAdapter())
        .add(KusSessionStatsJsonAdapter())
        .add(KusCurrentCustomerJsonAdapter())
        .add(KusKbArticleJsonAdapter())
        .add(KusKbCategoryJsonAdapter())
        .add(KusKnowledgeBaseJsonAdapter())
        .add(
            PolymorphicJsonAdapterFactory.of(KusMessageTemplate::class.java, "templateType")
                .withSubtype(KusTextMessageTemplate::class.java, KusMessageTemplateType.TEXT.value)
                .withSubtype(KusQuickReplyMessageTemplate::class.java, KusMessageTemplateType.QUICK_REPLY.value)
                .withSubtype(KusKbDeflectMessageTemplate::class.java, KusMessageTemplateType.DEFLECTION.value)
                .withSubtype(KusMLLMessageTemplate::class.java, KusMessageTemplateType.MLL.value)
                .withSubtype(KusListMessageTemplate::class.java, KusMessageTemplateType.LIST.value)
        )
        .add(KotlinJsonAdapterFactory())
        .build()

    private lateinit var baseUrl: String
    private val pollerConfigProvider = PollerConfigProvider()
    private val listenerManager = KusListenerManagerImpl()

    fun init(baseUrl: String) {
        this.baseUrl = baseUrl
    }

    private fun httpClientBuilder() = OkHttpClient.Builder()
        .addInterceptor(KusHeadersInterceptor(Locale.getDefault(), pollerConfigProvider))

    private var context: Context? = null
    private val graph by lazy { Graph(context!!) }

    private class Graph(context: Context) {
        val sharedPreferences = KusSharedPreferences(context)
        val trackingTokenRepository = KusTrackingTokenRepository(context, moshi)
        val clientNetwork = KusClientNetworkManager(httpClientBuilder(), moshi, baseUrl, trackingTokenRepository)
        val publicNetwork = KusPublicNetworkManager(httpClientBuilder(), moshi, baseUrl, context)
        val chatSettingRepository = KusChatSettingRepository(publicNetwork.chatService)
        val assistantRepository = KusAssistantRepository(clientNetwork.chatService)
        val userRepository = KusUserRepositoryImpl(clientNetwork.chatService, assistantRepository)
        val pubnubService = KusPubnubService(
            context, moshi, trackingTokenRepository, chatSettingRepository,
            KusPubnubRepositoryImpl(clientNetwork.pubnubService), sharedPreferences
        )
        val conversationRepository = KusConversationRepositoryImpl(clientNetwork.chatService, pubnubService, userRepository)
        val chatMessageRepository = KusChatMessageRepositoryImpl(
            moshi, clientNetwork.chatService, pubnubService, conversationRepository, userRepository
        )
        val pubnubListener = KusPubnubListener(
            chatSettingRepository, chatMessageRepository, conversationRepository, userRepository,
            trackingTokenRepository, pubnubService, listenerManager
        )
        val chatProvider = KusChatProviderImpl(
            chatSettingRepository, trackingTokenRepository, userRepository, assistantRepository,
            conversationRepository, chatMessageRepository, pubnubService, listenerManager
        )
        val kbProvider = KusKbProviderImpl(KusKbRepositoryImpl(publicNetwork.kbService), chatSettingRepository)
        val pushRegistrationProvider = KusPushRegistrationProviderImpl(pubnubService, sharedPreferences)
    }

    private fun graph(context: Context): Graph {
        if (this.context == null) this.context = context.applicationContext
        return graph
    }

    fun provideChatProvider(context: Context): KusChatProvider = graph(context).chatProvider

    fun provideKbProvider(context: Context): KusKbProvider = graph(context).kbProvider

    fun providePushRegistrationProvider(context: Context): KusPushRegistrationProvider =
        graph(context).pushRegistrationProvider

    fun providePubNubListener(context: Context): KusPubnubListener = graph(context).pubnubListener
}
