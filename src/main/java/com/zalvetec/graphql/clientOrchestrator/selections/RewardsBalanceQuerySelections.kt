/*
 * Describes the query for the rewards balance alongside the user's cash profile. __root selects
 * two nullable root fields, rewardsBalance and user, and every branch ends in Money objects read
 * through the same three fields: minorUnits, currency and exponent. Each Money position gets its
 * own private list even though the four lists have identical content, so every list mirrors
 * exactly one place in the field tree.
 */
package com.zalvetec.graphql.clientOrchestrator.selections

import com.zalvetec.graphql.clientOrchestrator.type.CashPointsBalance
import com.zalvetec.graphql.clientOrchestrator.type.CurveCashProfile
import com.zalvetec.graphql.clientOrchestrator.type.GraphQLBoolean
import com.zalvetec.graphql.clientOrchestrator.type.GraphQLInt
import com.zalvetec.graphql.clientOrchestrator.type.GraphQLString
import com.zalvetec.graphql.clientOrchestrator.type.Money
import com.zalvetec.graphql.clientOrchestrator.type.RewardsBalance
import com.zalvetec.graphql.clientOrchestrator.type.User
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

object RewardsBalanceQuerySelections {
    /**
     * Fields of cashPoints.pointsValue; all three are non-null, so a returned value never lacks
     * its currency or exponent.
     */
    private val __pointsValue: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "minorUnits",
            type = GraphQLInt.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "currency",
            type = GraphQLString.type.notNull()
        )
            .build(),
        CompiledField.Builder(name = "exponent", type = GraphQLInt.type.notNull())
            .build()
    )

    /**
     * The same three fields, kept as a separate list that matches the cashPoints.currencyValue
     * position.
     */
    private val __currencyValue: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "minorUnits",
            type = GraphQLInt.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "currency",
            type = GraphQLString.type.notNull()
        )
            .build(),
        CompiledField.Builder(name = "exponent", type = GraphQLInt.type.notNull())
            .build()
    )

    /**
     * cashPoints carries two Money values, pointsValue and currencyValue, and both are non-null.
     */
    private val __cashPoints: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "pointsValue",
            type = Money.type.notNull()
        )
            .selections(__pointsValue)
            .build(),
        CompiledField.Builder(
            name = "currencyValue",
            type = Money.type.notNull()
        )
            .selections(__currencyValue)
            .build()
    )

    /**
     * Money fields of rewardsBalance.eMoney, again the same three non-null fields.
     */
    private val __eMoney: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "minorUnits",
            type = GraphQLInt.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "currency",
            type = GraphQLString.type.notNull()
        )
            .build(),
        CompiledField.Builder(name = "exponent", type = GraphQLInt.type.notNull())
            .build()
    )

    /**
     * Both parts of the balance are non-null, so whenever rewardsBalance itself is returned,
     * cashPoints and eMoney are both present.
     */
    private val __rewardsBalance: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "cashPoints",
            type = CashPointsBalance.type.notNull()
        )
            .selections(__cashPoints)
            .build(),
        CompiledField.Builder(
            name = "eMoney",
            type = Money.type.notNull()
        )
            .selections(__eMoney)
            .build()
    )

    /**
     * Money fields of user.curveCashProfile.amount.
     */
    private val __amount: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "minorUnits",
            type = GraphQLInt.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "currency",
            type = GraphQLString.type.notNull()
        )
            .build(),
        CompiledField.Builder(name = "exponent", type = GraphQLInt.type.notNull())
            .build()
    )

    /**
     * amount and the eMoneyEnabled flag are non-null, though the profile that holds them is
     * nullable.
     */
    private val __curveCashProfile: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "amount",
            type = Money.type.notNull()
        )
            .selections(__amount)
            .build(),
        CompiledField.Builder(
            name = "eMoneyEnabled",
            type = GraphQLBoolean.type.notNull()
        )
            .build()
    )

    /**
     * user here selects only curveCashProfile, so no identity fields of the user are read in this
     * query.
     */
    private val __user: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "curveCashProfile",
            type = CurveCashProfile.type
        )
            .selections(__curveCashProfile)
            .build()
    )

    /**
     * rewardsBalance and user are both nullable and requested without arguments, so either branch
     * can be null on its own.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "rewardsBalance",
            type = RewardsBalance.type
        )
            .selections(__rewardsBalance)
            .build(),
        CompiledField.Builder(
            name = "user",
            type = User.type
        )
            .selections(__user)
            .build()
    )
}
