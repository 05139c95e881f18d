/*
 * Exposes an Apollo ObjectType named "Contacts" through a companion value, built once.
 */
package com.zalvetec.graphql.clientOrchestrator.type

import com.apollographql.apollo3.api.ObjectType

class Contacts {
  companion object {
    val type = ObjectType.Builder("Contacts").build()
  }
}
