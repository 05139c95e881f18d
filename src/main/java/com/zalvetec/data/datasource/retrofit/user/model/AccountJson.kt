/*
 * Carries the account, uid and user identifiers returned by the account call.
 */
package com.zalvetec.data.datasource.retrofit.user.model

data class AccountJson(
    val accountId: String,
    val uid: String,
    val userId: String
)
