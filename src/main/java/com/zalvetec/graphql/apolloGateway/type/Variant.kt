package com.zalvetec.graphql.apolloGateway.type

import ra.p0_2

class Variant {
	companion object {
		/**
		 * The type name is a literal and is independent of the class name.
		 */
		val type: p0_2 = p0_2.a_2("Variant").a()
	}
}
