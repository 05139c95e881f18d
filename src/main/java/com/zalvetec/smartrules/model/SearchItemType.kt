/*
 * Tells whether a search result is a merchant or a category.
 */
package com.zalvetec.smartrules.model

enum class SearchItemType {
    MERCHANT,
    CATEGORY
}
