/*
 * Defines the contract for a card-scanning launcher: callers read availability, then call launch,
 * and outcomes arrive through a Callback as Success, Error or Cancelled. Availability is either
 * Available or one of several Unavailable reasons, and a scanned card always carries a PAN while
 * expiry, CVV and owner may be absent.
 */
package com.zalvetec.fundingSource.scancard

interface ScanCardLauncher {
    val availability: AvailabilityResult

    fun launch()

    /**
     * A fun interface, so callers can pass a lambda that takes the Result.
     */
    fun interface Callback {
        operator fun invoke(result: Result)
    }

    sealed interface Result {
        data class Success(val scannedCard: ScannedCard) : Result

        data class Error(val error: Throwable) : Result

        data class Cancelled(val reason: CancellationReason) : Result
    }

    data class ScannedCard(
        val pan: String,
        val expiryDate: ExpiryDate? = null,
        val cvv: String? = null,
        val owner: String? = null,
    ) {
        data class ExpiryDate(val month: Int, val year: Int)
    }

    sealed interface CancellationReason {
        data object Closed : CancellationReason

        data object Back : CancellationReason

        data object UserCannotScan : CancellationReason

        data object CameraPermissionDenied : CancellationReason
    }

    sealed interface AvailabilityResult {
        data object Available : AvailabilityResult

        /**
         * Nested sealed, so a single is-Unavailable check covers every reason listed below.
         */
        sealed interface Unavailable : AvailabilityResult {
            data object UnsupportedProcessor : Unavailable

            data object UnsupportedAndroidVersion : Unavailable

            data object UnsupportedRecognizer : Unavailable

            data object BlacklistedDevice : Unavailable

            data object InvalidLicense : Unavailable

            data object NoCamera : Unavailable
        }
    }
}
