/*
 * Describes a query with two independent root fields, user and currentSubscription, neither of
 * which takes arguments. The private lists nest bottom-up: __root points at __user and
 * __currentSubscription, which in turn point at __curveCard and at the __product to __design
 * chain. The card's own fields are not listed here but are pulled in from a shared fragment's
 * selections.
 */
package com.zalvetec.graphql.clientOrchestrator.selections

import com.zalvetec.graphql.clientOrchestrator.fragment.selections.requestPhysicalCardCostCurveCardSelections
import com.zalvetec.graphql.clientOrchestrator.type.CurveCard
import com.zalvetec.graphql.clientOrchestrator.type.Design
import com.zalvetec.graphql.clientOrchestrator.type.GraphQLInt
import com.zalvetec.graphql.clientOrchestrator.type.GraphQLString
import com.zalvetec.graphql.clientOrchestrator.type.SubscriptionProduct
import com.zalvetec.graphql.clientOrchestrator.type.User
import com.zalvetec.graphql.clientOrchestrator.type.UserSubscription
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

object RequestPhysicalCardUserQuerySelections {
    /**
     * __typename is selected beside the fragment so the returned object's concrete type can be
     * checked against the fragment's possible types, here only CurveCard. The fragment reuses
     * requestPhysicalCardCostCurveCardSelections.__root rather than repeating its fields.
     */
    private val __curveCard: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        )
            .build(),
        CompiledFragment.Builder(
            "CurveCard",
            listOf("CurveCard")
        )
            .selections(requestPhysicalCardCostCurveCardSelections.__root)
            .build()
    )

    /**
     * userID is non-null while firstName and lastName are nullable. curveCard itself is nullable,
     * so the fragment's fields are present only when a card is returned.
     */
    private val __user: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "userID",
            type = GraphQLInt.type.notNull()
        )
            .build(),
        CompiledField.Builder(name = "firstName", type = GraphQLString.type)
            .build(),
        CompiledField.Builder(name = "lastName", type = GraphQLString.type)
            .build(),
        CompiledField.Builder(
            name = "curveCard",
            type = CurveCard.type
        )
            .selections(__curveCard)
            .build()
    )

    private val __design: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "id",
            type = GraphQLString.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "imageURL",
            type = GraphQLString.type.notNull()
        )
            .build()
    )

    /**
     * product and its design are both non-null, so once currentSubscription is returned the chain
     * down to the design's id and imageURL is complete.
     */
    private val __product: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "design",
            type = Design.type.notNull()
        )
            .selections(__design)
            .build()
    )

    private val __currentSubscription: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "product",
            type = SubscriptionProduct.type.notNull()
        )
            .selections(__product)
            .build()
    )

    /**
     * Both root fields are nullable, so user and currentSubscription can each be null
     * independently of the other.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "user",
            type = User.type
        )
            .selections(__user)
            .build(),
        CompiledField.Builder(
            name = "currentSubscription",
            type = UserSubscription.type
        )
            .selections(__currentSubscription)
            .build()
    )
}
