/*
 * Fixed set of outcomes a CVC unblock request can report.
 */
package com.zalvetec.unblockPinCvc.unblock.usecase

sealed class CurveCardUnblockCvcResult {
    object Success : CurveCardUnblockCvcResult()
    object ServerError : CurveCardUnblockCvcResult()
    object NoInternet : CurveCardUnblockCvcResult()
}
