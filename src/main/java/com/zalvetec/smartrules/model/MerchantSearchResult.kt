/*
 * Plain value holding one merchant or category search hit.
 */
package com.zalvetec.smartrules.model

data class MerchantSearchResult(
    val id: String,
    val name: String,
    val logoUrl: String?,
    val type: SearchItemType
)
