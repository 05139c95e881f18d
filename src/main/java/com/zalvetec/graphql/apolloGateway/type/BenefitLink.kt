/*
 * Schema object type descriptor for BenefitLink, built with no extra settings.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.ObjectType

class BenefitLink {

    companion object {
        val type: ObjectType = ObjectType.Builder("BenefitLink").build()
    }
}
