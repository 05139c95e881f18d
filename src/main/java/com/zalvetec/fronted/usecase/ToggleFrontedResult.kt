/*
 * Outcome of saving the fronted preference; carries no data on success.
 */
package com.zalvetec.fronted.usecase

sealed class ToggleFrontedResult {
    object Success : ToggleFrontedResult()
    object ServerError : ToggleFrontedResult()
    object NoInternet : ToggleFrontedResult()
}
