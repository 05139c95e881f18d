/*
 * Describes the query for the top loyalty merchants: __root selects topLoyaltyMerchants with a
 * size argument. Each merchant's fields come from a shared fragment's selections rather than being
 * listed here.
 */
package com.zalvetec.graphql.clientOrchestrator.selections

import com.zalvetec.graphql.clientOrchestrator.fragment.selections.loyaltyMerchantSelections
import com.zalvetec.graphql.clientOrchestrator.type.GraphQLString
import com.zalvetec.graphql.clientOrchestrator.type.LoyaltyMerchant
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object TopLoyaltyMerchantsQuerySelections {
    /**
     * __typename lets each returned item be matched against the fragment's type condition,
     * LoyaltyMerchant, before loyaltyMerchantSelections.__root is applied to it.
     */
    private val __topLoyaltyMerchants: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        )
            .build(),
        CompiledFragment.Builder(
            "LoyaltyMerchant",
            listOf("LoyaltyMerchant")
        )
            .selections(loyaltyMerchantSelections.__root)
            .build()
    )

    /**
     * LoyaltyMerchant.type.notNull().list().notNull() builds [LoyaltyMerchant!]!, so neither the
     * list nor any entry may be null. The size argument comes from the operation variable size.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "topLoyaltyMerchants",
            type = LoyaltyMerchant.type.notNull().list().notNull()
        )
            .arguments(listOf(CompiledArgument.Builder(
                "size",
                CompiledVariable(name = "size")
            )
                .build()))
            .selections(__topLoyaltyMerchants)
            .build()
    )
}
