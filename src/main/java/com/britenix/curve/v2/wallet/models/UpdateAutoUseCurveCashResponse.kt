package com.britenix.curve.v2.wallet.models

/**
 * Response of the update auto use curve cash request.
 */
sealed class UpdateAutoUseCurveCashResponse {
    /**
     * Auto use curve cash was successfully updated.
     */
    data class Success(val enabled: Boolean) : UpdateAutoUseCurveCashResponse()

    /**
     * Backend error has occurred.
     * @param message Error message.
     */
    data class ServerError(val message: String? = null) : UpdateAutoUseCurveCashResponse()

    /**
     * No internet connection.
     */
    object NoInternet : UpdateAutoUseCurveCashResponse()
}
