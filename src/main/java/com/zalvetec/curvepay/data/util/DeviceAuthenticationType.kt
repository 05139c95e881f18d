package com.zalvetec.curvepay.data.util

/**
 * Type of authentication used to authenticate a payment.
 *
 */

enum class DeviceAuthenticationType {
    WALLET_PIN,
    DEVICE_KEYGUARD,
    BIOMETRICS,
    /**
     * Ordinals follow declaration order, so reordering changes any ordinal-based value.
     */
    NONE
}
