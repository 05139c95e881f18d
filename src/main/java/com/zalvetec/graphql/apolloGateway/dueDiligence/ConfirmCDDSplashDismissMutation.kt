/*
 * Defines the mutation that records dismissal of a due diligence splash for one account and alert
 * type. An Apollo client reads document(), id() and name() from the companion constants. It writes
 * accountId and alertType through serializeVariables and parses the reply with the response
 * adapter into Data. rootField() supplies the selection shape for that parse.
 */
package com.zalvetec.graphql.apolloGateway.dueDiligence

import com.zalvetec.graphql.apolloGateway.dueDiligence.adapter.ConfirmCDDSplashDismissMutation_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.dueDiligence.adapter.ConfirmCDDSplashDismissMutation_VariablesAdapter
import com.zalvetec.graphql.apolloGateway.dueDiligence.selections.ConfirmCDDSplashDismissMutationSelections
import com.zalvetec.graphql.apolloGateway.type.AlertType
import com.zalvetec.graphql.apolloGateway.type.Mutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * The constructor values are the operation's variables, and as a data class two instances with
 * equal values compare equal.
 */
data class ConfirmCDDSplashDismissMutation(
  public val accountId: String,
  public val alertType: AlertType,
) : com.apollographql.apollo3.api.Mutation<ConfirmCDDSplashDismissMutation.Data> {
  public override fun adapter(): Adapter<ConfirmCDDSplashDismissMutation.Data> =
      ConfirmCDDSplashDismissMutation_ResponseAdapter.Data.obj()

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun id(): String = OPERATION_ID

  public override fun name(): String = OPERATION_NAME

  /**
   * Wraps the selections under a data field of the Mutation type so the response tree starts at
   * the operation root.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder("data", Mutation.type).selections(ConfirmCDDSplashDismissMutationSelections.__root).build()

  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
  ) {
    // Passes this so the adapter can read accountId and alertType as the $accountId and $alertType
    // values.
    ConfirmCDDSplashDismissMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * Nullable, so callers must handle a reply where the confirmation value is null.
   */
  public data class Data(
    public val confirmCDDSplashDismiss: Boolean?,
  ) : com.apollographql.apollo3.api.Mutation.Data

  public companion object {
    public const val OPERATION_ID: String = "b217e0f19d926f3ca8bf7920a33fb0a91609c86e5899f4d32d15a203b96e69fa"

    public const val OPERATION_NAME: String = "confirmCDDSplashDismiss"

    /**
     * The \$ escapes stop Kotlin from reading $accountId as a string template; the variable is
     * named accountId while the field argument is accountID.
     */
    public val OPERATION_DOCUMENT: String
      get() = "mutation confirmCDDSplashDismiss(\$accountId: String!, \$alertType: AlertType!) { confirmCDDSplashDismiss(accountID: \$accountId, alertType: \$alertType) }"
  }
}
