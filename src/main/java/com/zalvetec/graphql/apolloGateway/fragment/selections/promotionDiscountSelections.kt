/*
 * Describes which fields a promotion discount fragment reads: id, name, monthCount and
 * promotionalMessage as required scalars, plus a required discountedAmount object whose own fields
 * come from amountSelections.__root.
 */
package com.zalvetec.graphql.apolloGateway.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.zalvetec.graphql.apolloGateway.type.Amount
import com.zalvetec.graphql.apolloGateway.type.GraphQLInt
import com.zalvetec.graphql.apolloGateway.type.GraphQLString

object promotionDiscountSelections {
    /**
     * This list must stay above __root because object properties initialize top to bottom, and
     * __root reads it while being built. It asks for __typename and spreads the amount fields only
     * when the returned type is Amount.
     */
    private val __discountedAmount: List<CompiledSelection> = listOf(
                CompiledField.Builder(
                    name = "__typename",
                    type = GraphQLString.type.notNull()
                ).build(),
                CompiledFragment.Builder(
                    typeCondition = "Amount",
                    possibleTypes = listOf("Amount")
                ).selections(selections = amountSelections.__root).build()
            )

    val __root: List<CompiledSelection> = listOf(
            CompiledField.Builder(
                name = "id",
                type = GraphQLString.type.notNull()
            ).build(), 
            CompiledField.Builder(
                name = "name",
                type = GraphQLString.type.notNull()
            ).build(), 
            CompiledField.Builder(
                name = "discountedAmount",
                type = Amount.type.notNull()
            ).selections(selections = __discountedAmount).build(), 
            CompiledField.Builder(
                name = "monthCount",
                type = GraphQLInt.type.notNull()
            ).build(), 
            CompiledField.Builder(
                name = "promotionalMessage",
                type = GraphQLString.type.notNull()
            ).build()
        )
}
