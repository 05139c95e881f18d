/*
 * Passes legacy sign-in and refresh requests to CurveDataService as queued actions described by
 * work input data. Callers wait for the sign-in outcome by registering the filter and receiver
 * built here, which match the action string "sign_in_auth0" and read the status from a result
 * bundle in the intent.
 */
package com.britenix.curve.content.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.work.workDataOf
import com.zalvetec.data.legacy.LegacyDataService

class LegacyDataServiceImpl(private val context: Context) : LegacyDataService {

    override fun signInWithAuth0(newUser: Boolean) {
        CurveDataService.enqueueAction(context, workDataOf("action" to "sign_in_auth0", "new_user" to newUser))
    }

    override fun getSignInWithAuth0IntentFilter(): IntentFilter {
        return IntentFilter("sign_in_auth0")
    }

    override fun getSignInWithAuth0BroadcastReceiver(onSuccess: () -> Any, onFailure: () -> Any): BroadcastReceiver {
        return object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                val result = intent.getBundleExtra("result_bundle")
                // A broadcast without a result bundle runs neither callback.
                if (result != null) {
                    val resultStatus = result.getInt("result_status")
                    // Bundle.getInt returns 0 for a missing key, so a bundle that lacks
                    // "result_status" also counts as success; any non-zero status, such as -1,
                    // calls onFailure.
                    if (resultStatus == 0) {
                        onSuccess()
                    } else {
                        onFailure()
                    }
                }
            }
        }
    }

    override fun refreshTransactions() {
        CurveDataService.enqueueAction(context, workDataOf("action" to "get_transactions"))
    }

}
