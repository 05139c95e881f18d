package com.zalvetec.graphql.apolloGateway.type

import ra.p0_2

class WalletItem {
	companion object {
		/**
		 * The type name is a fixed literal; it does not follow class renames.
		 */
		val type: p0_2 = p0_2.a_2("WalletItem").a()
	}
}
