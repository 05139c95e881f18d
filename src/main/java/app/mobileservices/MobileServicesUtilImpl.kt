/*
 * Implements the mobile-services interface on Google Play services and Firebase. It checks Play
 * services at app start, fetches the installation, instance, push and advertising IDs, keeps the
 * security provider current, and reads one-time codes through the SMS User Consent API. Most
 * results go back through caller callbacks, and a failure is usually only logged. The SMS flow
 * needs a set order: initialiseSMSCodeReader registers a launcher, startListeningForSMSCode starts
 * the consent listener, onSMSIntentReceived launches the consent prompt, and deliverSmsResult
 * passes an accepted message to onSuccess. smsConsentLauncher is the only mutable state these
 * calls share.
 */
package app.mobileservices

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.provider.Settings
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.zalvetec.core.logs.LOG
import com.zalvetec.core.utils.MobileServicesType
import com.zalvetec.core.utils.MobileServicesUtil
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.android.gms.security.ProviderInstaller
import com.google.android.gms.tasks.Task
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.messaging.FirebaseMessaging
import kotlin.concurrent.thread
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MobileServicesUtilImpl : MobileServicesUtil  {

    /**
     * Set only by initialiseSMSCodeReader. While it is null, the safe call in onSMSIntentReceived
     * skips the launch, so a received message is dropped without any error.
     */
    private var smsConsentLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * Every launcher this instance registers uses this contract, which returns the raw
     * ActivityResult for deliverSmsResult to inspect.
     */
    private val startActivityContract = ActivityResultContracts.StartActivityForResult()

    companion object {

        // The Task returned by deleteToken is not awaited. The success log therefore follows the
        // request itself, and only exceptions thrown synchronously reach the catch.
        private fun deleteFirebaseToken() {
            try {
                val instanceId = FirebaseMessaging.getInstance()
                instanceId.deleteToken()
                LOG.i("MobileServicesUtilImpl.deleteNotificationToken: deleted")
            } catch (ex: Exception) {
                LOG.e("MobileServicesUtilImpl.deleteNotificationToken: error", ex)
            }
        }

        private fun notifyInstanceId(onSuccess: (String) -> Unit, it: String) {
            LOG.i("MobileServicesUtilImpl.getInstanceId: addOnSuccessListener")
            onSuccess(it)
        }

        private fun logInstanceIdFailure(it: Exception) {
            LOG.e("MobileServicesUtilImpl.getInstanceId: addOnFailureListener", it)
        }

        // Delivers the token together with the given instance's notificationPlatformName, so the
        // callback receives a pair such as (token, "android").
        private fun notifyNotificationToken(
            onSuccess: (String, String) -> Unit,
            service: MobileServicesUtilImpl,
            it: String
        ) {
            LOG.i("MobileServicesUtilImpl.getNotificationToken: addOnSuccessListener")
            onSuccess(it, service.notificationPlatformName)
        }

        private fun logTokenFailure(it: Exception) {
            LOG.e("MobileServicesUtilImpl.getNotificationToken: addOnFailureListener", it)
        }

        // Used as the cancel listener of the Play services error dialog, so dismissing that dialog
        // closes the activity instead of letting it continue.
        private fun finishActivity(activity: Activity, di: DialogInterface) {
            activity.finish()
        }

        private fun deliverSmsResult(
            onSuccess: (String) -> Unit,
            result: ActivityResult
        ) {
            // Only an accepted consent delivers a result; a denied or cancelled prompt calls
            // nothing, and neither does a result without the message extra.
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                val message = data?.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
                message?.let(onSuccess)
            }
        }

        // Runs whether the task succeeded or failed, because its result is never inspected.
        private fun logSmsRetrieverStarted(task: Task<Void>) {
            LOG.i("MobileServicesUtilImpl: Starting automatic retrieval of OTP")
        }
    }

    /**
     * Listener for installIfNeededAsync. On failure it turns the error code into readable text,
     * posts the Play services error notification for that code, and then passes the text to
     * onError. It ignores recoveryIntent.
     */
    private class SecurityProviderListener(private val availability: GoogleApiAvailability, private val  context: Context, private val  onError: (String) -> Unit, private val  onSuccess: () -> Unit) : ProviderInstaller.ProviderInstallListener {
        override fun onProviderInstallFailed(errorCode: Int, recoveryIntent: Intent?) {
            val errorMessage = availability.getErrorString(errorCode)
            LOG.i("MobileServicesUtilImpl.updateSecurityProviderAsync: onProviderInstallFailed")
            LOG.e("Failed to update SSL Security Provider via Google Play Services", RuntimeException(errorMessage))
            availability.showErrorNotification(context, errorCode)
            onError(errorMessage)
        }

        override fun onProviderInstalled() {
            LOG.i("MobileServicesUtilImpl.updateSecurityProviderAsync: onProviderInstalled")
            onSuccess()
        }
    }


    override fun deleteNotificationToken(context: Context) {
        // Runs on a new thread so the caller returns immediately. The outcome shows up only in the
        // log.
        thread(start = true) {
            deleteFirebaseToken()
        }
    }

    /**
     * The advertising ID lookup runs on the IO dispatcher. A null id or any exception yields "",
     * so callers get no way to tell the two cases apart.
     */
    override suspend fun getAdvertisingId(context: Context): String = withContext(Dispatchers.IO) {
        return@withContext try {
            val info = AdvertisingIdClient.getAdvertisingIdInfo(context)
            info.id ?: ""
        } catch (ex: Exception) {
            LOG.e("MobileServicesUtilImpl.getAdvertisingId: error", ex)
            ""
        }
    }

    /**
     * Returns "" instead of throwing if the settings lookup fails.
     */
    override fun getInstallationId(context: Context): String {
        return try {
            // Returns the platform ANDROID_ID, which is not the Firebase installation ID that
            // getInstanceId returns.
            Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
        } catch (ex: Exception) {
            ""
        }
    }

    override fun getInstanceId(context: Context, onSuccess: (String) -> Unit) {
        try {
            val task = FirebaseInstallations.getInstance().id
            val function: (String) -> Unit = { notifyInstanceId(onSuccess, it) }
            // On success the Firebase installation ID reaches onSuccess. On failure the error is
            // only logged and onSuccess is never called, so the caller gets no signal.
            task.addOnSuccessListener(function::invoke).addOnFailureListener(::logInstanceIdFailure)
        } catch (ex: Exception) {
            LOG.e("MobileServicesUtilImpl.getInstanceId: failed", ex)
        }
    }

    override val mobileServicesType: MobileServicesType
        get() = MobileServicesType.Google

    override val notificationPlatformName: String
        get() = "android"

    override fun getNotificationToken(context: Context, onSuccess: (String, String) -> Unit) {
        try {
            val instanceId = FirebaseMessaging.getInstance()
            val task = instanceId.token
            // Captured so the companion helper, which has no access to this instance, can read
            // notificationPlatformName.
            val service = this
            val function: (String) -> Unit = { notifyNotificationToken(onSuccess, service, it) }
            task.addOnSuccessListener(function::invoke)
                .addOnFailureListener(::logTokenFailure)
        } catch (ex: Exception) {
            LOG.e("MobileServicesUtilImpl.getNotificationToken: failed", ex)
        }
    }

    override fun getSMSIntentAction(): String {
        return SmsRetriever.SMS_RETRIEVED_ACTION
    }

    /**
     * Has three outcomes. If services are ready, onSuccess runs. If the error is user-resolvable,
     * the Play services dialog is shown with requestCode, and neither callback is called while it
     * is up. Otherwise onUnresolvable receives the readable error text.
     */
    override fun handleAppStart(activity: Activity, requestCode: Int, onSuccess: () -> Unit, onUnresolvable: (String) -> Unit) {
        val availability = GoogleApiAvailability.getInstance()
        val code = availability.isGooglePlayServicesAvailable(activity)
        LOG.i("MobileServicesUtilImpl api services returned code of $code")
        if (code == ConnectionResult.SUCCESS) {
            onSuccess()
        } else {
            LOG.e("MobileServicesUtilImpl api services returned error code of $code")
            if (availability.isUserResolvableError(code)) {
                val function: (DialogInterface) -> Unit = { finishActivity(activity, it) }
                val dialog = availability.getErrorDialog(activity, code, requestCode, function)
                // getErrorDialog can return null. In that case the error is reported as
                // unresolvable, just like a non-resolvable code.
                if (dialog != null) {
                    dialog.show()
                } else {
                    val error = availability.getErrorString(code)
                    onUnresolvable(error)
                }
            } else {
                val error = availability.getErrorString(code)
                onUnresolvable(error)
            }
        }
    }

    override fun initialiseSMSCodeReader(fragment: Fragment, onSuccess: (String) -> Unit) {
        // AndroidX requires this call before the fragment is started. Calling it again replaces
        // the stored launcher, so only the latest onSuccess receives codes.
        smsConsentLauncher = fragment.registerForActivityResult(startActivityContract) {
            deliverSmsResult(onSuccess, it)
        }
    }

    override fun isAvailable(context: Context): Boolean {
        val result = context != null && GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS
        LOG.i("MobileServicesUtilImpl.isAvailable: $result")
        return result
    }

    /**
     * Each read builds a new AppUpdaterImpl, so no updater state carries over between reads.
     */
    override val appUpdater: AppUpdaterImpl
        get() = AppUpdaterImpl()

    override fun onSMSIntentReceived(intent: Intent) {
        // Broadcasts with any other action are ignored.
        if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
            val extras = intent.extras
            val status: Status = extras?.get(SmsRetriever.EXTRA_STATUS) as Status
            // Only SUCCESS is handled. Every other status code falls through without any action,
            // so no code is delivered.
            when (status.statusCode) {
                CommonStatusCodes.SUCCESS -> {
                    try {
                        // Opens the system consent prompt for the received message. Any failure
                        // here is only logged, so no SMS result is delivered.
                        val consentIntent = extras!!.getParcelable<Intent>(SmsRetriever.EXTRA_CONSENT_INTENT)!!
                        smsConsentLauncher?.launch(consentIntent)
                    } catch (e: Exception) {
                        LOG.e("MobileServicesUtilImpl.onSMSIntentReceived: failed", e)
                    }
                }
            }
        }
    }

    override fun startListeningForSMSCode(fragment: Fragment) {
        val activity = fragment.activity
        // If the fragment is not attached to an activity, nothing starts and no log line is
        // written.
        if (activity != null) {
            val client = SmsRetriever.getClient(activity)
            // Passing a null sender lets messages from any number trigger the consent prompt.
            client.startSmsUserConsent(null).addOnCompleteListener {
                logSmsRetrieverStarted(it)
            }
        }
    }

    override fun updateSecurityProvider(
        context: Context,
        onSuccess: () -> Unit,
        onError: (String) -> Unit
    ) {
        try {
            // This call is synchronous, so the caller's thread waits for it. If it throws, the
            // exception message, or "" when there is none, goes to onError.
            ProviderInstaller.installIfNeeded(context)
            LOG.i("MobileServicesUtilImpl.updateSecurityProvider: success")
            onSuccess()
        } catch (e: Exception) {
            LOG.e("MobileServicesUtilImpl.updateSecurityProvider: failed", e)
            onError(e.message ?: "")
        }
    }

    override fun updateSecurityProviderAsync(
        context: Context,
        onSuccess: () -> Unit,
        onError: (String) -> Unit
    ) {
        val availability = GoogleApiAvailability.getInstance()
        // Non-blocking counterpart of updateSecurityProvider. The outcome arrives later through
        // SecurityProviderListener, which also posts a system notification when the install fails.
        ProviderInstaller.installIfNeededAsync(context, SecurityProviderListener(availability, context, onError, onSuccess))
    }
}
