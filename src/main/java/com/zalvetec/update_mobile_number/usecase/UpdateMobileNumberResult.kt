/*
 * Lists each outcome of a phone number update: one success and seven failures. Each is a singleton
 * object because none carries data.
 */
package com.zalvetec.update_mobile_number.usecase

sealed class UpdateMobileNumberResult {
    object Success : UpdateMobileNumberResult()
    object ServerError : UpdateMobileNumberResult()
    object NoNetwork : UpdateMobileNumberResult()
    object LimitError : UpdateMobileNumberResult()
    object InvalidMobileNumberError : UpdateMobileNumberResult()
    object InvalidCountryCodeError : UpdateMobileNumberResult()
    object DuplicateMobileNumberError : UpdateMobileNumberResult()
    object ConfirmationCodeSendError : UpdateMobileNumberResult()
}
