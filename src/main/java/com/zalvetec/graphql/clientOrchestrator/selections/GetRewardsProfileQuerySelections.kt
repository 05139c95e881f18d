/*
 * Builds the compiled selection tree for reading a user's rewards profile. __root selects user,
 * user selects accountID and rewardsProfile, and rewardsProfile selects two Booleans. Both user
 * and rewardsProfile lack notNull(), so either level may be null, and the fields beneath a null
 * level are then not read.
 */
package com.zalvetec.graphql.clientOrchestrator.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.zalvetec.graphql.clientOrchestrator.type.GraphQLBoolean
import com.zalvetec.graphql.clientOrchestrator.type.GraphQLString
import com.zalvetec.graphql.clientOrchestrator.type.RewardsProfile
import com.zalvetec.graphql.clientOrchestrator.type.User

object GetRewardsProfileQuerySelections {
    /**
     * Both flags are non-null Booleans, read only when rewardsProfile itself is present.
     */
    private val __rewardsProfile: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "enabled",
            type = GraphQLBoolean.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "showActiveTab",
            type = GraphQLBoolean.type.notNull()
        ).build()
    )

    /**
     * accountID is required whenever user is present, while rewardsProfile may be null
     * independently of it.
     */
    private val __user: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "accountID",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "rewardsProfile",
            type = RewardsProfile.type
        )
            .selections(__rewardsProfile)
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
