/*
 * Holds a static ObjectType descriptor named Verification, with no other members.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.ObjectType

class Verification {
	companion object {
		val type: ObjectType = ObjectType.Builder("Verification").build()
	}
}
