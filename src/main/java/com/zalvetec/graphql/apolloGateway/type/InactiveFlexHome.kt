/*
 * Supplies the Apollo ObjectType for InactiveFlexHome, built from its name alone.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.ObjectType

class InactiveFlexHome {
  companion object {
    val type: ObjectType = ObjectType.Builder("InactiveFlexHome").build()
  }
}
