/*
 * Defines a GraphQL query with no variables that asks for the id and nickname of every item in the
 * wallet view. The Apollo runtime sends the text from document() along with its id and name. It
 * turns the JSON reply into Data through adapter() and uses rootField() to learn which fields were
 * selected.
 */
package com.zalvetec.graphql.clientOrchestrator

import com.zalvetec.graphql.clientOrchestrator.adapter.WalletCardNicknameQuery_ResponseAdapter
import com.zalvetec.graphql.clientOrchestrator.selections.WalletCardNicknameQuerySelections
import com.zalvetec.graphql.clientOrchestrator.type.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class WalletCardNicknameQuery(
) : com.apollographql.apollo3.api.Query<WalletCardNicknameQuery.Data> {
  /**
   * Parsing is handed to the Data object adapter, which builds the nested classes below from the
   * response JSON.
   */
  override fun adapter(): Adapter<Data> = WalletCardNicknameQuery_ResponseAdapter.Data.obj()

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Query.type
  )
  .selections(WalletCardNicknameQuerySelections.__root)
  .build()

  // This operation has no variables to write
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  /**
   * The query has no variables or fields, so every instance asks the same thing and any two
   * instances are equal.
   */
  override fun equals(other: Any?): Boolean = other is WalletCardNicknameQuery

  /**
   * Hashing the class keeps hashCode consistent with equals, because all instances return the same
   * value.
   */
  override fun hashCode(): Int = WalletCardNicknameQuery::class.hashCode()

  data class Data(
    val walletView: WalletView?,
  ) : com.apollographql.apollo3.api.Query.Data

  data class WalletView(
    val walletItemList: List<WalletItemList>,
  )

  data class WalletItemList(
    val id: String,
    val nickname: String,
  )

  companion object {
    const val OPERATION_ID: String =
        "819b6e89625b9e26965b0f48c1bc2b8df36d2ca09fb01721586009ad6a01e5b1"

    val OPERATION_DOCUMENT: String
      get() = "query walletCardNickname { walletView { walletItemList { id nickname } } }"

    const val OPERATION_NAME: String = "walletCardNickname"
  }
}
