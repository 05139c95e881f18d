/*
 * Describes one GraphQL mutation that downgrades an account's subscription, for the Apollo Kotlin
 * runtime to send and parse. The constructor properties become the operation's variables, which
 * serializeVariables hands to the variables adapter. The reply is read into Data by the adapter
 * from adapter(), and rootField() supplies the selection tree the runtime works from. The
 * companion constants give the identifier, text and name sent with the request.
 */
package com.zalvetec.graphql.apolloGateway

import com.zalvetec.graphql.apolloGateway.adapter.DowngradeSubscriptionInAppMutation_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.adapter.DowngradeSubscriptionInAppMutation_VariablesAdapter
import com.zalvetec.graphql.apolloGateway.selections.DowngradeSubscriptionInAppMutationSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Every property maps to a non-null variable of the same name in the document, so all five values
 * must be supplied.
 */
data class DowngradeSubscriptionInAppMutation(
    val accountID: String,
    val designID: String,
    val productID: String,
    val planID: String,
    val waiveCardFee: Boolean,
) : Mutation<DowngradeSubscriptionInAppMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    DowngradeSubscriptionInAppMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = DowngradeSubscriptionInAppMutation_ResponseAdapter.Data.obj(false)

  override fun rootField(): CompiledField = CompiledField.Builder("data",
      com.zalvetec.graphql.apolloGateway.type.Mutation.type)
      .selections(DowngradeSubscriptionInAppMutationSelections.__root).build()

  data class Data(
    val downgradeSubscription: DowngradeSubscription,
  ) : Mutation.Data

  /**
   * createdDate is typed Any?, so callers get whatever value the response adapter produced and
   * must cast it themselves.
   */
  data class DowngradeSubscription(
    val createdDate: Any?,
  )

  companion object {
    const val OPERATION_ID: String =
        "22e0808369a4707d8b13bb9f25c6828dba159d6d26909feda72905a3288b1441"

    /**
     * Each $ is escaped so the GraphQL variable markers stay literal text instead of being read as
     * Kotlin string templates.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "mutation downgradeSubscriptionInApp(\$accountID: String!, \$designID: String!, \$productID: String!, \$planID: String!, \$waiveCardFee: Boolean!) { downgradeSubscription(accountID: \$accountID, designID: \$designID, productID: \$productID, planID: \$planID, waiveCardFee: \$waiveCardFee) { createdDate } }"

    const val OPERATION_NAME: String = "downgradeSubscriptionInApp"
  }
}
