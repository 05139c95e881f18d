/*
 * Derives a residence locale by comparing locales built from the SIM country, the network country
 * and the device's first configured locale, all in the device language. The result carries a flag
 * saying whether the user should confirm the country. Any exception in the lookup falls back to
 * the device locale with the flag set, and each result is logged.
 */
package com.zalvetec.core.ext

import android.content.Context
import android.telephony.TelephonyManager
import com.zalvetec.core.logs.LOG
import java.util.Locale

object ContextExt {

    @JvmStatic
    val Context.deviceLocale: Locale
        get() = resources.configuration.locales.get(0)

    data class ResidenceLocale(
        val locale: Locale,
        var isShowConfirmCountryPrompt: Boolean,
    )

    val Context.residenceLocale: ResidenceLocale
        get() {
            fun getResidenceLocale(): ResidenceLocale {
                val telephonyManager = this.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                // An empty ISO code becomes null so the device country is used instead; a null
                // code throws at !!, which the catch below handles.
                val simCountry = telephonyManager.simCountryIso!!.takeIf { it.isNotEmpty() }

                val networkCountry = telephonyManager.networkCountryIso!!.takeIf { it.isNotEmpty() }

                val simLocale = Locale(deviceLocale.language, simCountry ?: deviceLocale.country)
                val networkLocale =
                    Locale(deviceLocale.language, networkCountry ?: deviceLocale.country)

                // SIM and network agreeing wins without a prompt, e.g. SIM de, network de and
                // device de_AT give de_DE; a single match with the device prompts.
                return when {
                    simLocale == networkLocale && simLocale == deviceLocale ->
                        ResidenceLocale(locale = simLocale, isShowConfirmCountryPrompt = false)
                    simLocale == networkLocale ->
                        ResidenceLocale(locale = simLocale, isShowConfirmCountryPrompt = false)
                    simLocale == deviceLocale ->
                        ResidenceLocale(locale = simLocale, isShowConfirmCountryPrompt = true)
                    networkLocale == deviceLocale ->
                        ResidenceLocale(locale = networkLocale, isShowConfirmCountryPrompt = true)
                    else ->
                        ResidenceLocale(locale = deviceLocale, isShowConfirmCountryPrompt = true)
                }
            }

            return try {
                getResidenceLocale()
            } catch (e: Exception) {
                LOG.e("LocaleUtils.residenceLocale:", e)
                ResidenceLocale(locale = deviceLocale, isShowConfirmCountryPrompt = true)
            }.also { LOG.i("LocaleUtils.residenceLocale: Detected -> $it") }
        }

}
