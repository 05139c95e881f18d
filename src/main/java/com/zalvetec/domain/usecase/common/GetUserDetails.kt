/*
 * Fetches the current user on a GlobalScope coroutine, so invoke returns before the user arrives.
 * The callback then runs on that coroutine's background thread.
 */
package com.zalvetec.domain.usecase.common

import com.zalvetec.data.repository.user.UserRepository
import com.zalvetec.domain.entity.user.User

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class GetUserDetails(private val userRepository: UserRepository) {

    fun invoke(useCacheFirst: Boolean = false, callback: (user: User?) -> Unit) {
        GlobalScope.launch {
            val response = userRepository.getCurrentUser(useCacheFirst)
            // A failed response reaches the callback as null.
            val result: User? = response.getOrNull()

            callback.invoke(result)
        }
    }
}
