/*
 * Closed set of 3DS checkout outcomes: success, or a connectivity or server failure.
 */
package com.zalvetec.domain.entity.card

sealed class ThreeDsCheckoutResponse {
    object Success : ThreeDsCheckoutResponse()
    object ServerError : ThreeDsCheckoutResponse()
    object NoInternet : ThreeDsCheckoutResponse()
}
