/*
 * Outcome of a passcode comparison, built by ComparePasscodeUseCase from the repository's
 * CompareResponse or from an empty device id. Only Success and ConfirmationRequired are logged at
 * info level; every other case is logged as an error.
 */
package com.zalvetec.authentication.passcode.usecase

sealed class ComparePasscodeResult {
    object Success                                                  : ComparePasscodeResult()
    object Forbidden                                                : ComparePasscodeResult()
    data object Unauthorised                                        : ComparePasscodeResult()
    object NoNetwork                                                : ComparePasscodeResult()
    object BadRequest                                               : ComparePasscodeResult()
    object UnhandledError                                           : ComparePasscodeResult()
    object VerifyEmail                                              : ComparePasscodeResult()
    object NoDeviceId                                               : ComparePasscodeResult()
    /**
     * Carries the confirmation code from a ReenterPasscode response unchanged, so it may be null.
     */
    data class ConfirmationRequired(val confirmCode: String?)       : ComparePasscodeResult()
    data class RateLimit(val retryAfter: Int)                       : ComparePasscodeResult()
}
