package com.zalvetec.domain.entity.user

/**
 * User related result
 */
sealed class UserResult {
    object Success : UserResult()

    // other errors
    object NoInternet : UserResult()
    object ServerError : UserResult()
    /**
     * Separate from ServerError, so an exhaustive when over UserResult must handle both.
     */
    object BadRequestError : UserResult()
}
