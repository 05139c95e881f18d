package com.dranebex.core.models.kb

/**
 * A help centre category: its ordered subcategory and article ids, and, once read with its
 * included documents, the subcategories and articles themselves in that order.
 */
data class KusKbCategory(
    var id: String = "",
    val title: String? = null,
    val description: String? = null,
    val categoryPositions: List<String> = emptyList(),
    val positions: List<String> = emptyList(),
    val disabled: Boolean? = false,
    val deleted: Boolean? = false,
    val published: Boolean? = true,
    var subcategories: List<KusKbCategory>? = null,
    var articles: List<KusKbArticle>? = null,
    var rawJson: Any? = null,
)
