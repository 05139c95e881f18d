/*
 * Describes a GraphQL mutation that cancels a loan from a CancelLoanInput and returns the loan's
 * details through the flexLoanDetails fragment. The runtime takes the document, name and id from
 * this object, serializes the input with serializeVariables, and parses the response with the
 * adapter from adapter() into Data. The CancelLoan result in Data carries the __typename and a
 * FlexLoanDetails object. The document text includes both fragment definitions, so the server
 * receives every fragment that the spreads refer to.
 */
package com.zalvetec.graphql.apolloGateway.flex.mutations

import com.zalvetec.graphql.apolloGateway.flex.fragment.FlexLoanDetails
import com.zalvetec.graphql.apolloGateway.flex.mutations.adapter.CreditIBLCancelLoanMutation_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.flex.mutations.adapter.CreditIBLCancelLoanMutation_VariablesAdapter
import com.zalvetec.graphql.apolloGateway.flex.mutations.selections.CreditIBLCancelLoanMutationSelections
import com.zalvetec.graphql.apolloGateway.type.CancelLoanInput
import com.zalvetec.graphql.apolloGateway.type.Mutation

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj


data class CreditIBLCancelLoanMutation(
  val input: CancelLoanInput,
) : com.apollographql.apollo3.api.Mutation<CreditIBLCancelLoanMutation.Data> {
  companion object {
    const val OPERATION_ID: String = "837b8d1f927ef404a03d52fc29030d15a6496d77a373fdef89a6b54ac3716c63"

    /**
     * flexLoanDetails itself spreads canonicalAmount for each money field, for example
     * principalAmount, paidOffAmount and each repayment total. Every amount therefore arrives as
     * minorUnits, exponent and currency, each with its own __typename.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation creditIBLCancelLoan(\$input: CancelLoanInput!) { cancelLoan(input: \$input) { __typename ...flexLoanDetails } }  fragment canonicalAmount on CanonicalAmount { minorUnits exponent currency }  fragment flexLoanDetails on Loan { id createdAt updatedAt interestRate termLength status permittedActions gracePeriodEndsAt title category repaymentSchedules { totalAmount { __typename ...canonicalAmount } dueDate } repayments { status total { __typename ...canonicalAmount } createdAt updatedAt } earlyRepaymentAmount { interest { __typename ...canonicalAmount } principal { __typename ...canonicalAmount } total { __typename ...canonicalAmount } } principalAmount { __typename ...canonicalAmount } paidOffAmount { __typename ...canonicalAmount } completionProgress }"

    const val OPERATION_NAME: String = "creditIBLCancelLoan"
  }

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = CreditIBLCancelLoanMutation_ResponseAdapter.Data.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    CreditIBLCancelLoanMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun rootField(): CompiledField = CompiledField.Builder(
    "data",
    Mutation.type
  ).selections(CreditIBLCancelLoanMutationSelections.__root).build()

  data class Data(
    val cancelLoan: CancelLoan,
  ) : com.apollographql.apollo3.api.Mutation.Data

  /**
   * __typename is requested in the document next to the fragment spread and kept alongside the
   * fragment data. flexLoanDetails is non-null, so the fragment's fields are expected on every
   * successful response.
   */
  data class CancelLoan(
    val __typename: String,
    val flexLoanDetails: FlexLoanDetails,
  )
}
