/*
 * Holds a name paired with a URL, both required non-null strings.
 */
package com.zalvetec.data.repository.subscription

data class SubscriptionLinkResponse(
    val name: String,
    val url: String,
)
