package com.zalvetec.onboarding_v2.verify_funding_source_by_threeds

/**
 * Used by the web view error helpers. Only code is required; url and description may be null.
 */
internal data class Error(
    private val url: String?,
    private val code: String,
    private val description: String?,
)
