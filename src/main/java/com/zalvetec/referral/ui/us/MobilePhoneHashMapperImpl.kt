/*
 * Strips everything but digits and plus signs, keeps the last eight characters, and returns their
 * sha256Hash from StringExt.
 */
package com.zalvetec.referral.ui.us

import com.zalvetec.ext.StringExt

internal class MobilePhoneHashMapperImpl : MobilePhoneHashMapper, StringExt {
    private val digitsToHash = 8
    private val phoneNumberRegex = "[^0-9+]".toRegex()

    override fun encode(phone: String): String {
        return phone
            .replace(phoneNumberRegex, "")
            .takeLast(digitsToHash)
            .sha256Hash
    }
}
