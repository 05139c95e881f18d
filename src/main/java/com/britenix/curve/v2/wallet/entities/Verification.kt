/*
 * Pairs a verification status with the verification method it relates to.
 */
package com.britenix.curve.v2.wallet.entities

data class Verification(
    val status: VerificationStatus,
    val method: VerificationMethod,
)
