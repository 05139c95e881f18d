package com.zalvetec.curvepay.presentation

/**
 * Runs haptic effects for payments.
 */
internal interface PaymentHaptics {
    /**
     * Run haptic effect
     * @param type effect to run
     */
    fun runEffect(type: PaymentHapticsType)
}
