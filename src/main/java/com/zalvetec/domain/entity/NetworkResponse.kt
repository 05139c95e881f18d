/*
 * Models a network call's outcome: a typed success body, an empty success, a typed API error with
 * its code, an I/O failure, or any other throwable. Because the parameters are covariant, Nothing
 * lets each case fit any R and E.
 */
package com.zalvetec.domain.entity

import java.io.IOException

sealed class NetworkResponse<out R : Any, out E : Any> {
    data class Success<R : Any>(val body: R) : NetworkResponse<R, Nothing>()
    data object SuccessEmpty : NetworkResponse<Nothing, Nothing>()
    data class ApiError<E : Any>(val body: E, val code: Int) :
        NetworkResponse<Nothing, E>()
    data class NetworkError(val error: IOException) : NetworkResponse<Nothing, Nothing>()
    data class UnknownError(val error: Throwable) : NetworkResponse<Nothing, Nothing>()
}
