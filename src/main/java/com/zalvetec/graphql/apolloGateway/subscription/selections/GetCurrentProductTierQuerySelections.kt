/*
 * Describes the field tree of the GetCurrentProductTier query: customer, chosen by the accountID
 * variable, then upgradeProducts with minimumTier fixed at 0, then currentProduct with its
 * non-null integer tier. Each list is declared above its parent because the object's initializers
 * run in order and every parent passes its child list to selections.
 */
package com.zalvetec.graphql.apolloGateway.subscription.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.zalvetec.graphql.apolloGateway.type.CurveProduct
import com.zalvetec.graphql.apolloGateway.type.Customer
import com.zalvetec.graphql.apolloGateway.type.GraphQLInt
import com.zalvetec.graphql.apolloGateway.type.UpgradeProducts

// Compiled field selections of the GetCurrentProductTier query.
object GetCurrentProductTierQuerySelections {
    private val __currentProduct: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "tier",
            type = GraphQLInt.type.notNull()
        ).build()
    )

    /**
     * currentProduct is nullable, so tier is present only when a current product is returned, even
     * though tier itself is non-null.
     */
    private val __upgradeProducts: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "currentProduct",
            type = CurveProduct.type
        ).selections(__currentProduct).build()
    )

    private val __customer: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "upgradeProducts",
            type = UpgradeProducts.type.notNull()
        ).arguments(listOf(
            CompiledArgument.Builder("minimumTier", 0)
          .build()
        )).selections(__upgradeProducts).build()
    )

    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "customer",
            type = Customer.type
        ).arguments(listOf(
            CompiledArgument.Builder("accountID", CompiledVariable("accountID"))
          .build()
        )).selections(__customer).build()
    )
}
