package com.zalvetec.curvepay.model

// Definition of what type of authentication this device supports at the moment.
enum class AuthenticationType {
    BIOMETRICS,
    KEYGUARD,
    /**
     * Covers devices offering neither biometrics nor a keyguard.
     */
    UNSUPPORTED
}
