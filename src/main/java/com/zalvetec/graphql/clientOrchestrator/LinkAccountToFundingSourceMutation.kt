/*
 * Defines one GraphQL mutation that sends a single LinkAccountFundingSourceRequest and returns the
 * linked connection with its accounts and institution. The client takes the operation text, name
 * and id from the companion constants. It writes the request variable through the variables
 * adapter and parses the reply into the nested Data classes through the response adapter.
 * rootField attaches the generated selections to the Mutation type, so the response is read with
 * the same shape the document asks for.
 */
package com.zalvetec.graphql.clientOrchestrator

import com.zalvetec.graphql.clientOrchestrator.adapter.LinkAccountToFundingSourceMutation_ResponseAdapter
import com.zalvetec.graphql.clientOrchestrator.adapter.LinkAccountToFundingSourceMutation_VariablesAdapter
import com.zalvetec.graphql.clientOrchestrator.selections.LinkAccountToFundingSourceMutationSelections
import com.zalvetec.graphql.clientOrchestrator.type.LinkAccountFundingSourceRequest
import com.zalvetec.graphql.clientOrchestrator.type.Mutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class LinkAccountToFundingSourceMutation(
    val linkAccountRequest: LinkAccountFundingSourceRequest,
) : com.apollographql.apollo3.api.Mutation<LinkAccountToFundingSourceMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes linkAccountRequest as the $linkAccountRequest variable; the document marks it non-null
   * with !, which is why the property has a non-nullable type.
   */
  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters): Unit =
      LinkAccountToFundingSourceMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  /**
   * Parses the response into Data, starting at linkAccountFundingSource; the Kotlin nullability of
   * each class below matches the field it maps.
   */
  override fun adapter(): Adapter<Data> = LinkAccountToFundingSourceMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data",
      Mutation.type)
      .selections(LinkAccountToFundingSourceMutationSelections.__root)
      .build()

  data class Data(
    val linkAccountFundingSource: LinkAccountFundingSource,
  ) : com.apollographql.apollo3.api.Mutation.Data

  data class LinkAccountFundingSource(
    val connection: Connection,
  )

  /**
   * otherAccounts may be null as a whole, while primaryAccounts is always a list; the ids inside
   * both lists may still be null.
   */
  data class Connection(
    val id: Int,
    val expiryDate: String,
    val daysLeft: Int,
    val primaryAccounts: List<PrimaryAccount>,
    val otherAccounts: List<OtherAccount>?,
    val institution: Institution,
  )

  data class PrimaryAccount(
    val id: Int?,
  )

  data class OtherAccount(
    val id: Int?,
  )

  data class Institution(
    val id: Int,
    val name: String,
    val logo: String,
  )

  companion object {
    const val OPERATION_ID: String =
        "9e04f15ac8588357311704315e4643186daf5a614c38a8086f728b7c44be4023"

    /**
     * The field order here (id, expiryDate, daysLeft, primaryAccounts, otherAccounts, institution)
     * is the same as in the Connection class, and each nested selection maps to one of the data
     * classes above.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation linkAccountToFundingSource(\$linkAccountRequest: LinkAccountFundingSourceRequest!) { linkAccountFundingSource(request: \$linkAccountRequest) { connection { id expiryDate daysLeft primaryAccounts { id } otherAccounts { id } institution { id name logo } } } }"

    const val OPERATION_NAME: String = "linkAccountToFundingSource"
  }
}
