/*
 * Connects SMS-retriever broadcasts for one fragment to the shared MobileServicesUtil, which turns
 * them into a code for the callback. Construction initialises the reader and attaches a lifecycle
 * observer. That observer registers the receiver with the host activity on each ON_START and
 * unregisters it on each ON_STOP. showSMSConsent then starts the listening.
 */
package com.zalvetec.core.utils.otp

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.zalvetec.core.utils.MobileServicesUtilProvider

class SmsVerificationReceiver(
    val fragment: Fragment,
    val callback: (String) -> Unit,
) : BroadcastReceiver() {
    private val mobileServicesUtil = MobileServicesUtilProvider.mobileServicesUtil

    init {
        mobileServicesUtil.initialiseSMSCodeReader(fragment, callback)

        fragment.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            when (event) {
                // Each start registers again, paired with the ON_STOP unregister, so only one
                // registration is live at a time.
                Lifecycle.Event.ON_START -> registerReceiver()

                Lifecycle.Event.ON_STOP -> unregisterReceiver()

                else -> Unit
            }
        })
    }

    private fun registerReceiver() {
        // API 33 and later require an export flag; exporting lets broadcasts from other apps
        // arrive, but only from a sender holding Play services' SMS send permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            fragment.activity?.registerReceiver(this, IntentFilter(mobileServicesUtil.getSMSIntentAction()), SmsRetriever.SEND_PERMISSION, null, Context.RECEIVER_EXPORTED)
        } else {
            fragment.activity?.registerReceiver(this, IntentFilter(mobileServicesUtil.getSMSIntentAction()), SmsRetriever.SEND_PERMISSION, null)
        }
    }

    /**
     * If the fragment has lost its activity, the safe call skips unregistering.
     */
    private fun unregisterReceiver() {
        fragment.activity?.unregisterReceiver(this)
    }

    /**
     * Only intents that match the SMS action and come from a sender holding SEND_PERMISSION arrive
     * here.
     */
    override fun onReceive(context: Context, intent: Intent) {
        mobileServicesUtil.onSMSIntentReceived(intent)
    }

    fun showSMSConsent() {
        mobileServicesUtil.startListeningForSMSCode(fragment)
    }
}
