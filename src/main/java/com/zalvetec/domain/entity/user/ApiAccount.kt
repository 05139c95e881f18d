/*
 * Plain data class of three string identifiers; unlike the challenge types, it is not Parcelable.
 */
package com.zalvetec.domain.entity.user

data class ApiAccount(
    val accountId: String,
    val uid: String,
    val userId: String
)
