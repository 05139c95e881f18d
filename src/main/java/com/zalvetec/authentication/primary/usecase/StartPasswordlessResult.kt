/*
 * Outcomes of starting passwordless sign-in: success, SMS provider blocked, or other failure.
 */
package com.zalvetec.authentication.primary.usecase

sealed class StartPasswordlessResult {
    object Success : StartPasswordlessResult()
    object SmsProviderBlocked : StartPasswordlessResult()
    object Failed : StartPasswordlessResult()
}
