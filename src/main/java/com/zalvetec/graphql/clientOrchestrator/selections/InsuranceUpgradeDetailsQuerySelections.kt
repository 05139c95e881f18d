/*
 * Describes the insurance upgrade details result: a flat set of required scalar fields plus a list
 * of links. They are selected under a root field whose queryInput argument comes from the
 * operation variable input. There are no fragments or conditions, so every request selects the
 * same shape.
 */
package com.zalvetec.graphql.clientOrchestrator.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.zalvetec.graphql.clientOrchestrator.type.BenefitLink
import com.zalvetec.graphql.clientOrchestrator.type.GraphQLInt
import com.zalvetec.graphql.clientOrchestrator.type.GraphQLString
import com.zalvetec.graphql.clientOrchestrator.type.InsuranceBenefitUpgradeDetails

object InsuranceUpgradeDetailsQuerySelections {
    /**
     * Each link uses the BenefitLink type with a required title and url, the same pair the benefit
     * details tree reads as provider.
     */
    private val __linkDetails: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "title",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "url",
            type = GraphQLString.type.notNull()
        ).build()
    )

    /**
     * linkDetails is [BenefitLink!]!, so an upgrade with no links comes back as []. minimumTier is
     * the only Int; the remaining fields are non-null Strings.
     */
    private val __getInsuranceBenefitUpgradeDetails: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "buttonText",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "linkDetails",
            type = BenefitLink.type.notNull().list().notNull()
        )
            .selections(__linkDetails)
            .build(),
        CompiledField.Builder(
            name = "minimumTier",
            type = GraphQLInt.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "type",
            type = GraphQLString.type.notNull()
        ).build(),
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
     * Because queryInput takes the variable input, two requests that differ only in input resolve
     * to distinct field entries.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "getInsuranceBenefitUpgradeDetails",
            type = InsuranceBenefitUpgradeDetails.type.notNull()
        )
            .arguments(
                listOf(
                    CompiledArgument.Builder(
                        "queryInput",
                        CompiledVariable("input")
                    ).build()
                )
            )
            .selections(__getInsuranceBenefitUpgradeDetails)
            .build()
    )
}
