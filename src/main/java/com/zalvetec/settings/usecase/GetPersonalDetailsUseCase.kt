package com.zalvetec.settings.usecase

import com.zalvetec.data.repository.user.UserRepository
import com.zalvetec.domain.entity.user.UserProfileResponse
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

class GetPersonalDetailsUseCase(
    private val userRepository: UserRepository,
) {
    /**
     * The repository call runs in the context returned by Dispatchers.IO; the caller resumes in its own
     * context afterwards.
     */
    suspend operator fun invoke(): GetPersonalDetailsResult = withContext(Dispatchers.IO) {
        // Exhaustive over the three response kinds, each mapped one-to-one onto a result.
        when (val response = userRepository.getUserProfile(false)) {
            is UserProfileResponse.Success -> GetPersonalDetailsResult.Success(response.user.toPersonalDetails())
            UserProfileResponse.NoInternet -> GetPersonalDetailsResult.NoInternet
            UserProfileResponse.ServerError -> GetPersonalDetailsResult.ServerError
        }
    }
}
