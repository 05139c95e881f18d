package com.zalvetec.graphql.apolloGateway.type

/**
 * MerchantSmartRuleInput is an input type for a merchant smart rule
 */
data class MerchantSmartRuleInput(
    /**
     * The ID of the funding source
     */
    val funding_source_id: String,
    /**
     * The list of merchants
     */
    val merchants: List<String>,
)
