/*
 * Describes the query for a user's address country codes and card design. __root selects only
 * user, and the nested lists name the fields read inside address and curveCard.
 */
package com.zalvetec.graphql.clientOrchestrator.selections

import com.zalvetec.graphql.clientOrchestrator.type.Address
import com.zalvetec.graphql.clientOrchestrator.type.CurveCard
import com.zalvetec.graphql.clientOrchestrator.type.GraphQLString
import com.zalvetec.graphql.clientOrchestrator.type.User
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object SubscriptionDetailsQuerySelections {
    private val __address: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "countryCode",
            type = GraphQLString.type
        )
            .build()
    )

    /**
     * design is selected here as a plain nullable string, not as an object with its own fields.
     */
    private val __curveCard: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "design", type = GraphQLString.type)
            .build()
    )

    /**
     * Address.type.notNull().list() builds [Address!]: the list itself may be null, but when it is
     * present none of its entries may be. curveCard is nullable as a whole, and countryCode inside
     * each address is nullable too.
     */
    private val __user: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "address",
            type = Address.type.notNull().list()
        )
            .selections(__address)
            .build(),
        CompiledField.Builder(
            name = "curveCard",
            type = CurveCard.type
        )
            .selections(__curveCard)
            .build()
    )

    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "user",
            type = User.type
        )
            .selections(__user)
            .build()
    )
}
