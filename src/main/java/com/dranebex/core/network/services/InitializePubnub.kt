/*
 * Sets up PubNub for chat from fetched auth data and reports whether subscribing succeeded.
 * Without auth data it stops with isInitialised false. Otherwise it starts a refresh loop that
 * calls initAndSubscribe, then builds conversation and metadata clients on the shared keyset, each
 * with the same token and its own listener. A push client is added only when org keysets come
 * back. The result is what subscribePubnub returns, or false on any exception.
 */
package com.dranebex.core.network.services

import com.dranebex.core.KusServiceLocator
import com.dranebex.core.models.KusChatSetting
import com.dranebex.core.network.api.KusPubNubAuthBody
import com.dranebex.core.utils.log.KusLog
import com.pubnub.api.PubNub
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Initializes Pub-Nub if there is chat history.
 * Fetches Pub-Nub credentials with a timer job to refresh the token before it expires
 */

internal suspend fun KusPubnubService.initializePubnubBody(chatSetting: KusChatSetting): Boolean {
    try {
        val body =
            KusPubNubAuthBody(
                chatSetting.orgPubNubKeysets?.isNotEmpty()
                    ?: false,
                chatSetting.outboundChatEnabled
                    ?: false
            )
        // When dataOrNull is null the function returns false at once, before any job or client is
        // created.
        val auth =
            pubnubRepository.fetchPubnubAuth(body)
                .dataOrNull ?: run {
                    isInitialised = false
                    KusLog.kusLogDebug("No chat history -- Pubnub is not initialised")
                    return false
                }

        // Refresh PubNub token 7.5 minutes before it expires
        val refreshTime =
            auth.ttl - 450000.0
        // The loop starts before the clients below are built. With a ttl of 600000 the first
        // re-run of initAndSubscribe comes 150000 ms later and repeats at that interval until the
        // job is cancelled.
        pubnubInitializationJob =
            CoroutineScope(ioDispatcher).launch {
                while (isActive) {
                    delay(refreshTime.toLong())
                    KusLog.kusLogDebug("Reinitializing PubNub")
                    initAndSubscribe()
                }
            }

        val config =
            createPNConfiguration(chatSetting.sharedPubNubKeySet)
        _pubnubConvo = PubNub(config)
        _pubnubConvo.setToken(auth.sharedKeyset.token)
        _pubnubConvo.addListener(
            KusServiceLocator.providePubNubListener(context)
        )

        _pubnubMeta = PubNub(config)
        _pubnubMeta.setToken(auth.sharedKeyset.token)
        _pubnubMeta.addListener(
            KusServiceLocator.providePubNubListener(context)
        )

        if (auth.orgKeysets.isNotEmpty()) {
            auth.orgKeysets.forEach {
                // Each returned keyset takes the brand of the configured keyset with the same
                // publish and subscribe keys, or null if none matches.
                it.brand = chatSetting.orgPubNubKeysets?.firstOrNull { keyset -> keyset.publishKey == it.publishKey && keyset.subscribeKey == it.subscribeKey }?.brand
            }
            // The keyset whose brand matches chatSetting.brandId() wins. Otherwise the first
            // keyset is used, and the isNotEmpty check above guarantees it exists.
            val token = auth.orgKeysets.find { it.brand == chatSetting.brandId() } ?: auth.orgKeysets.first()

            _pushNotificationPubnub =
                PubNub(createPNConfiguration(
                    KusChatSetting.PubNubKeySet(
                        token.publishKey!!,
                        token.subscribeKey!!,
                        token.brand
                    )
                ))
            _pushNotificationPubnub!!.setToken(token.token)
        }

        isInitialised = subscribePubnub(chatSetting)
        KusLog.kusLogDebug("Pubnub ${if (isInitialised) "is" else "is not"} initialised")
        return isInitialised
    } catch (exception: Exception) {
        isInitialised = false
        KusLog.kusLogError(
            "Pubnub is not initialised -- ${exception.localizedMessage}"
        )
    }
    return isInitialised
}
