/*
 * Declares a GraphQL query with no variables for the wallet view, built on the Apollo Kotlin
 * runtime. The server response is parsed by the response adapter into the nested Data tree of
 * immutable data classes below, whose shape mirrors the selection set in OPERATION_DOCUMENT.
 * rootField describes the same selections as compiled metadata starting at the "data" root. Every
 * instance compares equal, because nothing distinguishes one instance from another.
 */
package com.zalvetec.graphql.clientOrchestrator

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.zalvetec.graphql.clientOrchestrator.adapter.WalletViewQuery_ResponseAdapter
import com.zalvetec.graphql.clientOrchestrator.selections.WalletViewQuerySelections
import com.zalvetec.graphql.clientOrchestrator.type.AccentColor
import com.zalvetec.graphql.clientOrchestrator.type.DirectCreditState
import com.zalvetec.graphql.clientOrchestrator.type.FaafsStatus
import com.zalvetec.graphql.clientOrchestrator.type.IconType
import com.zalvetec.graphql.clientOrchestrator.type.Query

class WalletViewQuery : com.apollographql.apollo3.api.Query<WalletViewQuery.Data> {
  data class Data(
    val walletView: WalletView?,
  ) : com.apollographql.apollo3.api.Query.Data

  data class WalletView(
    val walletItemList: List<WalletItemList>,
  )

  /**
   * Nullable properties mark fields the response may leave null. directCreditBalances can be null
   * as a whole and can also contain null entries, so callers must check both levels.
   */
  data class WalletItemList(
    val id: String,
    val type: String,
    val nickname: String,
    val verification: Verification,
    val imageURL: String,
    val spent: Spent,
    val defaultCurrency: String,
    val details: Details?,
    val balance: Balance?,
    val directCreditBalances: List<DirectCreditBalance?>?,
    val userSelected: Boolean,
    val removed: Boolean,
    val topup: Topup?,
    val sendEmailReceipts: Boolean,
    val directCreditFundingSourceState: DirectCreditFundingSourceState?,
    val bannerType: BannerType?,
    val faafsState: FaafsState?,
  )

  data class Verification(
    val status: String,
    val method: String,
  )

  data class Spent(
    val month: Month,
  )

  data class Details(
    val fundingSourceID: String,
    val nameOnCard: String,
    val issuerName: String,
    val firstSix: String,
    val lastFour: String,
    val expiry: Expiry,
  )

  /**
   * Balance, Month and Balance1 have identical fields but are separate classes, one per selection
   * path, so values of one cannot be assigned to another without copying.
   */
  data class Balance(
    val minorUnits: Int,
    val currency: String,
    val exponent: Int,
  )

  data class DirectCreditBalance(
    val type: String,
    val amount: Amount,
    val date: String?,
    val description: String,
  )

  data class Topup(
    val enabled: Boolean,
  )

  data class DirectCreditFundingSourceState(
    val state: DirectCreditState,
    val balance: Balance1?,
    val dueDate: String?,
  )

  data class BannerType(
    val title: String,
    val message: String,
    val accentColor: AccentColor,
    val action: String,
    val icon: IconType,
  )

  data class FaafsState(
    val status: FaafsStatus,
  )

  data class Month(
    val minorUnits: Int,
    val currency: String,
    val exponent: Int,
  )

  data class Expiry(
    val year: Int,
    val month: Int,
  )

  /**
   * Used only by DirectCreditFundingSourceState.balance, which is separate from the item-level
   * Balance type.
   */
  data class Balance1(
    val minorUnits: Int,
    val currency: String,
    val exponent: Int,
  )

  data class Amount(
    val currency: String,
    val exponent: Int,
    val minorUnits: Int,
  )

  companion object {
    // The getter returns the same literal on every access. Its selection set must stay in step
    // with the data classes, the response adapter and OPERATION_ID, or parsing and id lookup will
    // disagree with the text.
    val OPERATION_DOCUMENT: String
      get() = "query walletView { walletView { walletItemList { id type nickname verification { status method } imageURL spent { month { minorUnits currency exponent } } defaultCurrency details { fundingSourceID nameOnCard issuerName firstSix lastFour expiry { year month } } balance { minorUnits currency exponent } directCreditBalances { type amount { currency exponent minorUnits } date description } userSelected removed topup { enabled } sendEmailReceipts directCreditFundingSourceState { state balance { minorUnits currency exponent } dueDate } bannerType { title message accentColor action icon } faafsState { status } } } }"

    const val OPERATION_ID: String = "583049a4672286a51fc87ff8daac0a33dd7f7dab7044b0297b4cf377ae205f86"

    const val OPERATION_NAME: String = "walletView"
  }

  /**
   * Class-based equality is enough because the query carries no variables. hashCode below uses the
   * class for the same reason, keeping it consistent with equals.
   */
  override fun equals(other: Any?): Boolean = other != null && other.javaClass == WalletViewQuery::class.java

  override fun hashCode(): Int = WalletViewQuery::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Nothing is written, because the document declares no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // This operation has no variables.
  }

  /**
   * obj() adapts the Data adapter to read and write the response's JSON object.
   */
  override fun adapter(): Adapter<Data> = WalletViewQuery_ResponseAdapter.Data.obj()

  /**
   * Builds the root "data" field of the Query type, with the generated root selections as its
   * children.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
          name = "data",
          type = Query.type
        ).selections(WalletViewQuerySelections.__root).build()
}
