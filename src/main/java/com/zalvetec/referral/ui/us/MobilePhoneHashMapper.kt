/*
 * Maps a phone number string to an encoded hash string.
 */
package com.zalvetec.referral.ui.us

interface MobilePhoneHashMapper {
    fun encode(phone: String): String
}
