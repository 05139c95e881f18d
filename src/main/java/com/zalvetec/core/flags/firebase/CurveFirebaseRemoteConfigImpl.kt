/*
 * Refreshes the shared Firebase Remote Config instance by racing fetchAndActivate against a
 * countdown timer. Settings and defaults are applied once per process. If the timer finishes
 * first, TimeOut is reported and a shared flag stops the fetch outcome from being reported later.
 * Reads and reset go straight to the same global instance.
 */
package com.zalvetec.core.flags.firebase

import android.os.CountDownTimer
import com.zalvetec.core.logs.LOG
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

class CurveFirebaseRemoteConfigImpl : CurveFirebaseRemoteConfig {
    companion object {
        private const val TAG = "CurveFirebaseRemoteConfig"

        /**
         * Kept in the companion, so the flag is shared by all instances. Later refresh calls
         * ignore their defaultValues argument.
         */
        private var isConfigured = false
        private const val TIMEOUT_5_SECONDS = 5L
    }

    private fun configure(remoteConfig: FirebaseRemoteConfig, defaultValues: Int) {
        if (!isConfigured) {
            isConfigured = true
            val configSettings =
                FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(43200)
                    .setFetchTimeoutInSeconds(TIMEOUT_5_SECONDS).build()
            remoteConfig.setConfigSettingsAsync(configSettings)
            // The Int overload of setDefaultsAsync takes an XML resource id.
            remoteConfig.setDefaultsAsync(defaultValues)
        }
    }

    private fun timer(
        timeoutInMillis: Long,
        onTimeOut: () -> Unit,
    ): CountDownTimer =
        object : CountDownTimer(timeoutInMillis, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                if (millisUntilFinished == 0L) {
                    onFinish()
                }
            }

            override fun onFinish() {
                onTimeOut()
            }
        }

    override fun getString(key: CurveFirebaseRemoteConfigKeys): String =
        FirebaseRemoteConfig.getInstance().getString(key.toKey())

    override fun refresh(
        timeoutInMillis: Long,
        defaultValues: Int,
        onResult: (CurveFirebaseFetchResult) -> Unit
    ) {
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        configure(remoteConfig, defaultValues)
        // Captured by both the timeout lambda and the completion listener, which is how the two
        // coordinate.
        var onTimeoutWasCalled = false
        val onTimeout: () -> Unit = {
            LOG.i("$TAG: Fetch timeout")
            onTimeoutWasCalled = true
            onResult(CurveFirebaseFetchResult.TimeOut)
        }
        val timeoutTimer = timer(timeoutInMillis, onTimeout)
        remoteConfig.fetchAndActivate().addOnCompleteListener { task ->
            timeoutTimer.cancel()
            if (!onTimeoutWasCalled) {
                if (task.isSuccessful) {
                    LOG.i("$TAG: Fetch succeeded")
                    onResult(CurveFirebaseFetchResult.Success)
                } else {
                    LOG.i("$TAG: Fetch failed")
                    onResult(CurveFirebaseFetchResult.Failure)
                }
            }
        }
        // The timer is started after the listener is attached. For example, a timeoutInMillis of
        // 3000 reports TimeOut at about 3 s, while the fetch keeps running up to its 5 s timeout.
        timeoutTimer.start()
    }

    override fun reset() {
        // isConfigured stays true, so later refreshes do not reapply the settings or defaults.
        FirebaseRemoteConfig.getInstance().reset()
    }
}
