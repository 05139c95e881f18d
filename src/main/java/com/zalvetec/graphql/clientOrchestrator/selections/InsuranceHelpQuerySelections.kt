/*
 * Describes the insurance help result: a required object holding a list of contacts, a title, and
 * a policy block that is requested only when the variable includePolicy is true. The policy
 * selection repeats the four fields read by the benefit details tree, but as its own list in this
 * object. The root field has no arguments, so includePolicy is the only variable this tree reads.
 */
package com.zalvetec.graphql.clientOrchestrator.selections

import com.apollographql.apollo3.api.CompiledCondition
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.zalvetec.graphql.clientOrchestrator.type.GraphQLString
import com.zalvetec.graphql.clientOrchestrator.type.InsuranceBenefitContact
import com.zalvetec.graphql.clientOrchestrator.type.InsuranceBenefitHelp
import com.zalvetec.graphql.clientOrchestrator.type.PolicyDetails

object InsuranceHelpQuerySelections {
    /**
     * Each contact carries three required Strings: caption, contactNumber and title.
     */
    private val __contacts: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "caption",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "contactNumber",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "title",
            type = GraphQLString.type.notNull()
        ).build()
    )

    /**
     * Applied only when the policy field itself is included; otherwise none of these four fields
     * is read.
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

    /**
     * contacts is [InsuranceBenefitContact!]!. The policy condition uses inverted = false, so
     * includePolicy true keeps policy, while false drops the field from the result even though its
     * type is non-null.
     */
    private val __getInsuranceBenefitHelp: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "contacts",
            type = InsuranceBenefitContact.type.notNull().list().notNull()
        )
            .selections(__contacts)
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
            name = "title",
            type = GraphQLString.type.notNull()
        ).build()
    )

    /**
     * Entry point. Unlike the details tree, getInsuranceBenefitHelp is selected without any
     * argument.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "getInsuranceBenefitHelp",
            type = InsuranceBenefitHelp.type.notNull()
        )
            .selections(__getInsuranceBenefitHelp)
            .build()
    )
}
