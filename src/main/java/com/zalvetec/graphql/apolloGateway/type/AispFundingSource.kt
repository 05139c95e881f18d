/*
 * Exposes only a named funding source type descriptor, with no interfaces declared.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.ObjectType

class AispFundingSource {
    companion object {
        val type: ObjectType =
            ObjectType.Builder("AispFundingSource")
                .build()
    }
}
