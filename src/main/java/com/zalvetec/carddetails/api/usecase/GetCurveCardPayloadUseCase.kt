/*
 * Contract for a suspending call that returns a payload string for the chosen wallet type, or an
 * Error carrying one of three ErrorCase values.
 */
package com.zalvetec.carddetails.api.usecase

interface GetCurveCardPayloadUseCase {
    suspend operator fun invoke(
        type: PayloadType
    ): Result

    enum class PayloadType(val label: String) {
        GOOGLE("google"),
        SAMSUNG("samsung")
    }

    sealed class Result {
        data class Success(val payload: String) : Result()
        data class Error(val e: ErrorCase) : Result()

        enum class ErrorCase {
            NotInteger,
            ErrorGettingCardId,
            ErrorGettingPayload
        }
    }
}
