/*
 * Outcomes of fetching a user name: a mapped name, no network, or an unhandled error.
 */
package com.zalvetec.samplemodule.usecase

import com.zalvetec.samplemodule.model.UserName

sealed class GetUserNameResult {
    data class Success(val userName: UserName) : GetUserNameResult()
    object NoNetwork : GetUserNameResult()
    object UnhandledError : GetUserNameResult()
}
