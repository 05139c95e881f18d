/*
 * Describes one GraphQL query that fetches, for a given account, the customer's main card type,
 * document-and-selfie KYC status and subscription design URL. The nested data classes mirror the
 * query's selection set level by level: Data holds Customer, which holds CurveCards, KycStatus and
 * SubscriptionPlanDetails. The Apollo runtime calls serializeVariables to write accountID, then
 * parses the response through adapter() into Data. rootField() describes the same selection tree.
 */
package com.zalvetec.graphql.apolloGateway.cardReissue

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.zalvetec.graphql.apolloGateway.cardReissue.adapter.GetCardReissueInformationQuery_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.cardReissue.adapter.GetCardReissueInformationQuery_VariablesAdapter
import com.zalvetec.graphql.apolloGateway.cardReissue.selections.GetCardReissueInformationQuerySelections
import com.zalvetec.graphql.apolloGateway.type.DocAndSelfieStatus
import com.zalvetec.graphql.apolloGateway.type.Query

/**
 * accountID is required here, matching the non-null String! type declared in the query text.
 */
data class GetCardReissueInformationQuery(
    val accountID: String,
) : com.apollographql.apollo3.api.Query<GetCardReissueInformationQuery.Data> {

    data class Data(
        val customer: Customer?,
    ) : com.apollographql.apollo3.api.Query.Data

    /**
     * Nullability follows the query's schema: curveCards and kycStatus may be null, while
     * subscriptionPlanDetails is non-null whenever customer is present.
     */
    data class Customer(
        val curveCards: CurveCards?,
        val kycStatus: KycStatus?,
        val subscriptionPlanDetails: SubscriptionPlanDetails,
    )

    data class CurveCards(
        val main: Main?,
    )

    data class Main(
        val cardType: String,
    )

    data class KycStatus(
        val docAndSelfie: DocAndSelfieStatus,
    )

    data class SubscriptionPlanDetails(
        val designUrl: String?,
    )

    companion object {
        const val OPERATION_ID: String =
            "36cc8e48740339f21fa15cd8c9dce72de4bb10af20ca2666e2ad72a99d49d364"

        /**
         * The ${'$'} template puts a literal dollar sign into the GraphQL variable name. The alias
         * kycStatus renames the schema field KYCStatus so it fills the kycStatus property.
         */
        val OPERATION_DOCUMENT: String
            get() =
                "query GetCardReissueInformation(${'$'}accountID: String!) { customer(accountID: ${'$'}accountID) { curveCards { main { cardType } } kycStatus: KYCStatus { docAndSelfie } subscriptionPlanDetails { designUrl } } }"

        const val OPERATION_NAME: String = "GetCardReissueInformation"
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) {
        GetCardReissueInformationQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> =
        GetCardReissueInformationQuery_ResponseAdapter.Data.obj()

    /**
     * The root field is named data and typed as Query, and it is built again on each call from
     * this query's generated selections.
     */
    override fun rootField(): CompiledField =
        CompiledField.Builder("data", Query.type)
            .selections(GetCardReissueInformationQuerySelections.__root)
            .build()
}
