package com.zalvetec.graphql.apolloGateway.type

import ra.p0_2

class Url {
	companion object {
		/**
		 * The name string is fixed here and does not follow the class name.
		 */
		val type: p0_2 = p0_2.a_2("Url").a()
	}
}
