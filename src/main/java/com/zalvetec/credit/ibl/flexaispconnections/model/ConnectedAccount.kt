/*
 * Carries one connected account's ids, display name, logo URL and days-until-expiry count.
 */
package com.zalvetec.credit.ibl.flexaispconnections.model

data class ConnectedAccount(
    val connectionId: String,
    val id: String,
    val name: String,
    val logoUrl: String,
    val expiresIn: Int
)
