package com.zalvetec.graphql.apolloGateway.type

import ra.p0_2

class UriLink {
	companion object {
		/**
		 * The type name is a literal; renaming the class does not change it.
		 */
		val type: p0_2 = p0_2.a_2("UriLink").a()
	}
}
