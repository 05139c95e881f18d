/*
 * Describes the mutation that creates an early loan repayment and reads back the resulting charge
 * through the flexChargeDetails fragment. The operation document bundles the mutation with every
 * fragment it spreads, directly or nested, so the server receives one self-contained text. Apollo
 * writes the input through serializeVariables and reads the response through adapter into Data. In
 * Data, CreateEarlyLoanRepayment keeps __typename beside the fragment's fields.
 */
package com.zalvetec.graphql.apolloGateway.flex.mutations

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.zalvetec.graphql.apolloGateway.flex.fragment.FlexChargeDetails
import com.zalvetec.graphql.apolloGateway.flex.mutations.adapter.CreateEarlyLoanRepaymentMutation_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.flex.mutations.adapter.CreateEarlyLoanRepaymentMutation_VariablesAdapter
import com.zalvetec.graphql.apolloGateway.flex.mutations.selections.CreateEarlyLoanRepaymentMutationSelections
import com.zalvetec.graphql.apolloGateway.type.CreateEarlyLoanRepaymentInput

data class CreateEarlyLoanRepaymentMutation(
  val input: CreateEarlyLoanRepaymentInput
) : Mutation<CreateEarlyLoanRepaymentMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    CreateEarlyLoanRepaymentMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> =
      CreateEarlyLoanRepaymentMutation_ResponseAdapter.Data.obj()

  /**
   * Roots the selection tree at the schema's Mutation type under the name data. The selections
   * object must mirror the document, including every field reached through the fragments.
   */
  override fun rootField(): CompiledField {
    return CompiledField.Builder(name = "data", type =
        com.zalvetec.graphql.apolloGateway.type.Mutation.type)
        .selections(CreateEarlyLoanRepaymentMutationSelections.__root)
        .build()
  }

  data class Data(
    val createEarlyLoanRepayment: CreateEarlyLoanRepayment
  ) : Mutation.Data

  /**
   * __typename is selected next to the fragment spread and kept in its own property.
   * flexChargeDetails is non-null and holds the fields the fragment selects on CreditCharge.
   */
  data class CreateEarlyLoanRepayment(
    val __typename: String,
    val flexChargeDetails: FlexChargeDetails
  )

  companion object {
    const val OPERATION_ID: String =
        "f2ed08ac594aac7c00bb0062331bd11a665aef58807456fd87616606e895a6f7"

    /**
     * The fragment definitions follow the operation in one string. flexChargeDetails spreads
     * canonicalAmount, repaymentFundingSourceFields and flexLoanTransactionBreakdown, so removing
     * any of these definitions leaves a spread with nothing defined behind it.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "mutation createEarlyLoanRepayment(\$input: CreateEarlyLoanRepaymentInput!) { createEarlyLoanRepayment(input: \$input) { __typename ...flexChargeDetails } }  fragment canonicalAmount on CanonicalAmount { minorUnits exponent currency }  fragment repaymentFundingSourceFields on WalletItem { id nickname imageUrl details { lastFour expiry { year month } } }  fragment flexLoanTransactionBreakdown on Loan { category title }  fragment flexChargeDetails on CreditCharge { id updatedAt createdAt status amount { __typename ...canonicalAmount } fundingSource { __typename ...repaymentFundingSourceFields } repayments { id total { __typename ...canonicalAmount } principal { __typename ...canonicalAmount } interest { __typename ...canonicalAmount } loan { __typename ...flexLoanTransactionBreakdown } status } lateRepaymentFee { __typename ...canonicalAmount } }"

    const val OPERATION_NAME: String = "createEarlyLoanRepayment"
  }
}
