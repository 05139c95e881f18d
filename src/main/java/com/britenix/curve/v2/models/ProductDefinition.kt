/*
 * Splits a slash-separated product type string into design, plan and product ids, and builds such
 * strings from the three parts.
 */
package com.britenix.curve.v2.models

class ProductDefinition constructor(productType: String?) {
    private var productSplit: List<String?>? = null
    fun getDesignId(): String? {
        // String.split always returns at least one element, so index 0 exists whenever
        // productSplit is set.
        return if (productSplit != null) productSplit!![0] else null
    }

    fun getPlanId(): String? {
        return if ((productSplit?.size ?: 0) > 1) {
            productSplit?.get(1)
        } else null
    }

    fun getProductId(): String? {
        return if ((productSplit?.size ?: 0) > 2) {
            productSplit?.get(2)
        } else null
    }

    companion object {
        private const val PRODUCT_TYPE_SEPARATOR = "/"
        fun createProductType(designId: String, planId: String, productId: String): String {
            return "$designId$PRODUCT_TYPE_SEPARATOR$planId$PRODUCT_TYPE_SEPARATOR$productId"
        }
    }

    init {
        // A null productType leaves productSplit null, so every getter returns null.
        productSplit = productType?.split(PRODUCT_TYPE_SEPARATOR)
    }
}
