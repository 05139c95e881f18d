package com.zalvetec.curve_pay_services.nfc

import android.app.Activity

/**
 * The device's NFC and host card emulation, as the phone-payment screens and use cases ask about it.
 */
interface NfcProvider {
    /** Whether the device can emulate a card (HCE). */
    val hasHostCardEmulation: Boolean

    /** Whether NFC is switched on. */
    fun isEnabled(): Boolean

    fun <T> isDefaultServiceForCategory(serviceClass: Class<T>, category: String): Boolean

    fun categoryAllowsForegroundPreference(category: String): Boolean

    fun <T> setPreferredService(serviceClass: Class<T>, activity: Activity): Boolean

    fun unsetPreferredService(activity: Activity): Boolean
}
