package com.zalvetec.graphql.apolloGateway.directCredit

import com.zalvetec.graphql.apolloGateway.directCredit.adapter.DeleteDirectCreditAutomaticPaymentConfigMutation_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.directCredit.adapter.DeleteDirectCreditAutomaticPaymentConfigMutation_VariablesAdapter
import com.zalvetec.graphql.apolloGateway.directCredit.selections.DeleteDirectCreditAutomaticPaymentConfigMutationSelections
import com.zalvetec.graphql.apolloGateway.type.DeleteDirectCreditAutomaticPaymentConfigInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Mutation

/**
 * input is non-null to match the `$input: DeleteDirectCreditAutomaticPaymentConfigInput!`
 * declaration in the document.
 */
data class DeleteDirectCreditAutomaticPaymentConfigMutation(
  val input: DeleteDirectCreditAutomaticPaymentConfigInput
) : Mutation<DeleteDirectCreditAutomaticPaymentConfigMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes input as the `$input` variable that the mutation document references.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit =
      DeleteDirectCreditAutomaticPaymentConfigMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<Data> =
      DeleteDirectCreditAutomaticPaymentConfigMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.zalvetec.graphql.apolloGateway.type.Mutation.type
  ).selections(DeleteDirectCreditAutomaticPaymentConfigMutationSelections.__root).build()

  /**
   * Unlike directCredit in AutomaticPaymentQuery, this mutation field is non-null, so a Data value
   * always holds an automaticPayment.
   */
  data class Data(
    val deleteDirectCreditAutomaticPaymentConfig: DeleteDirectCreditAutomaticPaymentConfig
  ) : Mutation.Data

  data class DeleteDirectCreditAutomaticPaymentConfig(
    val automaticPayment: AutomaticPayment
  )

  data class AutomaticPayment(
    val __typename: String,
    val automaticPayment: com.zalvetec.graphql.apolloGateway.directCredit
        .fragment.AutomaticPayment
  )

  companion object {
    const val OPERATION_ID: String =
        "7fff1d54bcfec73359485b66ad4a72c093bef09c2fdcaec0c0de943d23b84c9a"

    /**
     * Shares the same three fragment definitions as the automaticPayment query. The
     * automaticPayment fragment spreads ...amount and ...termsLink, so these definitions must stay
     * together here as well.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "mutation deleteDirectCreditAutomaticPaymentConfig(${'$'}input: DeleteDirectCreditAutomaticPaymentConfigInput!) { deleteDirectCreditAutomaticPaymentConfig(input: ${'$'}input) { automaticPayment { __typename ...automaticPayment } } }  fragment amount on Amount { minorUnits exponent currency }  fragment termsLink on TextWithLinks { text links { id url text_value } }  fragment automaticPayment on AutomaticPayment { title subtitle enabled paymentAmount { title subtitle paymentOptions { id title subtitle isSelected input { enabled initialValue { __typename ...amount } } } } paymentDate { title subtitle dateOptions { id title subtitle isSelected calendarSelectable selectedCalendarDay } } repaymentMethod { title subtitle footer { __typename ...termsLink } paymentMethods { fundingSourceID name imageURL lastFour isSelected expiry { year month } } } }"

    /**
     * Matches the operation name declared in OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "deleteDirectCreditAutomaticPaymentConfig"
  }
}
