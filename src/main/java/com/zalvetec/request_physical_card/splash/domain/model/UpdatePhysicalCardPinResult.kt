/*
 * Outcome of changing a physical card's PIN: success, a server failure, or no internet connection.
 */
package com.zalvetec.request_physical_card.splash.domain.model

sealed class UpdatePhysicalCardPinResult {
    object Success : UpdatePhysicalCardPinResult()
    object ServerError : UpdatePhysicalCardPinResult()
    object NoInternet : UpdatePhysicalCardPinResult()
}
