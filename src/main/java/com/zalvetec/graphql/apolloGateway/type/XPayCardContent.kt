package com.zalvetec.graphql.apolloGateway.type

import ra.p0_2

class XPayCardContent {
	companion object {
		/**
		 * The type name here is a literal; a class rename leaves it unchanged.
		 */
		val type: p0_2 = p0_2.a_2("XPayCardContent").a()
	}
}
