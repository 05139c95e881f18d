/*
 * Resolves a status label by case-insensitive match against each VerificationStatus name; any
 * label that matches no name falls back to FAILED.
 */
package com.britenix.curve.v2.wallet.mappers

import com.britenix.curve.v2.wallet.entities.VerificationStatus
import java.util.Locale

class VerificationStatusMapper {
    fun getVerificationStatus(verificationStatusLabel: String): VerificationStatus = VerificationStatus
        .values()
        .find { it.name.uppercase(Locale.ROOT) == verificationStatusLabel.uppercase(Locale.ROOT) }
        ?: VerificationStatus.FAILED
}
