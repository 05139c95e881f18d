/*
 * Provides a static ObjectType descriptor named UserInvitationName built with default settings.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.ObjectType

class UserInvitationName {
	companion object {
		val type: ObjectType = ObjectType.Builder("UserInvitationName").build()
	}
}
