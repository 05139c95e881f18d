/*
 * Result of a banking lookup: success carries the open-banking flag, failure carries nothing.
 */
package banking.status

sealed class BankingStatus {
    data class Success(val openBanking: Boolean): BankingStatus()
    object Failure: BankingStatus()
}
