/*
 * Publishes an ObjectType descriptor named Url, created once in the companion object.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.ObjectType

class Url {
	companion object {
		val type: ObjectType = ObjectType.Builder("Url").build()
	}
}
