package com.zalvetec.settings.usecase

import com.zalvetec.data.repository.user.UserRepository
import com.zalvetec.domain.entity.user.UserProfileResponse
import kotlinx.coroutines.withContext
import pk0.r0_2

class GetPersonalDetailsUseCase(
    private val userRepository: UserRepository,
) {
    /**
     * The repository call runs in the context returned by r0_2.b(); the caller resumes in its own
     * context afterwards.
     */
    suspend operator fun invoke(): GetPersonalDetailsResult = withContext(r0_2.b()) {
        // Exhaustive over the three response kinds, each mapped one-to-one onto a result.
        when (val response = userRepository.getUserProfile(false)) {
            is UserProfileResponse.Success -> GetPersonalDetailsResult.Success(response.user.toPersonalDetails())
            UserProfileResponse.NoInternet -> GetPersonalDetailsResult.NoInternet
            UserProfileResponse.ServerError -> GetPersonalDetailsResult.ServerError
        }
    }
}
