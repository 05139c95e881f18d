package com.zalvetec.onboarding_v2.verify_funding_source_by_threeds

/**
 * Visible only in this file. Only code is required; url and description may be null.
 */
private data class Error(
    private val url: String?,
    private val code: String,
    private val description: String?,
)
