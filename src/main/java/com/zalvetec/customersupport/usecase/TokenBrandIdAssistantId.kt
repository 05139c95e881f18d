package com.zalvetec.customersupport.usecase

/**
 * Every field may be null; a null token makes DranebexLoginWorker return failure without logging
 * in.
 */
data class TokenBrandIdAssistantId(
    val token: String? = null,
    val brandId: String? = null,
    val assistantId: String? = null
)
