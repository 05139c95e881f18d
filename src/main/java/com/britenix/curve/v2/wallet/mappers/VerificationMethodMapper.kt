/*
 * Maps a verification method label to a VerificationMethod, ignoring letter case.
 */
package com.britenix.curve.v2.wallet.mappers

import com.zalvetec.core.logs.LOG
import com.britenix.curve.v2.wallet.entities.VerificationMethod
import java.util.Locale

class VerificationMethodMapper {
    fun getVerificationMethod(verificationMethodLabel: String): VerificationMethod =
        when (verificationMethodLabel.uppercase(Locale.ROOT)) {
            "THREE_DS" -> VerificationMethod.THREE_DS
            "AUTO" -> VerificationMethod.AUTO
            "MICRO_CHARGE" -> VerificationMethod.MICRO_CHARGE
            "UNSPECIFIED" -> VerificationMethod.UNSPECIFIED
            else -> {
                // Any other label is logged without its value and treated as UNSPECIFIED.
                LOG.i("VerificationMethodMapper: Unknown verification method")
                VerificationMethod.UNSPECIFIED
            }
        }
}
