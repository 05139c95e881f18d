package com.zalvetec.curvepay.data.util

import com.welrotec.mfs.mwsdk.payment.c_2
import input.TapMode

/**
 * Any TapMode not listed here maps to UNKNOWN instead of failing.
 */
fun TapMode.toContactlessPaymentExperience(): ContactlessPaymentExperience = when (this) {
    TapMode.TWO_TAP_ALWAYS -> ContactlessPaymentExperience.TWO_TAP_ALWAYS

    TapMode.ONE_TAP_REQUIRES_SDK_INITIALIZED -> ContactlessPaymentExperience.ONE_TAP_REQUIRES_SDK_INITIALIZED

    TapMode.ONE_TAP_ENABLED -> ContactlessPaymentExperience.ONE_TAP_ENABLED

    else -> ContactlessPaymentExperience.UNKNOWN
}


/**
 * With no else branch this when must cover every c_2 constant, so a new constant stops compilation
 * until it is mapped here and below.
 */
fun c_2.toDeviceAuthenticationType(): DeviceAuthenticationType {
    return when (this) {
        c_2.WALLET_PIN -> DeviceAuthenticationType.WALLET_PIN

        c_2.DEVICE_KEYGUARD -> DeviceAuthenticationType.DEVICE_KEYGUARD

        c_2.BIOMETRICS -> DeviceAuthenticationType.BIOMETRICS

        c_2.NONE -> DeviceAuthenticationType.NONE
    }
}

/**
 * This is the inverse of toDeviceAuthenticationType, so a value comes back unchanged after a round
 * trip.
 */
fun DeviceAuthenticationType.toSDKAuthMethod(): c_2 {
    return when (this) {
        DeviceAuthenticationType.WALLET_PIN -> c_2.WALLET_PIN

        DeviceAuthenticationType.DEVICE_KEYGUARD -> c_2.DEVICE_KEYGUARD

        DeviceAuthenticationType.BIOMETRICS -> c_2.BIOMETRICS

        DeviceAuthenticationType.NONE -> c_2.NONE
    }
}
