/*
 * KYC outcomes; every case carries a status description string, so callers can show text whichever
 * state they receive.
 */
package com.zalvetec.carddetails.domain.model

sealed class KycStatusResult {
    data class Failure(val statusDescription: String) : KycStatusResult()
    data class Success(val statusDescription: String) : KycStatusResult()
    data class Needed(val statusDescription: String) : KycStatusResult()
    data class NotNeeded(val statusDescription: String) : KycStatusResult()
    data class Progress(val statusDescription: String) : KycStatusResult()
    data class Retry(val statusDescription: String) : KycStatusResult()
}
