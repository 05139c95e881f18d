/*
 * Holds a static ObjectType descriptor named XPayCardContent built with default settings.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.ObjectType

class XPayCardContent {
	companion object {
		val type: ObjectType = ObjectType.Builder("XPayCardContent").build()
	}
}
