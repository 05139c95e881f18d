/*
 * Repository-layer provider entry with the same four fields as the JSON model.
 */
package com.zalvetec.onboarding_data.openbanking.providerselector.repository.model

data class AispProviderData(
    val providerId: String,
    val displayName: String,
    val country: String,
    val logoUrl: String,
)
