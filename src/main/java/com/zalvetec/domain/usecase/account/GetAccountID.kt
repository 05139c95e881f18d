/*
 * Asks UserRepository for the account and turns each repository response case into the matching
 * GetAccountIDResult case.
 */
package com.zalvetec.domain.usecase.account

import com.zalvetec.data.repository.user.UserRepository
import com.zalvetec.domain.entity.account.GetAccountIDResponse
import com.zalvetec.domain.entity.account.GetAccountIDResult

class GetAccountID(private val userRepository: UserRepository) {
    suspend operator fun invoke(): GetAccountIDResult {

        val response = userRepository.getAccount()
        // The when is used as the return value and has no else branch, so a new
        // GetAccountIDResponse subtype fails to compile until it is mapped here.
        return when (response) {
            is GetAccountIDResponse.Success -> {
                // uID and userID are carried over as they are.
                GetAccountIDResult.Success(
                    accountID = response.accountID,
                    uID = response.uID,
                    userID = response.userID
                )
            }
            is GetAccountIDResponse.ServerError -> GetAccountIDResult.ServerError
            // Like ServerError, this result is a fixed value, so nothing from the response goes
            // into it.
            GetAccountIDResponse.NoInternet -> GetAccountIDResult.NoInternet
        }

    }
}
