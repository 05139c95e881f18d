/*
 * Builds one query from each generated package and discards both, so this module must reference
 * both sets of generated query classes.
 */
package com.zalvetec.graphql

import com.zalvetec.graphql.apolloGateway.GetFeaturesQuery
import com.zalvetec.graphql.clientOrchestrator.GetPendingActionsQuery

internal class VerifyBuild {
    fun verify() {
        GetPendingActionsQuery()
        GetFeaturesQuery("")
    }
}
