/*
 * Immutable value pairing a product type with its current state.
 */
package com.zalvetec.credit.model

data class CreditProduct(val type: CreditProductType, val productState: CreditProductState)
