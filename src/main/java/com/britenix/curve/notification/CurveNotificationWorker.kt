/*
 * Keeps the device's push token in sync with the support SDK, CurvePay and the backend token API
 * as WorkManager background work. The companion builds one-shot requests under a single unique
 * name with REPLACE, so a newer registration or clear replaces one still pending. These requests
 * need a connected network and back off exponentially from 30 seconds. doWork always updates
 * support and CurvePay first, then calls the API only when logged in, online, and the token
 * differs from the stored one or clock.isAfterThreshold reports the 30-day window passed. The
 * stored token and timestamp change only after the API reports success; a failed call returns
 * retry.
 */
package com.britenix.curve.notification

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import api.SubmitNotificationTokenApi
import app.currency.ConnectivityChecker
import com.zalvetec.core.clock.MonotonicClock
import com.zalvetec.core.logs.LOG
import com.zalvetec.core.sharedpreferences.NotificationTokenStorage
import com.zalvetec.core.utils.MobileServicesUtilProvider
import com.zalvetec.curvepay.data.CurvePay
import com.zalvetec.customersupport.notifications.SupportNotifications
import com.zalvetec.setup.CurveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.util.concurrent.TimeUnit
import kotlin.time.Duration.Companion.days
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds

class CurveNotificationWorker(appContext: Context, workerParams: WorkerParameters, ) :
    CoroutineWorker(appContext, workerParams),
    KoinComponent {

    private val apiService: SubmitNotificationTokenApi by inject()

    private val supportNotifications: SupportNotifications by inject()

    private val tokenStorage: NotificationTokenStorage by inject()

    private val clock: MonotonicClock by inject()

    override suspend fun doWork(): Result {
        return withContext(Dispatchers.IO) {
            // Missing keys become empty strings. enqueueRegistration accepts a null token, and a
            // null token ends up here as "", which takes the deregistration path below.
            val notificationToken = inputData.getString(NOTIFICATION_TOKEN) ?: ""
            val notificationPlatform = inputData.getString(NOTIFICATION_PLATFORM) ?: ""
            val isClear = inputData.getBoolean(NOTIFICATION_IS_CLEAR, false)

            // Register/deregister with support
            try {
                // An empty token, as enqueueClear sends, removes the support registration instead
                // of adding one.
                if (notificationToken.isNotEmpty()) {
                    supportNotifications.registerPushNotification(notificationToken)
                } else {
                    supportNotifications.deRegisterPushNotification()
                }
                // CurvePay receives the token even when it is empty, so a clear reaches it too.
                CurvePay.updatePushMessagingToken(notificationToken, notificationPlatform)
            } catch (e: Exception) {
                LOG.e("CurveNotificationWorker: SupportNotifications.registerPushNotification", e)
            }

            // Map flags
            val isNotLoggedIn = !CurveData.hasValidCredentials()
            // Offline returns success rather than retry, so this work is dropped until something
            // enqueues it again.
            val isNotConnected = !ConnectivityChecker.isConnected(applicationContext)
            // For a clear the token is "", so this is true whenever storage holds a non-empty
            // token. Example: stored "abc" and incoming "xyz" gives true, and the token is sent.
            val isDifferentToken = tokenStorage.getToken() != notificationToken
            // The timestamp is saved as milliseconds since boot in updateNotificationToken, so it
            // is measured on the same monotonic clock it is checked against.
            val lastSentTimestamp = tokenStorage.getTimestamp().milliseconds
            val limitWindow = 30.days
            val limitExceeded = clock.isAfterThreshold(limitWindow, lastSentTimestamp)

            // Checks run in order: login, then connectivity, then whether the token is stale; the
            // first one that matches decides the result.
            if (isNotLoggedIn) {
                LOG.i("CurveNotificationWorker: Not logged in skipping sending notification token")
                Result.success()
            } else if (isNotConnected) {
                LOG.i("CurveNotificationWorker: No internet skipping sending notification token")
                Result.success()
            } else if (isDifferentToken || limitExceeded) {
                LOG.i("CurveNotificationWorker: Sending notification token")
                val isSuccess = if (isClear) {
                    deregisterPush()
                } else {
                    val mobileServicesUtil = MobileServicesUtilProvider.mobileServicesUtil
                    // Runs on Dispatchers.IO from the withContext above. The id may be null, and
                    // null is passed on to the API as is.
                    val advertisingId = mobileServicesUtil.getAdvertisingId(applicationContext) // call on background thread
                    updateNotificationToken(notificationToken, advertisingId, notificationPlatform)
                }
                LOG.i("CurveNotificationWorker: Notification token update successful: $isSuccess")
                if (isSuccess) {
                    Result.success()
                } else {
                    // A retry waits according to the exponential backoff set in enqueueWork: 30 s,
                    // then about 60 s, 120 s and so on.
                    Result.retry()
                }
            } else {
                LOG.i("CurveNotificationWorker: Valid token skipping sending notification token")
                Result.success()
            }
        }
    }

    private fun deregisterPush(): Boolean {
        // Empty strings in all three fields tell the API to deregister. Local storage is cleared
        // only once the server accepts.
        val response = apiService.submitNotificationToken("", "", "")
        if (response.success) {
            tokenStorage.clear()
        }
        return response.success
    }

    private fun updateNotificationToken(notificationToken: String, advertisingId: String?, platform: String): Boolean {
        val response = apiService.submitNotificationToken(notificationToken, advertisingId, platform)
        if (response.success) {
            tokenStorage.save(notificationToken)
            // The token and timestamp are saved only on success, so a failed send leaves the old
            // values and the next run compares against them.
            tokenStorage.saveUpdateTimestamp(clock.timeSinceBootInMilliSeconds().inWholeMilliseconds)
        }
        return response.success
    }

    companion object {
        private const val NOTIFICATION_TOKEN = "NOTIFICATION_TOKEN"
        private const val NOTIFICATION_PLATFORM = "NOTIFICATION_PLATFORM"
        private const val NOTIFICATION_IS_CLEAR = "NOTIFICATION_IS_CLEAR"

        private fun enqueueWork(data: Data, constraints: Constraints, context: Context) {
            val workRequest = OneTimeWorkRequestBuilder<CurveNotificationWorker>()
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 30.seconds.inWholeMilliseconds, TimeUnit.MILLISECONDS)
                .setInputData(data)
                .setConstraints(constraints)
                .build()
            // Using one unique name means only the latest request survives; for example, a clear
            // enqueued while a registration is pending replaces that registration.
            WorkManager
                .getInstance(context)
                .enqueueUniqueWork(
                    "CurveNotificationWorker",
                    ExistingWorkPolicy.REPLACE,
                    workRequest,
                ).result
        }

        /**
         * Registration sets NOTIFICATION_IS_CLEAR to false, so the worker takes the update path
         * whenever it sends.
         */
        fun enqueueRegistration(context: Context, regToken: String?, platformName: String?) {
            val data = workDataOf(
                NOTIFICATION_TOKEN to regToken,
                NOTIFICATION_PLATFORM to platformName,
                NOTIFICATION_IS_CLEAR to false,
            )
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()
            enqueueWork(data, constraints, context)
        }

        /**
         * Empty token and platform values make doWork deregister from support, and the true flag
         * routes the API call to deregisterPush.
         */
        fun enqueueClear(context: Context) {
            val data = workDataOf(
                NOTIFICATION_TOKEN to "",
                NOTIFICATION_PLATFORM to "",
                NOTIFICATION_IS_CLEAR to true,
            )
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()
            enqueueWork(data, constraints, context)
        }
    }
}
