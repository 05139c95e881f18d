/*
 * Outcomes of looking up the active wallet: its id, no active wallet, or an unrecognized error
 * code.
 */
package com.zalvetec.domain.usecase.card

sealed class GetActiveWalletIdResult {
    data class Success(val walletId: WalletId) : GetActiveWalletIdResult()
    object NoActiveWallet : GetActiveWalletIdResult()
    data class ErrorUnknown(val code: Int) : GetActiveWalletIdResult()
}
