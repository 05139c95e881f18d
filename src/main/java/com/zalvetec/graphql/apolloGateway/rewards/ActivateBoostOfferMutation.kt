/*
 * Defines the ActivateBoostOffer mutation as an Apollo operation: the instance holds the two
 * variables, the companion holds the operation's id, name and text, and the named adapters turn
 * the variables into JSON and the Boolean result back into Data.
 */
package com.zalvetec.graphql.apolloGateway.rewards

import com.zalvetec.graphql.apolloGateway.rewards.adapter.ActivateBoostOfferMutation_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.rewards.adapter.ActivateBoostOfferMutation_VariablesAdapter
import com.zalvetec.graphql.apolloGateway.rewards.selections.ActivateBoostOfferMutationSelections
import com.zalvetec.graphql.apolloGateway.type.ActivateBoostOfferInput
import com.zalvetec.graphql.apolloGateway.type.Mutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class ActivateBoostOfferMutation(
    val accountID: String,
  val request: ActivateBoostOfferInput
) : com.apollographql.apollo3.api.Mutation<ActivateBoostOfferMutation.Data> {
  /**
   * A single non-null Boolean, matching activateBoostOffer having no sub-selection in the
   * document.
   */
  public data class Data(
    val activateBoostOffer: Boolean
  ) : com.apollographql.apollo3.api.Mutation.Data

  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  /**
   * Passes this instance, and with it accountID and request, to the generated variables adapter.
   */
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit = ActivateBoostOfferMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  /**
   * obj(false) reads the Data object straight from the JSON stream without buffering it first.
   */
  public override fun adapter(): Adapter<Data> = ActivateBoostOfferMutation_ResponseAdapter.Data.obj(false)

  /**
   * Wraps the compiled selections under a root field named data of the Mutation type.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder("data",
      Mutation.type).selections(ActivateBoostOfferMutationSelections.__root).build()

  public companion object {
    public const val OPERATION_ID: String =
        "1d841f5baea06f00b35e8bb99b0225bcea42ec1537c4d311741317cd52fc5f06"

    public const val OPERATION_NAME: String = "ActivateBoostOffer"

    // The \$ escapes keep $accountID and $request as literal GraphQL variables rather than Kotlin
    // string templates; both are declared non-null (!), like the constructor's properties.
    public val OPERATION_DOCUMENT: String
      get() = "mutation ActivateBoostOffer(\$accountID: String!, \$request: ActivateBoostOfferInput!) { activateBoostOffer(accountID: \$accountID, request: \$request) }"
  }
}
