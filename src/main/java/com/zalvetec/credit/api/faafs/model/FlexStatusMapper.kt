/*
 * Declares two overloads that turn a FlexState or a FaafsStatusEntity into a FaafsStatus.
 */
package com.zalvetec.credit.api.faafs.model

import com.zalvetec.graphql.apolloGateway.type.FlexState

interface FlexStatusMapper {

    fun map(status: FlexState): FaafsStatus
    fun map(status: FaafsStatusEntity): FaafsStatus
}
