/*
 * Hands user lookups to the repository. invoke fetches the current user, and asV2User fetches the
 * V2 response form of that user.
 */
package com.zalvetec.domain.usecase.user

import com.zalvetec.data.repository.user.UserRepository
import com.zalvetec.domain.entity.user.GetUserV2Response

class GetCurrentUser(
    private val userRepository: UserRepository
) {

    /**
     * fromCache defaults to false and is passed through unchanged.
     */
    suspend operator fun invoke(fromCache: Boolean = false) =
        userRepository.getCurrentUser(fromCache)

    suspend fun asV2User(): GetUserV2Response = userRepository.getUserV2()
}
