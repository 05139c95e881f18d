/*
 * Describes the getSubscriptionLimits result, whose limit field is polymorphic: the selection
 * reads __typename and then applies one of two inline fragments, either a unit-count shape or a
 * monetary shape. Both shapes name their fields max, used and remaining, but with different types.
 * The monetary fields are therefore aliased to maxMoney, usedMoney and remainingMoney so they keep
 * distinct response keys. The tree hangs off __root, which also binds the field's limitType
 * argument to the operation variable input, and the lists are declared children first because
 * object properties initialize top to bottom.
 */
package com.zalvetec.graphql.clientOrchestrator.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.zalvetec.graphql.clientOrchestrator.type.GraphQLInt
import com.zalvetec.graphql.clientOrchestrator.type.GraphQLString
import com.zalvetec.graphql.clientOrchestrator.type.Money
import com.zalvetec.graphql.clientOrchestrator.type.SubscriptionLimitDetail
import com.zalvetec.graphql.clientOrchestrator.type.SubscriptionLimitResult
import com.zalvetec.graphql.clientOrchestrator.type.SubscriptionLimitStatus
import com.zalvetec.graphql.clientOrchestrator.type.SubscriptionLimitType

object GetSubscriptionLimitsQuerySelections {
    /**
     * Fields read when the limit's __typename is SubscriptionLimitUnit. All three are non-null
     * Ints kept under their own names, with no alias.
     */
    private val __onSubscriptionLimitUnit: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "max",
            type = GraphQLInt.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "used",
            type = GraphQLInt.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "remaining",
            type = GraphQLInt.type.notNull()
        ).build()
    )

    /**
     * Money sub-selection for the aliased maxMoney field. __used1 and __remaining1 repeat the same
     * three non-null fields, each as its own list.
     */
    private val __max1: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "minorUnits",
            type = GraphQLInt.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "currency",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "exponent",
            type = GraphQLInt.type.notNull()
        ).build()
    )

    private val __used1: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "minorUnits",
            type = GraphQLInt.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "currency",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "exponent",
            type = GraphQLInt.type.notNull()
        ).build()
    )

    private val __remaining1: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "minorUnits",
            type = GraphQLInt.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "currency",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "exponent",
            type = GraphQLInt.type.notNull()
        ).build()
    )

    /**
     * The aliases are required here. GraphQL merges fields that share a response key across
     * fragments and requires them to have the same shape, yet max is an Int on the unit fragment
     * and a Money object here. With the alias, a monetary result carries the keys maxMoney,
     * usedMoney and remainingMoney, while the server is still asked for the fields max, used and
     * remaining.
     */
    private val __onSubscriptionLimitMonetary: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "max",
            type = Money.type.notNull()
        )
            .alias("maxMoney")
            .selections(__max1)
            .build(),
        CompiledField.Builder(
            name = "used",
            type = Money.type.notNull()
        )
            .alias("usedMoney")
            .selections(__used1)
            .build(),
        CompiledField.Builder(
            name = "remaining",
            type = Money.type.notNull()
        )
            .alias("remainingMoney")
            .selections(__remaining1)
            .build()
    )

    /**
     * __typename comes first and is required because it decides which fragment applies. Each
     * CompiledFragment lists exactly one possible type, so a limit of type
     * SubscriptionLimitMonetary gets only the monetary fields. A type matching neither fragment
     * yields only __typename.
     */
    private val __limit: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "SubscriptionLimitUnit",
            possibleTypes = listOf("SubscriptionLimitUnit")
        )
            .selections(__onSubscriptionLimitUnit)
            .build(),
        CompiledFragment.Builder(
            typeCondition = "SubscriptionLimitMonetary",
            possibleTypes = listOf("SubscriptionLimitMonetary")
        )
            .selections(__onSubscriptionLimitMonetary)
            .build()
    )

    /**
     * productIDs is [String!] with no outer notNull(), so the list itself may be null, but a
     * present list has no null elements. The status, type and limit fields are all required.
     */
    private val __getSubscriptionLimits: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "status",
            type = SubscriptionLimitStatus.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "productIDs",
            type = GraphQLString.type.notNull().list()
        ).build(),
        CompiledField.Builder(
            name = "type",
            type = SubscriptionLimitType.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "limit",
            type = SubscriptionLimitDetail.type.notNull()
        )
            .selections(__limit)
            .build()
    )

    /**
     * The limitType argument is not a literal but CompiledVariable("input"), resolved from the
     * operation's variables when the selection is used. Its value therefore follows whatever the
     * caller passes as input, and because the field's arguments are part of its identity, results
     * for different input values are kept apart.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "getSubscriptionLimits",
            type = SubscriptionLimitResult.type.notNull()
        )
            .arguments(
                listOf(
                    CompiledArgument.Builder(
                        "limitType",
                        CompiledVariable("input")
                    ).build()
                )
            )
            .selections(__getSubscriptionLimits)
            .build()
    )
}
