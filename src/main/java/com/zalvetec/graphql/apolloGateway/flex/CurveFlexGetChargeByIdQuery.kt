/*
 * Describes one GraphQL query that fetches a single charge by chargeID. The Apollo client takes
 * the text, name and id from the companion constants, writes chargeID through the variables
 * adapter, and parses the reply through the response adapter into Data. rootField gives the same
 * selections as a compiled tree rooted at a field named data of the Query type.
 */
package com.zalvetec.graphql.apolloGateway.flex

import com.zalvetec.graphql.apolloGateway.flex.adapter.CurveFlexGetChargeByIdQuery_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.flex.adapter.CurveFlexGetChargeByIdQuery_VariablesAdapter
import com.zalvetec.graphql.apolloGateway.flex.fragment.FlexChargeDetails
import com.zalvetec.graphql.apolloGateway.flex.selections.CurveFlexGetChargeByIdQuerySelections
import com.zalvetec.graphql.apolloGateway.type.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * chargeID is the only variable; the document declares it String!, which matches the non-null
 * Kotlin type.
 */
class CurveFlexGetChargeByIdQuery(
  val chargeID: String
) : com.apollographql.apollo3.api.Query<CurveFlexGetChargeByIdQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = CurveFlexGetChargeByIdQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<Data> = CurveFlexGetChargeByIdQuery_ResponseAdapter.Data.obj(false)

  override fun rootField(): CompiledField = CompiledField.Builder("data", Query.type).selections(
        CurveFlexGetChargeByIdQuerySelections.__root).build()

  /**
   * charge is nullable because the reply may hold no charge for the id, so callers must check it
   * before reading any details.
   */
  data class Data(
    val charge: Charge?
  ) : com.apollographql.apollo3.api.Query.Data

  /**
   * __typename is requested beside the flexChargeDetails spread, and the fragment's fields are
   * read from the same JSON object into flexChargeDetails.
   */
  data class Charge(
    val __typename: String,
    val flexChargeDetails: FlexChargeDetails
  )

  /**
   * The document text writes ${'$'} because a raw string has no escape for a dollar sign, so
   * ${'$'}chargeID becomes the literal GraphQL variable $chargeID.
   */
  companion object {
    const val OPERATION_ID: String =
        "0e9ae3dca331423e9051dd61b464cf601e78e086d96962954394aca5e7d21a57"

    /**
     * The query text sent for this operation, including its fragments.
     */
    val OPERATION_DOCUMENT: String
      get() =
        """query curveFlexGetChargeById(${'$'}chargeID: String!) { charge(chargeID: ${'$'}chargeID) { __typename ...flexChargeDetails } }  fragment canonicalAmount on CanonicalAmount { minorUnits exponent currency }  fragment repaymentFundingSourceFields on WalletItem { id nickname imageUrl details { lastFour expiry { year month } } }  fragment flexLoanTransactionBreakdown on Loan { category title }  fragment flexChargeDetails on CreditCharge { id updatedAt createdAt status amount { __typename ...canonicalAmount } fundingSource { __typename ...repaymentFundingSourceFields } repayments { id total { __typename ...canonicalAmount } principal { __typename ...canonicalAmount } interest { __typename ...canonicalAmount } loan { __typename ...flexLoanTransactionBreakdown } status } lateRepaymentFee { __typename ...canonicalAmount } }"""

    /**
     * Same name as the one after the query keyword in the document text.
     */
    const val OPERATION_NAME: String = "curveFlexGetChargeById"
  }
}
