/*
 * Exposes the GraphQL interface type named BaseWalletItem as a shared descriptor.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.InterfaceType

class BaseWalletItem {

    companion object {
        val type: InterfaceType = InterfaceType.Builder("BaseWalletItem").build()
    }
}
