/*
 * Keys that name the parameters passed to the verification screen.
 */
package com.zalvetec.addcard.model

import com.zalvetec.common.ui.navigation.EnumParameter

enum class VerificationParameter : EnumParameter {
    IS_START_MICROCHARGE,
    FROM_WALLET,
    ALLOW_SKIP_VERIFICATION
}
