/*
 * Defines a GraphQL mutation that reverts a pending downgrade for one account and returns the
 * resulting product id. The account id is serialized through the variables adapter, and the reply
 * is parsed by the response adapter into Data holding a RevertPendingDowngrade object, following
 * the selections attached in rootField. Callers read data.revertPendingDowngrade.productID.
 */
package com.zalvetec.graphql.apolloGateway.subscription

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.zalvetec.graphql.apolloGateway.subscription.adapter.RevertPendingDowngradeMutation_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.subscription.adapter.RevertPendingDowngradeMutation_VariablesAdapter
import com.zalvetec.graphql.apolloGateway.subscription.selections.RevertPendingDowngradeMutationSelections
import com.zalvetec.graphql.apolloGateway.type.Mutation

data class RevertPendingDowngradeMutation(
  val accountID: String
) : com.apollographql.apollo3.api.Mutation<RevertPendingDowngradeMutation.Data> {

  data class Data(
    val revertPendingDowngrade: RevertPendingDowngrade
  ) : com.apollographql.apollo3.api.Mutation.Data

  data class RevertPendingDowngrade(
    val productID: String?
  )

  companion object {
    const val OPERATION_ID: String = "7849b74e85f120509394b7041757ca4b8250402348db531ffdc74d76c97635c7"

    val OPERATION_DOCUMENT: String = "mutation RevertPendingDowngrade(${'$'}accountID: String!) { revertPendingDowngrade(accountID: ${'$'}accountID) { productID } }"

    const val OPERATION_NAME: String = "RevertPendingDowngrade"
  }

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun adapter(): Adapter<Data> = RevertPendingDowngradeMutation_ResponseAdapter.Data.obj()

  /**
   * Built with type Mutation so the selections resolve against mutation fields.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Mutation.type
  )
  .selections(RevertPendingDowngradeMutationSelections.__root)
  .build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters)
      = RevertPendingDowngradeMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
}
