/*
 * The three outcomes of checking an SMS code, none carrying data.
 */
package com.zalvetec.update_mobile_number.usecase

sealed class VerifySmsCodeResult {
    object Success : VerifySmsCodeResult()
    object ServerError : VerifySmsCodeResult()
    object NoInternet : VerifySmsCodeResult()
}
