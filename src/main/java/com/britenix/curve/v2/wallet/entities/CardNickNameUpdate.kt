/*
 * Holds one field, the new card nickname, as a string.
 */
package com.britenix.curve.v2.wallet.entities

data class CardNickNameUpdate(
    val nickname: String
)
