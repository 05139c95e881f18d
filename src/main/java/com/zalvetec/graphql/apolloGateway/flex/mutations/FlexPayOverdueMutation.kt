/*
 * Defines the GraphQL mutation that submits a CreateChargeInput through createCharge and reads the
 * resulting charge back in the shape of the flexChargeDetails fragment. Variables go out through
 * the variables adapter, and the response adapter parses the reply into Data. Its CreateCharge
 * keeps __typename next to the fragment's own data class. The document string carries the
 * operation plus every fragment it reaches, directly or through nesting.
 */
package com.zalvetec.graphql.apolloGateway.flex.mutations

import com.zalvetec.graphql.apolloGateway.flex.fragment.FlexChargeDetails
import com.zalvetec.graphql.apolloGateway.flex.mutations.adapter.FlexPayOverdueMutation_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.flex.mutations.adapter.FlexPayOverdueMutation_VariablesAdapter
import com.zalvetec.graphql.apolloGateway.flex.mutations.selections.FlexPayOverdueMutationSelections
import com.zalvetec.graphql.apolloGateway.type.CreateChargeInput
import com.zalvetec.graphql.apolloGateway.type.Mutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class FlexPayOverdueMutation(
  val input: CreateChargeInput,
) : com.apollographql.apollo3.api.Mutation<FlexPayOverdueMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = FlexPayOverdueMutation_ResponseAdapter.Data.obj()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
  ) = FlexPayOverdueMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  /**
   * Describes the selection tree rooted at the Mutation type under the name data, taken from the
   * generated selections object, and builds it anew on each call.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", Mutation.type).selections(FlexPayOverdueMutationSelections.__root).build()

  data class Data(val createCharge: CreateCharge) : com.apollographql.apollo3.api.Mutation.Data

  /**
   * __typename is kept because the document selects it beside the fragment spread. The fragment's
   * fields live in FlexChargeDetails rather than here.
   */
  data class CreateCharge(val __typename: String, val flexChargeDetails: FlexChargeDetails)

  companion object {
    const val OPERATION_ID: String = "493cc4139721c9d3805a64121165e145a21b6b980c0894a790c5eb662e85ac42"

    const val OPERATION_NAME: String = "flexPayOverdue"

    /**
     * The text must also define canonicalAmount, repaymentFundingSourceFields and
     * flexLoanTransactionBreakdown, because flexChargeDetails spreads all three. Removing any one
     * leaves a spread with no definition. ${'$'} yields the literal $input inside the raw string.
     */
    val OPERATION_DOCUMENT: String
      get() = """
        mutation flexPayOverdue(${'$'}input: CreateChargeInput!) { createCharge(input: ${'$'}input) { __typename ...flexChargeDetails } }  fragment canonicalAmount on CanonicalAmount { minorUnits exponent currency }  fragment repaymentFundingSourceFields on WalletItem { id nickname imageUrl details { lastFour expiry { year month } } }  fragment flexLoanTransactionBreakdown on Loan { category title }  fragment flexChargeDetails on CreditCharge { id updatedAt createdAt status amount { __typename ...canonicalAmount } fundingSource { __typename ...repaymentFundingSourceFields } repayments { id total { __typename ...canonicalAmount } principal { __typename ...canonicalAmount } interest { __typename ...canonicalAmount } loan { __typename ...flexLoanTransactionBreakdown } status } lateRepaymentFee { __typename ...canonicalAmount } }
    """.trimIndent()
  }
}
