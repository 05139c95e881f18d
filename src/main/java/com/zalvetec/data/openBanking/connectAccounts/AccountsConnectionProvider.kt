/*
 * Contract for an account-connection flow: init takes the activity result registry, lifecycle
 * owner and a callback for each ConnectAccountsResult; startSession begins a session with a
 * payload.
 */
package com.zalvetec.data.openBanking.connectAccounts

import androidx.activity.result.ActivityResultRegistry
import androidx.lifecycle.LifecycleOwner

interface AccountsConnectionProvider {
    fun init(
        activityResultRegistry: ActivityResultRegistry,
        lifecycleOwner: LifecycleOwner,
        onResult: (ConnectAccountsResult) -> Unit
    )

    fun startSession(initialPayload: String)
}
