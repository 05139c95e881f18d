/*
 * Plain value pair made of a link's display name and its URL.
 */
package com.zalvetec.domain.usecase.subscription

data class SubscriptionLink(
    val name: String,
    val url: String
)
