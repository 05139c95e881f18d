/*
 * Receives Firebase Cloud Messaging callbacks. A new registration token is passed to
 * Dranebex.instance.registerDeviceToken inside a coroutine on the main dispatcher. Incoming
 * messages are handed to KusNotificationService along with this service.
 */
package com.dranebex.ui.fcm

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.dranebex.core.utils.log.KusLog
import com.dranebex.ui.Dranebex
import com.dranebex.ui.utils.helpers.KusNotificationService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * With the defaults, each service instance gets its own Job, and a scope bound to it, on
 * Dispatchers.Main.
 */
class KusFcmService(
    private val job: Job = Job(),
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Main + job)
) : FirebaseMessagingService() {

    private fun registerDeviceToken(token: String) {
        KusLog.kusLogDebug("Registering Device Token from FCM Service")

        // Registration runs in the service's scope. Any Exception is caught and only a fixed debug
        // message is logged, without the exception itself. A failed registration is therefore not
        // retried here.
        this.scope.launch {
            try {
                Dranebex.instance.registerDeviceToken(token)
            } catch (e: Exception) {
                KusLog.kusLogDebug("Error while registerDeviceToken from KusFcmService")
            }
        }
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        KusLog.kusLogDebug("Push notification received : $remoteMessage")

        // The result is only logged, and nothing else is done for pushes that are not Dranebex
        // pushes.
        val isDranebexPush = KusNotificationService.onMessageReceived(remoteMessage, this)

        KusLog.kusLogDebug("isDranebexPush : $isDranebexPush")
    }

    override fun onNewToken(token: String) {
        KusLog.kusLogDebug("New FCM Token received in FCM Service")

        this.registerDeviceToken(token)
    }
}
