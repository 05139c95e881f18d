/*
 * The user lookup ends in one of three states. Success holds every field as non-null, as the
 * mapper ensures before building it, and the no-internet and server-error states carry no data.
 */
package com.zalvetec.request_physical_card.splash.data.model

import com.zalvetec.domain.entity.common.Address

sealed class UserResponse {
    data class Success(
        val userID: Int,
        val firstName: String,
        val lastName: String,
        val designID: String,
        val designUrl: String,
        val globalID: Int,
        val address: Address
    ) : UserResponse()

    object NoInternet : UserResponse()
    object ServerError : UserResponse()
}
