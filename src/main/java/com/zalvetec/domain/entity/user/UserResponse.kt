/*
 * Models a user operation's outcome: success, no connection, or a server error carrying its HTTP
 * code and message.
 */
package com.zalvetec.domain.entity.user

sealed class UserResponse {
    object Success : UserResponse()
    data class ServerError(val httpCode: Int, val message: String) : UserResponse()
    object NoInternet : UserResponse()
}
