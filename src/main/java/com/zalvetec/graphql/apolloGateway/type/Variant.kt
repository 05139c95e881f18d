/*
 * Exposes a companion ObjectType descriptor named Variant, built once with defaults.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.ObjectType

class Variant {
	companion object {
		val type: ObjectType = ObjectType.Builder("Variant").build()
	}
}
