/*
 * Parses a card BIN type string into the gateway ProductBinType.
 */
package com.zalvetec.subscription_api.mapper

import com.zalvetec.graphql.apolloGateway.type.ProductBinType

internal class ProductBinTypeMapper {

    /**
     * Matching is exact and case-sensitive, so null, "debit" or any other string gives null.
     */
    operator fun invoke(productBinType: String?): ProductBinType? = when (productBinType) {
        "DEBIT" -> ProductBinType.DEBIT
        "CREDIT" -> ProductBinType.CREDIT
        else -> null
    }
}
