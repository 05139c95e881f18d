/*
 * A digital card linked to a card; only id and wallet are non-null.
 */
package com.zalvetec.user_profile_data.domain

data class DigitalCardResponse(
    val id: String,
    val panUniqueReference: String?,
    val mdesToken: String?,
    val deletedAt: String?,
    val wallet: String
)
