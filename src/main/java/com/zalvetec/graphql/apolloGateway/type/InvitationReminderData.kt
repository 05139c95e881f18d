package com.zalvetec.graphql.apolloGateway.type

import ra.p0_2

class InvitationReminderData {
  companion object {
    /**
     * Built once from the literal "InvitationReminderData" at companion initialization.
     */
    val type: p0_2 = p0_2.a_2("InvitationReminderData").a()
  }
}
