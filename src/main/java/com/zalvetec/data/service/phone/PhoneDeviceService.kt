/*
 * Declares read-only device telephony details: SIM and network country codes and phone type.
 */
package com.zalvetec.data.service.phone

interface PhoneDeviceService {
    val simCountryIso: String
    val phoneType: Int
    val networkCountryIso: String
}
