/*
 * Holds a list of credit products and queries their states by type.
 */
package com.zalvetec.credit.model

data class CreditProfile(
    val products: List<CreditProduct>
) {

    fun isApprovedOrBlockedForDCSorSMEProduct(): Boolean {
        products
            .filter { it.type in arrayOf(CreditProductType.DCS, CreditProductType.SME) }
            .apply {
                // This return exits the whole function, not just apply, and an empty filtered list
                // yields false.
                return any { product ->
                    product.productState in arrayOf(CreditProductState.APPROVED, CreditProductState.BLOCKED)
                }
            }
        return false
    }
}
