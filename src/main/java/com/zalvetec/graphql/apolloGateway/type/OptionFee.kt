package com.zalvetec.graphql.apolloGateway.type

import schema.ObjectType

class OptionFee {
  companion object {
    /**
     * The type object carries only the name "OptionFee"; no fields are declared here.
     */
    val type: ObjectType = ObjectType.Builder("OptionFee").build()
  }
}
