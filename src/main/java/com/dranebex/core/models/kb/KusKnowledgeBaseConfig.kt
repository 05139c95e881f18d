package com.dranebex.core.models.kb

/**
 * The help centre's addresses: its own domain if it has one, its subdomain and its base URL.
 */
data class KusKnowledgeBaseConfig(
    val domain: KusKbDomain?,
    val subdomain: String?,
    val baseUrl: String?,
) {
    data class KusKbDomain(val domainName: String)
}
