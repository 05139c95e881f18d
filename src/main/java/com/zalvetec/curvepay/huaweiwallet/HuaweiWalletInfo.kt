/*
 * Constants for the wallet app's package name and two parameter key strings.
 */
package com.zalvetec.curvepay.huaweiwallet

object HuaweiWalletInfo {
    const val PACKAGE_NAME = "com.huawei.wallet"

    const val CALLBACK_PARAMETER_KEY = "CallbackUrl"

    const val ONLY_SUPPORT_CURVE_PARAMETER_KEY = "OnlySupportCurve"
}
