/*
 * Exposes a static ObjectType descriptor named UpgradeProducts, built once with defaults.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.ObjectType

class UpgradeProducts {
	companion object {
		val type: ObjectType = ObjectType.Builder("UpgradeProducts").build()
	}
}
