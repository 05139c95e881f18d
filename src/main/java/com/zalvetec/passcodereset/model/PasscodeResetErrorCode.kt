/*
 * Lists the failure kinds a passcode reset reports: invalid answer, too many attempts, or unknown.
 */
package com.zalvetec.passcodereset.model

enum class PasscodeResetErrorCode {
    ANSWER_INVALID,
    MAX_ATTEMPTS,
    UNKNOWN,
}
