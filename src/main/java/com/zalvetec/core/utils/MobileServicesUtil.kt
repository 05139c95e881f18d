/*
 * Puts a mobile-services backend behind one interface: availability, push token and instance IDs,
 * advertising ID, security-provider updates, SMS code reading, installation ID and app updates.
 * Results arrive through callbacks or suspension. The SMS members are used in order by
 * SmsVerificationReceiver: initialise the reader, pass each broadcast that matches
 * getSMSIntentAction to onSMSIntentReceived, and start listening on demand.
 */
package com.zalvetec.core.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.zalvetec.core.utils.updater.AppUpdater

interface MobileServicesUtil {

    fun isAvailable(context: Context): Boolean

    val mobileServicesType: MobileServicesType

    fun getNotificationToken(context: Context, onSuccess: (token: String, id: String) -> Unit)

    fun getInstanceId(context: Context, onSuccess: (String) -> Unit)

    fun deleteNotificationToken(context: Context)

    suspend fun getAdvertisingId(context: Context): String

    fun updateSecurityProvider(context: Context, onSuccess: () -> Unit, onError: (String) -> Unit)
    fun updateSecurityProviderAsync(context: Context, onSuccess: () -> Unit, onError: (String) -> Unit)

    fun handleAppStart(
        activity: Activity,
        requestCode: Int,
        onSuccess: () -> Unit,
        onUnresolvable: (errorCode: String) -> Unit
    )
    /**
     * SmsVerificationReceiver calls this first, from its init block, before registering for any
     * broadcast.
     */
    fun initialiseSMSCodeReader(fragment: Fragment, onSuccess: (smsCode: String) -> Unit)
    fun onSMSIntentReceived(intent: Intent)
    fun startListeningForSMSCode(fragment: Fragment)
    fun getInstallationId(context: Context): String

    val appUpdater: AppUpdater

    val notificationPlatformName: String

    fun getSMSIntentAction(): String
}
