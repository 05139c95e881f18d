/*
 * Maps a passcode status string to its constant, and unmatched strings yield DEFAULT.
 */
package com.zalvetec.data.authentication.domain.auth.claims

enum class PasscodeStatusType(val type: String) {
    CONFIRMED("confirmed"),
    RESET("reset"),
    DEFAULT("");

    companion object {
        fun byType(type: String) = values().find { it.type == type } ?: DEFAULT
    }
}
