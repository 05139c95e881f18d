/*
 * Verification methods; UNSPECIFIED is what Verification uses for unrecognised method strings.
 */
package com.zalvetec.domain.entity.card

enum class VerificationMethod {
    UNSPECIFIED,
    THREE_DS,
    MICRO_CHARGE,
    AUTO
}
