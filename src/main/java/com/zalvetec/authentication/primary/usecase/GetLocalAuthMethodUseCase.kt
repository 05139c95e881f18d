/*
 * Works like the database lookup but offline. It takes the calling code from a phone number, finds
 * it in a country list bundled as a raw JSON resource, and maps that country's login method to SMS
 * or Email.
 */
package com.zalvetec.authentication.primary.usecase

import com.zalvetec.authentication.R
import com.zalvetec.data.legacy.domain.LoginMethod
import com.zalvetec.domain.entity.common.CountryLocal
import com.zalvetec.raw.RawHelper
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil

class GetLocalAuthMethodUseCase(
    private val phoneNumberUtil: PhoneNumberUtil,
    private val rawHelper: RawHelper
) {

    operator fun invoke(mobile: String): GetAuthMethodResult {
        // Built as + plus the numeric code because it is compared against each entry's dialingCode
        // string; for example, a +44 number yields "+44".
        val countryCode = "$PLUS_SIGN${phoneNumberUtil.parse(mobile, null).countryCode}"

        // The resource is read and parsed again on every call, and a null parse result makes the
        // !! below throw.
        val json = rawHelper.rawResourceAsString(R.raw.country_list)
        val type = object : TypeToken<ArrayList<CountryLocal>>() {}.type
        val countries = Gson().fromJson<ArrayList<CountryLocal>?>(json, type)

        val loginMethod = countries!!.firstOrNull {
            it.dialingCode.equals(countryCode, ignoreCase = true)
        }?.loginMethod ?: ""
        // Unknown countries fall back to SMS
        return when (LoginMethod.get(loginMethod)) {
            LoginMethod.SMS -> GetAuthMethodResult.SMS
            LoginMethod.Email -> GetAuthMethodResult.Email
            null -> GetAuthMethodResult.SMS
        }
    }

    companion object {
        private const val PLUS_SIGN = "+"
    }

}
