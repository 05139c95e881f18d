/*
 * Translates payment SDK enums into the app's own types and back. Tap modes become contactless
 * payment experiences in one direction only. Verification methods and device authentication types
 * map one-to-one in both directions, so converting a constant there and back gives the same
 * constant.
 */
package com.zalvetec.curvepay.data.util

import com.welrotec.mfs.mwsdk.payment.VerificationMethod
import input.TapMode

/**
 * Three tap modes map by matching name, and any other TapMode value falls to UNKNOWN instead of
 * failing, so a new mode needs no change here.
 */
fun TapMode.toContactlessPaymentExperience(): ContactlessPaymentExperience = when (this) {
    TapMode.TWO_TAP_ALWAYS -> ContactlessPaymentExperience.TWO_TAP_ALWAYS

    TapMode.ONE_TAP_REQUIRES_SDK_INITIALIZED -> ContactlessPaymentExperience.ONE_TAP_REQUIRES_SDK_INITIALIZED

    TapMode.ONE_TAP_ENABLED -> ContactlessPaymentExperience.ONE_TAP_ENABLED

    else -> ContactlessPaymentExperience.UNKNOWN
}


/**
 * With no else branch this when must cover every VerificationMethod constant, so a new constant stops compilation
 * until it is mapped here and below.
 */
fun VerificationMethod.toDeviceAuthenticationType(): DeviceAuthenticationType {
    return when (this) {
        VerificationMethod.WALLET_PIN -> DeviceAuthenticationType.WALLET_PIN

        VerificationMethod.DEVICE_KEYGUARD -> DeviceAuthenticationType.DEVICE_KEYGUARD

        VerificationMethod.BIOMETRICS -> DeviceAuthenticationType.BIOMETRICS

        VerificationMethod.NONE -> DeviceAuthenticationType.NONE
    }
}

/**
 * Inverse of toDeviceAuthenticationType, so for example BIOMETRICS converted to the SDK type and
 * back stays BIOMETRICS.
 */
fun DeviceAuthenticationType.toSDKAuthMethod(): VerificationMethod {
    return when (this) {
        DeviceAuthenticationType.WALLET_PIN -> VerificationMethod.WALLET_PIN

        DeviceAuthenticationType.DEVICE_KEYGUARD -> VerificationMethod.DEVICE_KEYGUARD

        DeviceAuthenticationType.BIOMETRICS -> VerificationMethod.BIOMETRICS

        DeviceAuthenticationType.NONE -> VerificationMethod.NONE
    }
}
