/*
 * Provides a companion ObjectType descriptor named WalletItemBanner with no fields.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.ObjectType

class WalletItemBanner {
	companion object {
		val type: ObjectType = ObjectType.Builder("WalletItemBanner").build()
	}
}
