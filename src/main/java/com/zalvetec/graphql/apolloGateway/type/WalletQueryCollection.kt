package com.zalvetec.graphql.apolloGateway.type

import ra.p0_2

class WalletQueryCollection {
	companion object {
		/**
		 * The name is a literal string, independent of the Kotlin class name.
		 */
		val type: p0_2 = p0_2.a_2("WalletQueryCollection").a()
	}
}
