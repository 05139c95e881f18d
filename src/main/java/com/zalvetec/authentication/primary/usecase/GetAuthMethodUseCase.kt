/*
 * Picks the login channel for a phone number by looking up its country calling code in the legacy
 * database. It falls back to SMS when no method is stored for that code.
 */
package com.zalvetec.authentication.primary.usecase

import com.zalvetec.data.legacy.LegacyDBService
import com.zalvetec.data.legacy.domain.LoginMethod
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil

class GetAuthMethodUseCase(
    private val phoneNumberUtil: PhoneNumberUtil,
    private val legacyDBService: LegacyDBService
) {

    suspend operator fun invoke(mobile: String?): GetAuthMethodResult {
        // With no default region, the number needs a leading + code, and parse errors propagate to
        // the caller.
        val countryCode = phoneNumberUtil.parse(mobile, null).countryCode
        return when (legacyDBService.getLoginMethod(countryCode)) {
            LoginMethod.SMS, null -> GetAuthMethodResult.SMS
            LoginMethod.Email -> GetAuthMethodResult.Email
        }
    }

}
