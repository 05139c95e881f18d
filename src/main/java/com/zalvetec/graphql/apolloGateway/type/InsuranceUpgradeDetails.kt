/*
 * Exposes a companion ObjectType for InsuranceUpgradeDetails, and every caller shares this one
 * instance.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.ObjectType

class InsuranceUpgradeDetails {
  companion object {
    val type: ObjectType = ObjectType.Builder("InsuranceUpgradeDetails").build()
  }
}
