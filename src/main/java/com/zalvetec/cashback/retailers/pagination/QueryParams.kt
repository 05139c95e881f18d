/*
 * Bundles the search text, selected category ids and selectable flag for a retailer query.
 */
package com.zalvetec.cashback.retailers.pagination

data class QueryParams(
    val query: String,
    val categoryIds: List<String>,
    val selectable: Boolean,
)
