/*
 * Outcome of a passcode creation request, mostly filled in by CreatePasscodeResponseMapper from a
 * CreateResponse; callers branch on these six cases.
 */
package com.zalvetec.authentication.passcode.usecase

sealed class CreatePasscodeResult {
    object Success                  : CreatePasscodeResult()
    object Conflict                 : CreatePasscodeResult() //when a passcode is already set
    object NoDeviceId               : CreatePasscodeResult()
    object BadRequest               : CreatePasscodeResult()
    object NoNetwork                : CreatePasscodeResult()
    object UnhandledError           : CreatePasscodeResult()
}
