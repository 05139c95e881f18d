/*
 * Defines a GraphQL query that fetches insurance help contacts and a title, and optionally a
 * policy, depending on one Boolean variable. The runtime writes includePolicy through
 * serializeVariables and reads the response through adapter() into Data. It takes the query text,
 * name and id from the companion constants.
 */
package com.zalvetec.graphql.clientOrchestrator

import com.zalvetec.graphql.clientOrchestrator.adapter.InsuranceHelpQuery_ResponseAdapter
import com.zalvetec.graphql.clientOrchestrator.adapter.InsuranceHelpQuery_VariablesAdapter
import com.zalvetec.graphql.clientOrchestrator.selections.InsuranceHelpQuerySelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * As a data class, two queries are equal and hash alike only when includePolicy matches.
 */
data class InsuranceHelpQuery(
    val includePolicy: Boolean,
) : Query<InsuranceHelpQuery.Data> {

    data class Data(
        val getInsuranceBenefitHelp: GetInsuranceBenefitHelp,
    ) : Query.Data

    data class GetInsuranceBenefitHelp(
        val contacts: List<Contact>,
        val policy: Policy?,
        val title: String,
    )

    data class Contact(
        val caption: String,
        val contactNumber: String,
        val title: String,
    )

    data class Policy(
        val imageURL: String,
        val ipidURL: String,
        val reference: String,
        val title: String,
    )

    override fun adapter(): Adapter<Data> = InsuranceHelpQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField {
        return CompiledField.Builder(
            name = "data",
            type = com.zalvetec.graphql.clientOrchestrator.type.Query.type
        )
        .selections(InsuranceHelpQuerySelections.__root)
        .build()
    }

    override fun id() = OPERATION_ID
    override fun name(): String = OPERATION_NAME

    override fun document(): String = OPERATION_DOCUMENT

    companion object {
        const val OPERATION_ID: String =
            "ed75fa9d2ebde978ae93f5e3deb134202bf53d0d79540fc33694cf9036d47e05"

        /**
         * The dollar signs are escaped so Kotlin does not treat $includePolicy as a string
         * template. The variable is declared Boolean!, which matches the non-null includePolicy
         * property.
         */
        val OPERATION_DOCUMENT: String
            get() =
                "query InsuranceHelp(\$includePolicy: Boolean!) { getInsuranceBenefitHelp { contacts { caption contactNumber title } policy @include(if: \$includePolicy) { imageURL ipidURL reference title } title } }"

        const val OPERATION_NAME: String = "InsuranceHelp"
    }

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) {
        // Passes this query so the generated variables adapter can read includePolicy and write it
        // into the variables JSON.
        InsuranceHelpQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }




}
