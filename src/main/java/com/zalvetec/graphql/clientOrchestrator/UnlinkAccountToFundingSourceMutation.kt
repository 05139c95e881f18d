/*
 * Defines a GraphQL mutation that unlinks an account from a funding source using the Apollo
 * runtime. The only input is the request value, which serializeVariables hands to the variables
 * adapter together with this instance. The reply is read by the response adapter into nested data
 * classes: Data holds UnlinkAccountFundingSource, which holds a Connection with its account lists
 * and Institution. rootField ties the selection set to the Mutation root type.
 */
package com.zalvetec.graphql.clientOrchestrator

import com.zalvetec.graphql.clientOrchestrator.adapter.UnlinkAccountToFundingSourceMutation_ResponseAdapter
import com.zalvetec.graphql.clientOrchestrator.adapter.UnlinkAccountToFundingSourceMutation_VariablesAdapter
import com.zalvetec.graphql.clientOrchestrator.selections.UnlinkAccountToFundingSourceMutationSelections
import com.zalvetec.graphql.clientOrchestrator.type.UnlinkAccountFundingSourceRequest
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * The value of linkAccountRequest fills the document's $linkAccountRequest argument, which the
 * document declares non-null.
 */
data class UnlinkAccountToFundingSourceMutation(
  val linkAccountRequest: UnlinkAccountFundingSourceRequest,
) : Mutation<UnlinkAccountToFundingSourceMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun rootField(): CompiledField = CompiledField.Builder(
      name="data",
      type= com.zalvetec.graphql.clientOrchestrator.type.Mutation.type
  )
  .selections(UnlinkAccountToFundingSourceMutationSelections.__root)
  .build()
  
  /**
   * Connection follows the document's connection selection field for field. otherAccounts may be
   * null while primaryAccounts may not, and the account ids inside either list may be null.
   */
  data class Connection(
    val id: Int,
    val expiryDate: String,
    val daysLeft: Int,
    /**
     *  Returns a list of primary accounts
     */
    val primaryAccounts: List<PrimaryAccount>,
    /**
     *  Returns a list of other accounts
     */
    val otherAccounts: List<OtherAccount>?,
    val institution: Institution,
  )
  
  data class Data(
    val unlinkAccountFundingSource: UnlinkAccountFundingSource,
  ) : Mutation.Data
  
  data class Institution(
    val id: Int,
    val name: String,
    val logo: String,
  )
  
  data class OtherAccount(
    val id: Int?,
  )
  
  data class PrimaryAccount(
    val id: Int?,
  )
  
  data class UnlinkAccountFundingSource(
    val connection: Connection,
  )
  
  override fun adapter(): Adapter<Data> = UnlinkAccountToFundingSourceMutation_ResponseAdapter.Data.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = UnlinkAccountToFundingSourceMutation_VariablesAdapter.toJson(writer,
      customScalarAdapters, this)

  companion object {
    const val OPERATION_ID: String =
        "09e183eccecd24196aa220f590b31af674c1980032556b3e166d40c79ef65087"

    const val OPERATION_NAME: String = "unlinkAccountToFundingSource"

    /**
     * The getter builds the string again on each access. Writing ${'$'} emits a literal dollar
     * sign, so Kotlin does not read $linkAccountRequest as a string template.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "mutation unlinkAccountToFundingSource(${'$'}linkAccountRequest: UnlinkAccountFundingSourceRequest!) { unlinkAccountFundingSource(request: ${'$'}linkAccountRequest) { connection { id expiryDate daysLeft primaryAccounts { id } otherAccounts { id } institution { id name logo } } } }"
  }
}
