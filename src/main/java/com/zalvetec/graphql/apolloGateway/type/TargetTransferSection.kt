package com.zalvetec.graphql.apolloGateway.type

import graphqlapi.ObjectType

class TargetTransferSection {
  companion object {
    /**
     * As with targetFeesSection, this schema name starts lowercase while the class name is
     * capitalised.
     */
    val type: ObjectType =
        ObjectType.Builder("targetTransferSection")
        .build()
  }
}
