package com.zalvetec.graphql.apolloGateway.type

import ra.p0_2

class UpgradeProducts {
	companion object {
		/**
		 * The name is a literal, so renaming this class leaves it unchanged.
		 */
		val type: p0_2 = p0_2.a_2("UpgradeProducts").a()
	}
}
