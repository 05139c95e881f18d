/*
 * States a card status lookup can report, from not found or untokenized through pending and active
 * to suspended; only Active carries a token id and default flag, and Error carries a code and
 * message.
 */
package com.zalvetec.domain.usecase.card

sealed class GetCardStatusResult {
    object NotFound : GetCardStatusResult()
    object Untokenized : GetCardStatusResult()
    object PendingProvisioning : GetCardStatusResult()
    object Pending : GetCardStatusResult()
    data class Active(val tokenID: String, val isDefault: Boolean) : GetCardStatusResult()
    object Suspended : GetCardStatusResult()
    object NeedsIdentityVerification : GetCardStatusResult()
    object Unknown : GetCardStatusResult()
    data class Error(val statusCode: Int, val message: String) : GetCardStatusResult()
}
