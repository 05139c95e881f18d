/*
 * Outcome of a PIN update: success, server failure or no connection, with no further data.
 */
package com.zalvetec.request_physical_card.splash.data.repository

sealed class UpdatePhysicalCardPinResponse {
    object Success : UpdatePhysicalCardPinResponse()
    object ServerError : UpdatePhysicalCardPinResponse()
    object NoInternet : UpdatePhysicalCardPinResponse()
}
