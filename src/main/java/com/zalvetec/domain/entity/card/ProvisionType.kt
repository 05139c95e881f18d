/*
 * Card provisioning targets, parsed from strings by the companion.
 */
package com.zalvetec.domain.entity.card

import java.util.Locale

enum class ProvisionType {
    SAMSUNG,
    GOOGLE,
    BOTH,
    NONE;

    companion object {
        /**
         * Case is ignored, so "google_provision" gives GOOGLE; any unmatched text, empty included,
         * yields NONE.
         */
        fun mapFromString(type: String) = when (type.uppercase(Locale.UK)) {
            "SAMSUNG_PROVISION" -> SAMSUNG
            "GOOGLE_PROVISION" -> GOOGLE
            "BOTH" -> BOTH
            "NONE" -> NONE
            else -> NONE
        }
    }
}
