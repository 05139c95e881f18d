package com.zalvetec.graphql.clientOrchestrator

import com.zalvetec.graphql.clientOrchestrator.adapter.UnlinkAccountToFundingSourceMutation_ResponseAdapter
import com.zalvetec.graphql.clientOrchestrator.adapter.UnlinkAccountToFundingSourceMutation_VariablesAdapter
import com.zalvetec.graphql.clientOrchestrator.selections.UnlinkAccountToFundingSourceMutationSelections
import com.zalvetec.graphql.clientOrchestrator.type.UnlinkAccountFundingSourceRequest
import ra.b_2
import ra.d
import ra.m0_2
import ra.p_2
import ra.y
import va.g_2

/**
 * The property name linkAccountRequest matches the `$linkAccountRequest` variable declared in
 * OPERATION_DOCUMENT, and serializeVariables writes the variables from this instance.
 */
data class UnlinkAccountToFundingSourceMutation(
  val linkAccountRequest: UnlinkAccountFundingSourceRequest,
) : m0_2<UnlinkAccountToFundingSourceMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun rootField(): p_2 = p_2.a_2(
      name="data",
      type= com.zalvetec.graphql.clientOrchestrator.type.Mutation.type
  )
  .e(UnlinkAccountToFundingSourceMutationSelections.__root)
  .c()
  
  /**
   * Nullability follows the selection: otherAccounts may be null while primaryAccounts may not,
   * and each account id may be null.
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
  ) : m0_2.a_2
  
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
  
  override fun adapter(): b_2<Data> = UnlinkAccountToFundingSourceMutation_ResponseAdapter.Data.d()

  override fun serializeVariables(writer: g_2, customScalarAdapters: y):
      Unit = UnlinkAccountToFundingSourceMutation_VariablesAdapter.toJson(writer,
      customScalarAdapters, this)

  companion object {
    const val OPERATION_ID: String =
        "09e183eccecd24196aa220f590b31af674c1980032556b3e166d40c79ef65087"

    const val OPERATION_NAME: String = "unlinkAccountToFundingSource"

    /**
     * The `${'$'}` pieces produce a literal dollar sign, so `$linkAccountRequest` is sent as a
     * GraphQL variable instead of being read as a Kotlin string template.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "mutation unlinkAccountToFundingSource(${'$'}linkAccountRequest: UnlinkAccountFundingSourceRequest!) { unlinkAccountFundingSource(request: ${'$'}linkAccountRequest) { connection { id expiryDate daysLeft primaryAccounts { id } otherAccounts { id } institution { id name logo } } } }"
  }
}
