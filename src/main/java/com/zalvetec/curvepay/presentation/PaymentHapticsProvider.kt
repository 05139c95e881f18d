/*
 * Plays vibration feedback for payment outcomes. The Vibrator service is fetched once at
 * construction, and runEffect does nothing on devices without vibration hardware. Otherwise it
 * plays a single pulse for SUCCESSFUL or a two-pulse waveform for ERROR.
 */
package com.zalvetec.curvepay.presentation

import android.content.Context
import android.os.VibrationEffect
import android.os.Vibrator

class PaymentHapticsProvider(context: Context) : PaymentHaptics {
    private val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator

    private fun error() {
        // Waveform timings alternate off and on: 0 ms wait, 200 ms buzz, 100 ms pause, 200 ms
        // buzz, so the pattern is two buzzes over 500 ms.
        val values = longArrayOf(INITIAL_DELAY_MS, ERROR_VIBRATION_MS, ERROR_PAUSE_MS, ERROR_VIBRATION_MS)
        vibrator.vibrate(VibrationEffect.createWaveform(values, NO_REPEAT))
    }

    private fun successful() {
        // A single 400 ms pulse at the device's default strength.
        vibrator.vibrate(VibrationEffect.createOneShot(SUCCESS_VIBRATION_MS, VibrationEffect.DEFAULT_AMPLITUDE))
    }

    override fun runEffect(type: PaymentHapticsType) {
        if (vibrator.hasVibrator()) {
            when (type) {
                PaymentHapticsType.SUCCESSFUL -> {
                    successful()
                }

                PaymentHapticsType.ERROR -> error()
            }
        }
    }

    companion object {
        const val INITIAL_DELAY_MS = 0L
        const val ERROR_VIBRATION_MS = 200L
        const val ERROR_PAUSE_MS = 100L
        const val SUCCESS_VIBRATION_MS = 400L
        /**
         * A repeat index of -1 tells createWaveform to play the pattern once without looping.
         */
        const val NO_REPEAT = -1
    }
}
