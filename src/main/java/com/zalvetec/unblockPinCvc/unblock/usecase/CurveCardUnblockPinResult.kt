/*
 * Fixed set of outcomes a PIN unblock request can report.
 */
package com.zalvetec.unblockPinCvc.unblock.usecase

sealed class CurveCardUnblockPinResult {
    object Success : CurveCardUnblockPinResult()
    object ServerError : CurveCardUnblockPinResult()
    object NoInternet : CurveCardUnblockPinResult()
}
