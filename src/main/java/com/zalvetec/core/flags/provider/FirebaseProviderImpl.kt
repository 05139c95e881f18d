/*
 * Builds the default app's Remote Config instance with a one-hour fetch interval. At construction
 * it subscribes to real-time updates, activating new values as they arrive. fetchConfigsIn
 * performs an explicit fetch followed by activation, and only then invokes the caller's callback.
 */
package com.zalvetec.core.flags.provider

import com.zalvetec.core.logs.LOG
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.ConfigUpdateListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

class FirebaseProviderImpl : FirebaseProvider {
    private companion object {
        const val TAG = "FirebaseProvider: "
        const val TIMEOUT_5_SECONDS = 5L

    }

    /**
     * Lazy, but the init block touches it, so the instance is built during construction.
     */
    override val firebaseConfigs by lazy {
        initFirebaseTracker()
    }

    init {


        // Fetched updates are not readable until activated, so each update triggers
        // activateConfigs.
        firebaseConfigs.addConfigUpdateListener(object : ConfigUpdateListener {
            override fun onUpdate(configUpdate: ConfigUpdate) {
                LOG.i("$TAG firebase configs updated ${configUpdate.updatedKeys}")
                activateConfigs()
            }

            override fun onError(error: FirebaseRemoteConfigException) {
                LOG.e("$TAG error fetching firebase updates ${error.message}")
            }

        })

    }

    private fun activateConfigs(activated: () -> Unit = {}) {
        // The activated callback runs only when activation completes successfully. Failures are
        // only logged.
        firebaseConfigs.activate().addOnCompleteListener {
            if (it.isSuccessful) {
                activated()
                LOG.i("$TAG configs activated successfully")

            }
        }
            .addOnFailureListener {
                LOG.e("$TAG configs fetching failed with message: ${it.message}")

            }
    }

    private fun initFirebaseTracker(): FirebaseRemoteConfig {
        // 60 * 60 gives a one-hour minimum interval between fetches.
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(60 * 60)
            .setFetchTimeoutInSeconds(TIMEOUT_5_SECONDS)
            .build()
        return FirebaseRemoteConfig.getInstance(FirebaseApp.getInstance()).apply { setConfigSettingsAsync(configSettings) }
    }

    override fun fetchConfigsIn(time: Long, onSuccess: (() -> Unit?)?) {
        // fetch(long) takes a minimum fetch interval in seconds. With the default of 5, values
        // cached less than 5 seconds ago are reused instead of being fetched again.
        firebaseConfigs.fetch(time).addOnCompleteListener {
            if (it.isSuccessful) {
                LOG.i("$TAG configs fetched immediately successfully")
                // onSuccess waits for activation, so new values are readable when it runs.
                activateConfigs { onSuccess?.invoke() }
            } else {
                LOG.i("$TAG configs fetching immediately failed")

            }
        }
            .addOnFailureListener {
                LOG.e("$TAG configs fetching immediately failed with message: ${it.message}")
            }
    }


}
