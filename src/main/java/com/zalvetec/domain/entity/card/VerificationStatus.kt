/*
 * Verification states; UNVERIFIED is what Verification uses for unrecognised status strings.
 */
package com.zalvetec.domain.entity.card

enum class VerificationStatus {
    UNVERIFIED,
    VERIFIED,
    PENDING,
    FAILED,
    REQUIRES_TOKEN
}
