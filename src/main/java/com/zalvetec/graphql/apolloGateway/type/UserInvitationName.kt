package com.zalvetec.graphql.apolloGateway.type

import ra.p0_2

class UserInvitationName {
	companion object {
		/**
		 * Renaming this class leaves the literal type name string as it is.
		 */
		val type: p0_2 = p0_2.a_2("UserInvitationName").a()
	}
}
