/*
 * Holds the MerchantCategories object type descriptor, built from its schema name alone.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.ObjectType

class MerchantCategories {
    companion object {
        val type: ObjectType = ObjectType
            .Builder("MerchantCategories")
            .build()
    }
}
