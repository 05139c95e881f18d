/*
 * Holds a provider's display name, country and logo URL, all as strings.
 */
package com.zalvetec.data.openBanking.repository.models

data class AispProviderInfo(
    val displayName: String,
    val country: String,
    val logoUrl: String,
)
