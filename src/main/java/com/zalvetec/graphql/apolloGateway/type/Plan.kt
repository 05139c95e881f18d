package com.zalvetec.graphql.apolloGateway.type

import schema.ObjectType

class Plan {
  companion object {
    /**
     * The type object carries only the name "Plan"; no fields are declared here.
     */
    val type: ObjectType = ObjectType.Builder("Plan").build()
  }
}
