package com.zalvetec.graphql.apolloGateway.type

import ra.p0_2

class WalletItemBanner {
	companion object {
		/**
		 * Renaming the class does not change this literal type name string.
		 */
		val type: p0_2 = p0_2.a_2("WalletItemBanner").a()
	}
}
