/*
 * Publishes an ObjectType descriptor named WalletQueryCollection, created once in the companion.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.ObjectType

class WalletQueryCollection {
	companion object {
		val type: ObjectType = ObjectType.Builder("WalletQueryCollection").build()
	}
}
