/*
 * Holds constants for the Samsung Pay wrapper and the reason() extension that reads an error
 * reason from an SDK Bundle.
 */
@file:JvmName("SamsungPayWrapperKt")

package com.zalvetec.domain.usecase.card

import android.os.Bundle

private const val SAMSUNG_PAY_SERVICE = "com.samsung.android.spayfw.core.hce.SPayHCEService"
private const val SAMSUNG_PAY_APP = "com.samsung.android.spayfw"
private const val SAMSUNG_EXTRA_ISSUER = "Curve"
private const val SAMSUNG_PAY_CARD_DEEPLINK = "samsungpay://launch?action=selectcard&tokenId="
private const val SAMSUNG_PARTNER_SERVICE_TYPE = "APP2APP"

private const val REASON_UNKNOWN = 2

/**
 * A null Bundle gives REASON_UNKNOWN (2), while a Bundle without errorReason gives getInt's
 * default, 0.
 */
internal fun Bundle?.reason(): Int {
    return this?.getInt("errorReason") ?: REASON_UNKNOWN
}
