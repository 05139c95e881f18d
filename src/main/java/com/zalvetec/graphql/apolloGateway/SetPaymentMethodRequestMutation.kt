package com.zalvetec.graphql.apolloGateway

import com.zalvetec.graphql.apolloGateway.adapter.SetPaymentMethodRequestMutation_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.adapter.SetPaymentMethodRequestMutation_VariablesAdapter
import com.zalvetec.graphql.apolloGateway.selections.SetPaymentMethodRequestMutationSelections
import ra.d
import ra.m0_2
import ra.y
import va.g_2

data class SetPaymentMethodRequestMutation(
  val accountID: String,
  val fundingSourceID: String,
) : m0_2<SetPaymentMethodRequestMutation.Data> {
  /**
   * paymentMethods may be null as well as empty, and callers must handle both.
   */
  data class SetDirectCreditPaymentMethod(
    val paymentMethods: List<PaymentMethod>?,
  )

  /**
   * Each property mirrors a field selected in OPERATION_DOCUMENT. A property added here without
   * adding it to the selection gets no value from the response.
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
   * month and year are separate Ints, matching the expiry sub-selection.
   */
  data class Expiry(
    val month: Int,
    val year: Int,
  )

  data class Data(
    val setDirectCreditPaymentMethod: SetPaymentMethodRequestMutation.SetDirectCreditPaymentMethod,
  ) : m0_2.a_2

  override fun adapter(): ra.b_2<Data> = SetPaymentMethodRequestMutation_ResponseAdapter.Data.d()

  override fun rootField(): ra.p_2 = ra.p_2.a_2(
      "data",
      com.zalvetec.graphql.apolloGateway.type.Mutation.type
  ).e(SetPaymentMethodRequestMutationSelections.__root).c()

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: g_2, customScalarAdapters: y) =
      SetPaymentMethodRequestMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun id(): String = OPERATION_ID

  companion object {
    const val OPERATION_ID: String = "7769ab9be87d53af96de70c76b59a923a962c16f2fd38566df409157d10d42f5"

    /**
     * This is the operation name, not the root field. Data holds the result under
     * setDirectCreditPaymentMethod.
     */
    const val OPERATION_NAME: String = "SetPaymentMethodRequest"

    val OPERATION_DOCUMENT: String
      get() = "mutation SetPaymentMethodRequest(\$accountID: String!, \$fundingSourceID: String!) { setDirectCreditPaymentMethod(accountID: \$accountID, fundingSourceID: \$fundingSourceID) { paymentMethods { fundingSourceID name imageURL expiry { month year } lastFour isSelected } } }"
  }
}
