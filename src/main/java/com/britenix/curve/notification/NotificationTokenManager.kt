/*
 * Starts token registration and removal from app code by delegating to the platform services util
 * and CurveNotificationWorker. checkAndRegisterToken fetches the current token through a callback
 * and enqueues its registration; unlike CurveMessagingService.onNewToken, it does not check the
 * services type. clearToken deletes the platform token and then enqueues a clear, which also
 * deregisters the token from support and the backend.
 */
package com.britenix.curve.notification

import android.content.Context
import com.zalvetec.core.logs.LOG
import com.zalvetec.core.utils.MobileServicesUtilProvider

class NotificationTokenManager(private val context: Context) {

    private fun registerToken(notificationToken: String, notificationPlatform: String) {
        LOG.i("NotificationToken: Registering notification for $notificationPlatform")
        CurveNotificationWorker.enqueueRegistration(context, notificationToken, notificationPlatform)
    }

    fun checkAndRegisterToken() {
        val mobileServicesUtil = MobileServicesUtilProvider.mobileServicesUtil
        LOG.i("NotificationToken: checkAndRegisterNotificationToken - ${mobileServicesUtil.notificationPlatformName}")

        // The token arrives through this callback, so registration is enqueued only when, and if,
        // the util invokes it.
        mobileServicesUtil.getNotificationToken(context) { notificationToken, notificationPlatform ->
            registerToken(notificationToken, notificationPlatform)
        }
    }

    fun clearToken() {
        val mobileServicesUtil = MobileServicesUtilProvider.mobileServicesUtil
        LOG.i("NotificationToken: clearNotificationToken - ${mobileServicesUtil.notificationPlatformName}")

        mobileServicesUtil.deleteNotificationToken(context)
        // The clear is enqueued right after the delete call, whatever the delete's outcome; the
        // worker sends empty values either way.
        CurveNotificationWorker.enqueueClear(context)
    }
}
