/*
 * The closed set of outcomes shared by the update and verify email use cases; each case is a
 * stateless singleton object.
 */
package com.zalvetec.updateEmail.update.usecase

sealed class UpdateOrVerifyEmailResult {
    object Success : UpdateOrVerifyEmailResult()
    object ServerError : UpdateOrVerifyEmailResult()
    object NoNetwork : UpdateOrVerifyEmailResult()
    object DuplicateEmailError : UpdateOrVerifyEmailResult()
    object InvalidEmailError : UpdateOrVerifyEmailResult()
    object LimitError : UpdateOrVerifyEmailResult()
}
