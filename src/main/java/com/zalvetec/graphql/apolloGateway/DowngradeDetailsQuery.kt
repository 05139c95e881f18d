package com.zalvetec.graphql.apolloGateway

import com.zalvetec.graphql.apolloGateway.adapter.DowngradeDetailsQuery_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.adapter.DowngradeDetailsQuery_VariablesAdapter
import com.zalvetec.graphql.apolloGateway.selections.DowngradeDetailsQuerySelections
import com.zalvetec.graphql.apolloGateway.type.Query
import ra.b_2
import ra.d_2
import ra.p_2
import ra.u0_2
import ra.y
import va.g_2

data class DowngradeDetailsQuery(
  val accountID: String,
) : u0_2<DowngradeDetailsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: g_2,
      customScalarAdapters: y) = DowngradeDetailsQuery_VariablesAdapter.toJson(writer,
      customScalarAdapters, this)

  override fun adapter(): b_2<Data> =
      d_2.d(DowngradeDetailsQuery_ResponseAdapter.Data)

  override fun rootField(): p_2 =
      p_2.a_2("data", Query.type).e(DowngradeDetailsQuerySelections.__root).c()

  data class Data(
    val customer: Customer?,
  ) : u0_2.a_2

  /**
   * Unlike customer in Data, downgradeableSubscriptions and everything beneath it is non-null, so
   * an absent result can only come from a missing customer.
   */
  data class Customer(
    val downgradeableSubscriptions: DowngradeableSubscriptions,
  )

  data class DowngradeableSubscriptions(
    val downgradeDetails: DowngradeDetails,
    val subscriptions: List<Subscription>,
  )

  data class DowngradeDetails(
    val canDowngradeInApp: Boolean,
    val modalMessage: String,
  )

  /**
   * subscriptions may be an empty list, but each entry always carries all three IDs.
   */
  data class Subscription(
    val planID: String,
    val productID: String,
    val designID: String,
  )

  companion object {
    const val OPERATION_ID: String =
        "d355ea1f772f2b5e5b94c103afa242971aa7849465b0050b3ca20b1e2e5871fc"

    const val OPERATION_NAME: String = "downgradeDetails"

    /**
     * The selected fields must stay in step with the nested data classes and the selections used
     * by rootField. accountID is declared String!, so it must always be sent.
     */
    val OPERATION_DOCUMENT: String
      get() = "query downgradeDetails(\$accountID: String!) { customer(accountID: \$accountID) { downgradeableSubscriptions { downgradeDetails { canDowngradeInApp modalMessage } subscriptions { planID productID designID } } } }"
  }
}
