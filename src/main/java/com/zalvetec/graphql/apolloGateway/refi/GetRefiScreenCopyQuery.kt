/*
 * Defines a GraphQL query with no arguments that fetches the display text for each step of a refi
 * flow: intro, selection, target, review, success and summary. The query object gives Apollo its
 * identifier, query text, name, response adapter and compiled root field. The adapter reads a
 * response into the nested data classes below, which follow the query text field for field. With
 * no variables, serializeVariables writes nothing.
 */
package com.zalvetec.graphql.apolloGateway.refi

import com.zalvetec.graphql.apolloGateway.refi.adapter.GetRefiScreenCopyQuery_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.refi.selections.GetRefiScreenCopyQuerySelections
import com.zalvetec.graphql.apolloGateway.type.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Holds no state, so every instance describes the same request, and id(), document() and name()
 * all return the companion constants.
 */
class GetRefiScreenCopyQuery () : com.apollographql.apollo3.api.Query<GetRefiScreenCopyQuery.Data> {
    companion object {
        /**
         * Fixed identifier returned by id() for this operation.
         */
        const val OPERATION_ID: String =
            "b33bb045aa4e07de858f5c45995aed330d7becdef934e6fb3e800fd4e53292de"
        /**
         * Query text returned by document(). Each field it selects has a matching property in the
         * data classes below, so adding a field here needs a property there too.
         */
        val OPERATION_DOCUMENT: String
            get() =
                "query GetRefiScreenCopy { getRefiScreenCopy { intro { title subtitle cta } selection { title subtitle sectionHeader purchases { title subtitle } ctaDebit ctaCredit } target { title subtitle fundingCardDetails transferSection { titleDebit titleCredit subtitle } feesSection { title subtitle } cta } review { title subtitle cardDetails transferSection { transferAmount refiFee totalCredit totalDebit } ctaCredit ctaDebit } success { titleCredit titleDebit cta } summary { subtitle transferredPayments } } }"
        const val OPERATION_NAME: String = "GetRefiScreenCopy"
    }

    /**
     * Equality depends only on the class, because any two instances send the same request.
     * hashCode agrees by hashing the class.
     */
    override fun equals(other: Any?): Boolean = other != null && other::class == GetRefiScreenCopyQuery::class

    override fun hashCode(): Int = GetRefiScreenCopyQuery::class.hashCode()

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * Reads a response into Data when Apollo parses the result.
     */
    override fun adapter(): Adapter<Data> = GetRefiScreenCopyQuery_ResponseAdapter.Data.obj()

    /**
     * Roots the precompiled selection set at a field named data of the Query type.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", Query.type)
        .selections(GetRefiScreenCopyQuerySelections.__root)
        .build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The query takes no variables.
    }



    /**
     * Top level of the response, holding the single getRefiScreenCopy field as a non-nullable
     * value.
     */
    data class Data(
        val getRefiScreenCopy: GetRefiScreenCopy,
    ) : com.apollographql.apollo3.api.Query.Data

    data class GetRefiScreenCopy(
        val intro: Intro,
        val selection: Selection,
        val target: Target,
        val review: Review,
        val success: Success,
        val summary: Summary,
    )

    data class Intro(
        val title: String,
        val subtitle: String,
        val cta: String,
    )

    data class Selection(
        val title: String,
        val subtitle: String,
        val sectionHeader: String,
        val purchases: Purchases,
        val ctaDebit: String,
        val ctaCredit: String,
    )

    data class Purchases(
        val title: String,
        val subtitle: String,
    )

    data class Target(
        val title: String,
        val subtitle: String,
        val fundingCardDetails: String,
        val transferSection: TransferSection,
        val feesSection: FeesSection,
        val cta: String,
    )

    data class TransferSection(
        val titleDebit: String,
        val titleCredit: String,
        val subtitle: String,
    )

    data class FeesSection(
        val title: String,
        val subtitle: String,
    )

    data class Review(
        val title: String,
        val subtitle: String,
        val cardDetails: String,
        val transferSection: TransferSection1,
        val ctaCredit: String,
        val ctaDebit: String,
    )

    /**
     * Review selects a transferSection with different fields from the one under target, so this
     * class takes a numeric suffix to keep its name apart from TransferSection.
     */
    data class TransferSection1(
        val transferAmount: String,
        val refiFee: String,
        val totalCredit: String,
        val totalDebit: String,
    )

    data class Success(
        val titleCredit: String,
        val titleDebit: String,
        val cta: String,
    )

    data class Summary(
        val subtitle: String,
        val transferredPayments: String,
    )
}
