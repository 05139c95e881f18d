package com.zalvetec.graphql.apolloGateway.subscription

import com.zalvetec.graphql.apolloGateway.subscription.adapter.SubscriptionPaymentMutation_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.subscription.adapter.SubscriptionPaymentMutation_VariablesAdapter
import com.zalvetec.graphql.apolloGateway.subscription.selections.SubscriptionPaymentMutationSelections
import com.zalvetec.graphql.apolloGateway.type.Mutation
import com.zalvetec.graphql.apolloGateway.type.SubscriptionPaymentInput
import ra.b_2
import ra.d
import ra.m0_2
import ra.p_2
import ra.y
import va.g_2

data class SubscriptionPaymentMutation(
  val accountID: String,
  val input: SubscriptionPaymentInput,
) : m0_2<SubscriptionPaymentMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun rootField(): p_2  {
    return p_2.a_2(
      "data",
      Mutation.type
    )
    .e(SubscriptionPaymentMutationSelections.__root)
    .c()
  }

  override fun adapter(): b_2<Data> = SubscriptionPaymentMutation_ResponseAdapter.Data.d()

  override fun serializeVariables(writer: g_2, customScalarAdapters: y): Unit = SubscriptionPaymentMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  /**
   * These fields must match the selection in OPERATION_DOCUMENT: subscriptionPayment { message
   * title }.
   */
  data class Data(
    val subscriptionPayment: SubscriptionPayment,
  ) : m0_2.a_2

  data class SubscriptionPayment(
    val message: String,
    val title: String,
  )

  companion object {
    const val OPERATION_ID: String = "7e050a57129e4904bf1f1ea57586a65b649856e0f68043151b47d262540e7dcd"

    /**
     * ${'$'} writes a literal dollar sign, because a bare $ would start a Kotlin string template.
     * The document binds $input to the argument named request, while the Kotlin property stays
     * named input.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation SubscriptionPayment(${'$'}accountID: String!, ${'$'}input: SubscriptionPaymentInput!) { subscriptionPayment(accountID: ${'$'}accountID, request: ${'$'}input) { message title } }"

    const val OPERATION_NAME: String = "SubscriptionPayment"
  }
}
