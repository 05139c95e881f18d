/*
 * Extension functions on libphonenumber's PhoneNumberUtil that check phone numbers, convert them
 * to E.164 and strip the country code. Each one wraps a parse call and turns a parse failure into
 * a fallback result (false, null, a skipped entry or a plain string replace) instead of throwing.
 */
package com.zalvetec.ext

import io.michaelrocks.libphonenumber.android.NumberParseException
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil.PhoneNumberFormat

fun PhoneNumberUtil.isValidPhoneNumber(number: String): Boolean {
    return try {
        // With an empty default region, only input starting with "+" and a country code can parse;
        // anything else throws and yields false.
        isValidNumber(parse(number, ""))
    } catch (e: NumberParseException) {
        false
    }
}

fun PhoneNumberUtil.normalizePhoneNumber(number: String, locale: String): String? {
    return try {
        format(parse(number, locale), PhoneNumberFormat.E164)
    } catch (e: NumberParseException) {
        null
    }
}

fun PhoneNumberUtil.isValidPhoneNumber(countryCode: Int, number: String): Boolean {
    return try {
        val isoRegionCode = getRegionCodeForCountryCode(countryCode)
        // The country code is prepended with "+", so it decides the region; for example, 44 with
        // "7911123456" parses as "+447911123456".
        isValidNumber(parse("+$countryCode$number", isoRegionCode))
    } catch (e: NumberParseException) {
        false
    }
}

fun PhoneNumberUtil.normalizePhoneNumber(number: String, locales: Set<String>): List<String> {
    // Locales whose parse fails are dropped, so an empty set or all failures give an empty list,
    // and several locales may give the same entry.
    return locales.mapNotNull {
        normalizePhoneNumber(number, it)
    }.toList()
}

fun PhoneNumberUtil.getNumberWithoutCode(fullNumber: String, countryCode: Int): String {
    return if (fullNumber.isNotEmpty()) {
        runCatching {
            val isoRegionCode = getRegionCodeForCountryCode(countryCode)
            // The "+" prefix means fullNumber is expected to start with the country code digits.
            parse("+$fullNumber", isoRegionCode).nationalNumber.toString()
        }.getOrElse {
            // Removes every occurrence of the code's digits, not only a prefix: "4412344" with 44
            // gives "123".
            fullNumber.replace(countryCode.toString(), "")
        }
    } else {
        fullNumber.replace(countryCode.toString(), "")
    }
}
