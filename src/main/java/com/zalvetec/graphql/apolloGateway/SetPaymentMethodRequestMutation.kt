/*
 * Represents the SetPaymentMethodRequest GraphQL mutation, which sets a funding source for an
 * account and returns that account's payment methods. The nested data classes mirror the selection
 * set: Data holds SetDirectCreditPaymentMethod, which holds a nullable list of PaymentMethod, and
 * each of those has one Expiry. The Apollo runtime takes the text, name and id from this class,
 * writes accountID and fundingSourceID through the variables adapter, and reads the reply through
 * the response adapter using the generated root selections.
 */
package com.zalvetec.graphql.apolloGateway

import com.zalvetec.graphql.apolloGateway.adapter.SetPaymentMethodRequestMutation_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.adapter.SetPaymentMethodRequestMutation_VariablesAdapter
import com.zalvetec.graphql.apolloGateway.selections.SetPaymentMethodRequestMutationSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class SetPaymentMethodRequestMutation(
  val accountID: String,
  val fundingSourceID: String,
) : Mutation<SetPaymentMethodRequestMutation.Data> {
  /**
   * The list is nullable, so callers must tell a null list apart from an empty one.
   */
  data class SetDirectCreditPaymentMethod(
    val paymentMethods: List<PaymentMethod>?,
  )

  /**
   * Every field is non-null, so each entry in a reply must supply all six values.
   */
  data class PaymentMethod(
    val fundingSourceID: String,
    val name: String,
    val imageURL: String,
    val expiry: Expiry,
    val lastFour: String,
    val isSelected: Boolean,
  )

  /**
   * Month and year are separate integers, one pair per payment method.
   */
  data class Expiry(
    val month: Int,
    val year: Int,
  )

  /**
   * Unlike the list inside it, this field is non-null, so a reply must always include the object.
   */
  data class Data(
    val setDirectCreditPaymentMethod: SetPaymentMethodRequestMutation.SetDirectCreditPaymentMethod,
  ) : Mutation.Data

  override fun adapter(): Adapter<Data> = SetPaymentMethodRequestMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
      "data",
      com.zalvetec.graphql.apolloGateway.type.Mutation.type
  ).selections(SetPaymentMethodRequestMutationSelections.__root).build()

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) =
      SetPaymentMethodRequestMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun id(): String = OPERATION_ID

  companion object {
    const val OPERATION_ID: String = "7769ab9be87d53af96de70c76b59a923a962c16f2fd38566df409157d10d42f5"

    const val OPERATION_NAME: String = "SetPaymentMethodRequest"

    /**
     * The selection set lists exactly the fields of PaymentMethod and Expiry, so a field added to
     * either data class must also be added here.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation SetPaymentMethodRequest(\$accountID: String!, \$fundingSourceID: String!) { setDirectCreditPaymentMethod(accountID: \$accountID, fundingSourceID: \$fundingSourceID) { paymentMethods { fundingSourceID name imageURL expiry { month year } lastFour isSelected } } }"
  }
}
