/*
 * Two-outcome result of renewing authentication: success or any failure.
 */
package com.zalvetec.authentication.primary.usecase

sealed class RefreshAuthResult {
    object Success : RefreshAuthResult()
    object Failure : RefreshAuthResult()
}
