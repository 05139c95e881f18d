/*
 * Stores raw verification strings and maps each to an enum once, at construction.
 */
package com.zalvetec.domain.entity.card

data class Verification(
    val verificationStatus: String,
    val verificationMethod: String
) {
    /**
     * Match is case-sensitive, so other text such as "verified" becomes UNVERIFIED.
     */
    val status: VerificationStatus =
        when (verificationStatus) {
            "VERIFIED" -> VerificationStatus.VERIFIED
            "PENDING" -> VerificationStatus.PENDING
            "REQUIRES_TOKEN" -> VerificationStatus.REQUIRES_TOKEN
            "FAILED" -> VerificationStatus.FAILED
            else -> VerificationStatus.UNVERIFIED
        }

    /**
     * Unmatched text becomes UNSPECIFIED; as body properties, neither enum enters equals, hashCode
     * or toString.
     */
    val method: VerificationMethod =
        when (verificationMethod) {
            "THREE_DS" -> VerificationMethod.THREE_DS
            "MICRO_CHARGE" -> VerificationMethod.MICRO_CHARGE
            "AUTO" -> VerificationMethod.AUTO
            else -> VerificationMethod.UNSPECIFIED
        }
}
