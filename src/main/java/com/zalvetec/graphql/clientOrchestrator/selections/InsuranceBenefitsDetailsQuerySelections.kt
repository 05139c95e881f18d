/*
 * Describes the insurance benefit details result as a compiled selection tree. It is a required
 * object holding a list of coverage descriptions, a provider link, a conditional policy block and
 * several text fields. The policy field carries a condition on the variable includePolicy, so the
 * same tree serves requests with and without policy data. The root field takes its queryInput
 * argument from the operation variable input.
 */
package com.zalvetec.graphql.clientOrchestrator.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledCondition
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.zalvetec.graphql.clientOrchestrator.type.BenefitLink
import com.zalvetec.graphql.clientOrchestrator.type.Coverage
import com.zalvetec.graphql.clientOrchestrator.type.GraphQLString
import com.zalvetec.graphql.clientOrchestrator.type.InsuranceBenefitDetails
import com.zalvetec.graphql.clientOrchestrator.type.PolicyDetails

object InsuranceBenefitsDetailsQuerySelections {
    /**
     * Each coverage element exposes one non-null description. The coverage list is [Coverage!]!,
     * so a benefit with no coverage arrives as an empty list.
     */
    private val __coverage: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "description",
            type = GraphQLString.type.notNull()
        ).build()
    )

    /**
     * The provider is a BenefitLink with a required title and a required url.
     */
    private val __provider: List<CompiledSelection> = listOf(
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
     * Read only when the policy condition holds. Within a present policy, all four Strings are
     * non-null.
     */
    private val __policy: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "imageURL",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "ipidURL",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "reference",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "title",
            type = GraphQLString.type.notNull()
        ).build()
    )

    private val __getInsuranceBenefitDetails: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "coverage",
            type = Coverage.type.notNull().list().notNull()
        )
            .selections(__coverage)
            .build(),
        CompiledField.Builder(
            name = "tocURL",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "provider",
            type = BenefitLink.type.notNull()
        )
            .selections(__provider)
            .build(),
        CompiledField.Builder(
            name = "policy",
            type = PolicyDetails.type.notNull()
        )
            .condition(
                listOf(
                    CompiledCondition("includePolicy", false)
                )
            )
            .selections(__policy)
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
     * queryInput is bound to the variable input rather than to a literal, so the requested value,
     * and the field entry it identifies, follow whatever the caller supplies.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "getInsuranceBenefitDetails",
            type = InsuranceBenefitDetails.type.notNull()
        )
            .arguments(
                listOf(
                    CompiledArgument.Builder(
                        "queryInput",
                        CompiledVariable("input")
                    ).build()
                )
            )
            .selections(__getInsuranceBenefitDetails)
            .build()
    )
}
