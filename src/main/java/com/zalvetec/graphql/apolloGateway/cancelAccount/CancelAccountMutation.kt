/*
 * Models the cancelAccount GraphQL mutation, which takes two optional string arguments and returns
 * one non-null string. The runtime writes the arguments through serializeVariables and sends the
 * document text from the companion. It parses the reply into Data through adapter(), while
 * rootField() gives the same selection as a compiled tree.
 */
package com.zalvetec.graphql.apolloGateway.cancelAccount

import com.zalvetec.graphql.apolloGateway.cancelAccount.adapter.CancelAccountMutation_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.cancelAccount.adapter.CancelAccountMutation_VariablesAdapter
import com.zalvetec.graphql.apolloGateway.cancelAccount.selections.CancelAccountMutationSelections
import com.zalvetec.graphql.apolloGateway.type.Mutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Both arguments default to Optional.Absent, so CancelAccountMutation() sends no variables at all,
 * while Optional.Present(null) sends an explicit null; as a data class, two instances with equal
 * arguments are equal.
 */
data class CancelAccountMutation(
  val accountID: Optional<String?> = Optional.Absent,
  val reason: Optional<String?> = Optional.Absent,
) : com.apollographql.apollo3.api.Mutation<CancelAccountMutation.Data> {
  data class Data(
    val cancelAccount: String,
  ) : com.apollographql.apollo3.api.Mutation.Data

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Mutation.type
  ).selections(CancelAccountMutationSelections.__root).build()

  override fun adapter(): Adapter<Data> = CancelAccountMutation_ResponseAdapter.Data.obj(false)

  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters): Unit =
      CancelAccountMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  public companion object {
    public const val OPERATION_ID: String =
        "4daa74d35f759c9daf8a78a006d3b4b8b06b40f2e4157609e40b752c5f3797b2"

    // This getter rebuilds the string on each access. Each ${'$'} emits a literal dollar sign,
    // which gives the variables $accountID and $reason; these must match the CompiledVariable
    // names in the selections.
    public val OPERATION_DOCUMENT: String
      get() = "mutation cancelAccount(${'$'}accountID: String, ${'$'}reason: String) { cancelAccount(accountID: ${'$'}accountID, reason: ${'$'}reason) }"

    public const val OPERATION_NAME: String = "cancelAccount"
  }
}
