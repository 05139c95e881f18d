/*
 * Asks the repository to cancel the account for the given reason, and turns each repository
 * response into the matching CancelAccountResult case.
 */
package com.zalvetec.deleteAccount.usecase

import com.zalvetec.deleteAccount.repository.CancelAccountRepository
import com.zalvetec.deleteAccount.repository.CancelAccountResponse

class CancelAccountUseCase(private val repository: CancelAccountRepository) {
    suspend operator fun invoke(reason: String): CancelAccountResult {
        // The when is an expression, so it must cover every response case; Success is matched by
        // type and the other two by object identity.
        return when (val response = repository.cancelAccount(reason)) {
            is CancelAccountResponse.Success -> CancelAccountResult.Success
            CancelAccountResponse.ServerError -> CancelAccountResult.ServerError
            CancelAccountResponse.NoInternet -> CancelAccountResult.NoInternet
        }
    }
}
