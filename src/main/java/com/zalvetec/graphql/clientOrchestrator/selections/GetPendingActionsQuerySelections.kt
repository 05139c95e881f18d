/*
 * Describes, as compiled Apollo selection trees, the shape of the getPendingActions result. It is
 * a non-null response holding two non-null lists of actions, and each action pairs an account
 * metadata object with a challenge payload. The lists are built bottom-up, leaves first, and each
 * parent passes its child list to selections(). That makes __root the only public entry point, and
 * it reaches every other list through this chain. The object's properties initialize in
 * declaration order, so a list must stay declared after every list it references; moving __root
 * above its children would hand it a null child during initialization.
 */
package com.zalvetec.graphql.clientOrchestrator.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.zalvetec.graphql.clientOrchestrator.type.Amount
import com.zalvetec.graphql.clientOrchestrator.type.CurveCardBlockedChallenge
import com.zalvetec.graphql.clientOrchestrator.type.CurveCardBlockedChallengeAction
import com.zalvetec.graphql.clientOrchestrator.type.GetPendingActionsResponse
import com.zalvetec.graphql.clientOrchestrator.type.GraphQLInt
import com.zalvetec.graphql.clientOrchestrator.type.GraphQLString
import com.zalvetec.graphql.clientOrchestrator.type.PendingActionMetadata
import com.zalvetec.graphql.clientOrchestrator.type.ThreeDSChallenge
import com.zalvetec.graphql.clientOrchestrator.type.ThreeDSChallengeAction

/**
 * Holds no mutable state: every list is built once, when the object is first accessed, and is then
 * shared by all readers.
 */
object GetPendingActionsQuerySelections {
    /**
     * Metadata selection for each element of threeDSChallenges. Only accountID is read, and it is
     * declared non-null.
     */
    private val __metadata: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "accountID",
            type = GraphQLString.type.notNull()
        ).build()
    )

    /**
     * Sub-selection of the payload's amount object. All three leaves are declared non-null (two
     * Ints and a String), so none of them may come back null inside a present amount.
     */
    private val __amount: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "amount",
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
     * Eleven fields of the threeDSChallenges payload, each declared non-null: ten scalar Strings
     * and one nested amount object that takes its sub-fields from __amount. This must stay below
     * __amount so that list is initialized before it is referenced.
     */
    private val __payload: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "curveCardID",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "acs",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "transactionID",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "date",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "merchantName",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "amount",
            type = Amount.type.notNull()
        )
            .selections(__amount)
            .build(),
        CompiledField.Builder(
            name = "expiryDate",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "merchantURL",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "reason",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "challengeMethod",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "passCode",
            type = GraphQLString.type.notNull()
        ).build()
    )

    /**
     * One element of the threeDSChallenges list. Both metadata and payload are required objects,
     * wired to __metadata and __payload respectively.
     */
    private val __threeDSChallenges: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "metadata",
            type = PendingActionMetadata.type.notNull()
        )
            .selections(__metadata)
            .build(),
        CompiledField.Builder(
            name = "payload",
            type = ThreeDSChallenge.type.notNull()
        )
            .selections(__payload)
            .build()
    )

    /**
     * Holds the same single accountID field as __metadata, kept as a separate list so the
     * curveCardBlocked branch has its own selection path.
     */
    private val __metadata1: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "accountID",
            type = GraphQLString.type.notNull()
        ).build()
    )

    /**
     * The curveCardBlocked payload reads only two non-null Strings, curveCardID and reason, far
     * fewer than the threeDSChallenges payload.
     */
    private val __payload1: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "curveCardID",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "reason",
            type = GraphQLString.type.notNull()
        ).build()
    )

    /**
     * One element of the curveCardBlocked list, with the same metadata-plus-payload layout as a
     * threeDSChallenges element but using the CurveCardBlockedChallenge payload type.
     */
    private val __curveCardBlocked: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "metadata",
            type = PendingActionMetadata.type.notNull()
        )
            .selections(__metadata1)
            .build(),
        CompiledField.Builder(
            name = "payload",
            type = CurveCardBlockedChallenge.type.notNull()
        )
            .selections(__payload1)
            .build()
    )

    /**
     * Both lists use the [T!]! shape: the list itself and every element are non-null. A result
     * with nothing pending must therefore arrive as an empty list, for example threeDSChallenges:
     * [], never as null or as a list containing a null.
     */
    private val __getPendingActions: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "threeDSChallenges",
            type = ThreeDSChallengeAction.type.notNull().list().notNull()
        )
            .selections(__threeDSChallenges)
            .build(),
        CompiledField.Builder(
            name = "curveCardBlocked",
            type = CurveCardBlockedChallengeAction.type.notNull().list().notNull()
        )
            .selections(__curveCardBlocked)
            .build()
    )

    /**
     * Public entry point. getPendingActions is selected without arguments, so this tree does not
     * depend on any operation variable.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "getPendingActions",
            type = GetPendingActionsResponse.type.notNull()
        )
            .selections(__getPendingActions)
            .build()
    )
}
