/*
 * Defines a GraphQL query with no variables that fetches the wallet items offered for selection.
 * Each item comes with its type, image, verification, optional card details and removed flag. The
 * Apollo runtime sends document() with id() and name(), parses the reply into Data through
 * adapter(), and reads field selections from rootField(). The nested data classes mirror the query
 * text field for field.
 */
package com.zalvetec.graphql.clientOrchestrator

import com.zalvetec.graphql.clientOrchestrator.adapter.WalletCardToSelectQuery_ResponseAdapter
import com.zalvetec.graphql.clientOrchestrator.selections.WalletCardToSelectQuerySelections
import com.zalvetec.graphql.clientOrchestrator.type.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class WalletCardToSelectQuery(
) : com.apollographql.apollo3.api.Query<WalletCardToSelectQuery.Data> {
  override fun adapter(): Adapter<Data> = WalletCardToSelectQuery_ResponseAdapter.Data.obj()

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Query.type
  )
  .selections(WalletCardToSelectQuerySelections.__root)
  .build()

  // This operation has no variables to write
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  /**
   * The query carries no state, so any two instances are equal, and hashCode below returns a
   * matching shared value.
   */
  override fun equals(other: Any?): Boolean = other is WalletCardToSelectQuery

  override fun hashCode(): Int = WalletCardToSelectQuery::class.hashCode()

  /**
   * walletView may come back null, so callers must check it before reading walletItemList; the
   * list itself is typed non-null.
   */
  data class Data(
    val walletView: WalletView?,
  ) : com.apollographql.apollo3.api.Query.Data

  data class WalletView(
    val walletItemList: List<WalletItemList>,
  )

  /**
   * An item in the wallet
   */
  data class WalletItemList(
    val id: String,
    val nickname: String,
    val type: String,
    val imageURL: String,
    val verification: Verification,
    val details: Details?,
    /**
     * Indicates if this wallet item has been removed
     */
    val removed: Boolean,
  )

  data class Verification(
    val status: String,
    val method: String,
  )

  /**
   * Wallet item details
   */
  data class Details(
    val fundingSourceID: String,
    val nameOnCard: String,
    val issuerName: String,
    val firstSix: String,
    val lastFour: String,
    val expiry: Expiry,
  )

  /**
   * Expiry arrives as separate numeric year and month values, so any display format is left to
   * callers.
   */
  data class Expiry(
    val year: Int,
    val month: Int,
  )

  companion object {
    const val OPERATION_ID: String =
        "0cd55fa12f1db2785de5a3b3260478b2b1e35dbe9816d3c8c5783219441ceaec"

    /**
     * Each get returns the same literal, and its field order matches the data class properties
     * above.
     */
    val OPERATION_DOCUMENT: String
      get() = "query walletCardToSelect { walletView { walletItemList { id nickname type imageURL verification { status method } details { fundingSourceID nameOnCard issuerName firstSix lastFour expiry { year month } } removed } } }"

    const val OPERATION_NAME: String = "walletCardToSelect"
  }
}
