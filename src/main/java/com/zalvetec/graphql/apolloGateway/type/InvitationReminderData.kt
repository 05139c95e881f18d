/*
 * Describes InvitationReminderData as an Apollo ObjectType built from its name alone.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.ObjectType

class InvitationReminderData {
  companion object {
    val type: ObjectType = ObjectType.Builder("InvitationReminderData").build()
  }
}
