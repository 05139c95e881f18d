/*
 * Contract for cancelling the account with a free-text reason.
 */
package com.zalvetec.deleteAccount.repository

interface CancelAccountRepository {
    suspend fun cancelAccount(reason: String): CancelAccountResponse
}
