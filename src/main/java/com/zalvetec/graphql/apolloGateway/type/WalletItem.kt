/*
 * Exposes a static ObjectType descriptor named WalletItem, built once with defaults.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.ObjectType

class WalletItem {
	companion object {
		val type: ObjectType = ObjectType.Builder("WalletItem").build()
	}
}
