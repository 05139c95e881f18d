package com.zalvetec.graphql.apolloGateway.type

import schema.ObjectType

class Period {
  companion object {
    /**
     * The type object carries only the name "Period"; no fields are declared here.
     */
    val type: ObjectType = ObjectType.Builder("Period").build()
  }
}
