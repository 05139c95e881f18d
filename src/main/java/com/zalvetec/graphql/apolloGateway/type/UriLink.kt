/*
 * Holds a single companion ObjectType descriptor named UriLink, with no fields.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.ObjectType

class UriLink {
	companion object {
		val type: ObjectType = ObjectType.Builder("UriLink").build()
	}
}
