/*
 * Describes the getInsuranceBenefits result as three nested levels: the root object, a list of
 * benefit groups, and within each group a list of benefits. Every list has the [T!]! form and
 * every leaf is non-null, so the only empty state a response can express is an empty list. The
 * root field takes no arguments.
 */
package com.zalvetec.graphql.clientOrchestrator.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.zalvetec.graphql.clientOrchestrator.type.Benefit
import com.zalvetec.graphql.clientOrchestrator.type.BenefitGroupType
import com.zalvetec.graphql.clientOrchestrator.type.GraphQLBoolean
import com.zalvetec.graphql.clientOrchestrator.type.GraphQLString
import com.zalvetec.graphql.clientOrchestrator.type.InsuranceBenefits

object InsuranceBenefitsQuerySelections {
    /**
     * Per-benefit fields: three Strings and the isAvailable Boolean, all required.
     */
    private val __benefits: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "caption",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "isAvailable",
            type = GraphQLBoolean.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "type",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "imageURL",
            type = GraphQLString.type.notNull()
        ).build()
    )

    /**
     * A group has a title and its own [Benefit!]! list, so a group without benefits carries []
     * rather than null.
     */
    private val __benefitGroupTypes: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "title",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "benefits",
            type = Benefit.type.notNull().list().notNull()
        )
            .selections(__benefits)
            .build()
    )

    private val __getInsuranceBenefits: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "benefitGroupTypes",
            type = BenefitGroupType.type.notNull().list().notNull()
        )
            .selections(__benefitGroupTypes)
            .build(),
        CompiledField.Builder(
            name = "description",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "title",
            type = GraphQLString.type.notNull()
        ).build()
    )

    /**
     * With no arguments or conditions, this tree selects exactly the same fields on every request.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "getInsuranceBenefits",
            type = InsuranceBenefits.type.notNull()
        )
            .selections(__getInsuranceBenefits)
            .build()
    )
}
