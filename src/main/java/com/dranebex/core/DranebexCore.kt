package com.dranebex.core

import android.content.Context
import com.dranebex.core.exception.KusApplicationException
import com.dranebex.core.providers.KusChatProvider
import com.dranebex.core.providers.KusKbProvider
import com.dranebex.core.providers.KusPushRegistrationProvider
import com.dranebex.core.utils.log.KusLogLevel
import com.dranebex.ui.DranebexOptions

/**
 * The support SDK's core: set up once for the org's API key and the app's options, it hands out
 * the chat, knowledge-base and push providers.
 */
class DranebexCore private constructor(private val context: Context) {

    fun kusChatProvider(): KusChatProvider = KusServiceLocator.provideChatProvider(context)

    fun kusKbProvider(): KusKbProvider = KusServiceLocator.provideKbProvider(context)

    fun kusPushRegistrationProvider(): KusPushRegistrationProvider =
        KusServiceLocator.providePushRegistrationProvider(context)

    fun logOut() = kusChatProvider().logOut()

    companion object {
        private var _instance: DranebexCore? = null

        val instance: DranebexCore
            @JvmName("instanceValue") get() = _instance ?: throw KusApplicationException("Dranebex is not initialised")

        @JvmStatic
        fun getInstance(): DranebexCore = instance

        var dranebexOptions: DranebexOptions? = null
            private set

        /** The org the API key belongs to. */
        var orgId: String? = null
            private set

        private var baseUrl: String = ""

        fun logLevel(): KusLogLevel = KusLogLevel.fromLevel(dranebexOptions?.logLevel ?: 1) ?: KusLogLevel.Error

        /** The knowledge base's web address: the org's own subdomain of the chat server's host. */
        fun kbBaseUrl(subdomain: String?): String {
            val host = baseUrl.substringAfter("://").trimEnd('/')
            return "https://${subdomain?.let { "$it." } ?: ""}$host"
        }

        /**
         * Sets the SDK up for the org of [apiKey]; the chat server is at [baseUrl]
         * (the app's `kus_base_url` setting).
         */
        fun init(context: Context, apiKey: String, baseUrl: String, options: DranebexOptions?): DranebexCore {
            orgId = apiKey
            dranebexOptions = options
            this.baseUrl = baseUrl
            KusServiceLocator.init(baseUrl)
            return DranebexCore(context.applicationContext).also { _instance = it }
        }
    }
}
