/*
 * Receives Firebase Cloud Messaging pushes and new registration tokens. Each incoming message goes
 * to the first handler that accepts it: first the support handler, then Braze in-app messaging,
 * and otherwise the Curve notification handler. The first two are tried only when the stored
 * notification preference allows notifications. A new token is handed to CurveNotificationWorker
 * for background registration, but only on Google mobile services.
 */
package com.britenix.curve.notification

import com.zalvetec.core.logs.LOG
import com.zalvetec.core.sharedpreferences.ApplicationPreferences
import com.zalvetec.core.utils.MobileServicesType
import com.zalvetec.core.utils.MobileServicesUtilProvider
import com.zalvetec.customersupport.notifications.SupportNotificationHandler
import com.zalvetec.notifications.CurveNotificationHandler
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import inappmessage.BrazeInAppMessagingSetup
import io.embrace.android.embracesdk.fcm.swazzle.callback.com.android.fcm.FirebaseSwazzledHooks
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class CurveMessagingService : FirebaseMessagingService() {

    /**
     * Koin resolves this lazily on first use and passes this service as a constructor parameter;
     * supportHandler below is built the same way.
     */
    private val notificationHandler: CurveNotificationHandler by inject { parametersOf(this) }

    private val supportHandler: SupportNotificationHandler by inject { parametersOf(this) }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Embrace FCM hook
        FirebaseSwazzledHooks._onMessageReceived(remoteMessage)

        // A new ApplicationPreferences is built for every message, so a changed setting applies to
        // the next push without restarting the service.
        val allowNotifications = ApplicationPreferences(applicationContext).notification

        LOG.i("CurveMessagingService: onMessageReceived allowNotifications=$allowNotifications")

        // Because && short-circuits, a false allowNotifications skips both the support and Braze
        // checks, and the message falls through to the final branch.
        if (allowNotifications && supportHandler.supportMessageReceived(remoteMessage)) {
            LOG.i("Support: notification handled")
        } else if (
            allowNotifications && BrazeInAppMessagingSetup.instance.handleBrazeMessage(this, remoteMessage)
        ) {
            LOG.i("Braze: notification handled")
        } else {
            // The Curve handler gets only the data map and runs even when notifications are
            // disallowed; its result is only logged.
            LOG.i("Notification: handled by curve notification: ${notificationHandler.curveMessageReceived(remoteMessage.data)}")
        }
    }

    override fun onNewToken(newToken: String) {
        super.onNewToken(newToken)
        val platformId = MobileServicesUtilProvider.mobileServicesUtil.notificationPlatformName
        LOG.i("CurveMessagingService: onNewToken $platformId")
        // For any other services type the token is logged but never enqueued here.
        if (MobileServicesUtilProvider.mobileServicesUtil.mobileServicesType == MobileServicesType.Google) {
            CurveNotificationWorker.enqueueRegistration(this, newToken, platformId)
        }
    }
}
