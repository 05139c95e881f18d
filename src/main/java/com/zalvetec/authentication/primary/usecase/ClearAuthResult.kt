/*
 * Two-outcome result of clearing stored authentication: Success or Failure.
 */
package com.zalvetec.authentication.primary.usecase

sealed class ClearAuthResult {
    object Success : ClearAuthResult()
    object Failure : ClearAuthResult()
}
