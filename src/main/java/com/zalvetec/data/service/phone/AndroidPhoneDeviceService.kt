/*
 * Exposes SIM and network country codes and the phone type from the platform TelephonyManager.
 */
package com.zalvetec.data.service.phone

import android.telephony.TelephonyManager

internal class AndroidPhoneDeviceService(telephonyManager: TelephonyManager) : PhoneDeviceService {
    /**
     * All three values are read once at construction, so later SIM or network changes are not
     * reflected.
     */
    override val simCountryIso: String = telephonyManager.simCountryIso
    override val phoneType: Int = telephonyManager.phoneType
    override val networkCountryIso: String = telephonyManager.networkCountryIso
}
