package com.zalvetec.graphql.apolloGateway.type

import ra.p0_2

class Verification {
	companion object {
		/**
		 * The name is passed as a literal, so class renames do not affect it.
		 */
		val type: p0_2 = p0_2.a_2("Verification").a()
	}
}
