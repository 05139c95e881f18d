/*
 * Converts verification methods and statuses to their constant names and back again.
 */
package com.britenix.curve.v2.wallet.models

import com.britenix.curve.v2.wallet.entities.VerificationMethod
import com.britenix.curve.v2.wallet.entities.VerificationStatus

class VerificationTypeConverter {
    fun methodToString(method: VerificationMethod) = method.name

    fun statusToString(status: VerificationStatus) = status.name

    /**
     * A name must match a constant exactly, or valueOf throws IllegalArgumentException.
     */
    fun stringToMethod(s: String) = VerificationMethod.valueOf(s)

    fun stringToStatus(s: String) = VerificationStatus.valueOf(s)
}
