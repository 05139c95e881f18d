/*
 * Outcome of submitting reset answers; only a server error carries detail, as an already mapped
 * error code.
 */
package com.zalvetec.passcodereset.usecase

import com.zalvetec.passcodereset.model.PasscodeResetErrorCode

sealed class SetPasscodeResetResult {
    object Success : SetPasscodeResetResult()
    object NoInternet : SetPasscodeResetResult()
    data class ServerError(val errorCode: PasscodeResetErrorCode) : SetPasscodeResetResult()
}
