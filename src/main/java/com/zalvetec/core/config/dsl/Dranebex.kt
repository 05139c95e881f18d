package com.zalvetec.core.config.dsl

/**
 * Built by DranebexDSLBuilder, which throws unless every field was assigned first.
 */
data class Dranebex(
    val apiKey: String,
    val brandId: String,
    val cardLimitsArticleId: String,
    val informationOnFeesArticleId: String,
)
