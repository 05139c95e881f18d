/*
 * Models the GraphQL "wallet" query, which takes an optional account id and a flag that decides
 * whether PayPal fields are requested. The query object returns its fixed id, name and document
 * text, builds its root field from WalletQuerySelections, and hands variable writing and response
 * reading to the two generated adapters. The nested data classes mirror the selection tree: Data
 * holds one Wallet, the Wallet holds a list of WalletItem, and each item carries the shared base
 * fragment plus one nullable holder per inline type fragment.
 */
package com.zalvetec.graphql.apolloGateway.wallet

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.zalvetec.graphql.apolloGateway.fragment.MonetaryAmount
import com.zalvetec.graphql.apolloGateway.type.LegacyWalletItemType
import com.zalvetec.graphql.apolloGateway.type.Query
import com.zalvetec.graphql.apolloGateway.wallet.adapter.WalletQuery_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.wallet.adapter.WalletQuery_VariablesAdapter
import com.zalvetec.graphql.apolloGateway.wallet.fragment.BaseWalletItem
import com.zalvetec.graphql.apolloGateway.wallet.selections.WalletQuerySelections

/**
 * The two properties are the query's variables, and together they are the query's identity in
 * equals and hashCode.
 */
data class WalletQuery(
  val accountId: Optional<String?> = Optional.Absent,
  val includePayPal: Boolean,
) : com.apollographql.apollo3.api.Query<WalletQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Names the root "data" with type Query and attaches the root selections, so the response is
   * read starting at the top-level selection set.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder(
          name = "data",
          type = Query.type
      )
      .selections(WalletQuerySelections.__root)
      .build()

  /**
   * Parsing is delegated entirely to the response adapter, wrapped by obj() as an object adapter
   * for Data.
   */
  override fun adapter(): Adapter<Data> = WalletQuery_ResponseAdapter.Data.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = WalletQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  /**
   * Compares both variables, so two queries with the same account id and flag are equal even when
   * they are different instances.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    return other is WalletQuery && accountId ==
        other.accountId && includePayPal == other.includePayPal
  }

  /**
   * Combines the two fields with the multiplier 31. For example, with includePayPal = true, the
   * JVM Boolean hash is 1231, so the result is accountId.hashCode() * 31 + 1231.
   */
  override fun hashCode(): Int {
    var result = accountId.hashCode()
    result = result * 31 + includePayPal.hashCode()
    return result
  }

  data class Data(
    val wallet: Wallet,
  ) : com.apollographql.apollo3.api.Query.Data

  data class Wallet(
    val walletItems: List<WalletItem>,
  )

  /**
   * baseWalletItem is never null, so every item carries the base fragment fields. The two on*
   * holders are nullable because the document applies their inline fragments only to
   * LegacyWalletItem or PayPalWalletItem. The PayPal fragment is also requested only when
   * includePayPal is true.
   */
  data class WalletItem(
    val __typename: String,
    val onLegacyWalletItem: OnLegacyWalletItem?,
    val onPayPalWalletItem: OnPayPalWalletItem?,
    val baseWalletItem: BaseWalletItem,
  )

  data class OnLegacyWalletItem(
    val type: LegacyWalletItemType,
    val balance: Balance?,
    val directCreditBalances: List<DirectCreditBalance>,
    val cardDetails: CardDetails?,
    val defaultCurrency: String,
    val directCreditState: DirectCreditState?,
    val expenditure: Expenditure?,
    val flexState: FlexState?,
    val supportedCurrencies: List<String>,
    val verification: Verification,
  )

  data class Balance(
    val __typename: String,
    val monetaryAmount: MonetaryAmount,
  )

  data class DirectCreditBalance(
    val amount: Amount,
    val date: String?,
    val description: String,
    val type: String,
  )

  data class Amount(
    val __typename: String,
    val monetaryAmount: MonetaryAmount,
  )

  data class CardDetails(
    val __typename: String,
    val cardDetails: com.zalvetec.graphql.apolloGateway.wallet.fragment.CardDetails,
  )

  /**
   * Reuses the schema's DirectCreditState enum through its full package path, because this class
   * has the same simple name.
   */
  data class DirectCreditState(
    val balance: Balance1?,
    val dueDate: String?,
    val state: com.zalvetec.graphql.apolloGateway.type.DirectCreditState,
  )

  /**
   * Has the same shape as Balance but is a separate class, because it mirrors the balance under
   * directCreditState rather than the one directly on the legacy item.
   */
  data class Balance1(
    val __typename: String,
    val monetaryAmount: MonetaryAmount,
  )

  data class Expenditure(
    val month: Month,
  )

  data class Month(
    val __typename: String,
    val monetaryAmount: MonetaryAmount,
  )

  data class FlexState(
    val status: com.zalvetec.graphql.apolloGateway.type.FlexState?,
  )

  data class Verification(
    val __typename: String,
    val verification: com.zalvetec.graphql.apolloGateway.fragment.Verification,
  )

  data class OnPayPalWalletItem(
    val defaultCurrency: String,
    val email: String,
  )

  /**
   * In the document text, each ${'$'} renders a literal dollar sign, so that GraphQL variable
   * names are not read as Kotlin string templates.
   */
  companion object {
    const val OPERATION_ID: String =
        "ba9588b80775dba680b3a24ba35b6bcede4825246ae04a3704750d9e4ba0be62"

    const val OPERATION_NAME: String = "wallet"

    /**
     * Minified GraphQL document of the query together with all fragments it uses.
     */
    val OPERATION_DOCUMENT: String
      get() = "query wallet(${'$'}accountId: String, ${'$'}includePayPal: Boolean!) { wallet(accountID: ${'$'}accountId) { walletItems { __typename ...baseWalletItem ... on LegacyWalletItem { type balance { __typename ...monetaryAmount } directCreditBalances { amount { __typename ...monetaryAmount } date description type } cardDetails { __typename ...cardDetails } defaultCurrency directCreditState { balance { __typename ...monetaryAmount } dueDate state } expenditure { month { __typename ...monetaryAmount } } flexState { status } supportedCurrencies verification { __typename ...verification } } ... on PayPalWalletItem @include(if: ${'$'}includePayPal) { defaultCurrency email } } } }  fragment baseWalletItem on BaseWalletItem { id accountID bannerType { accentColour action icon title message } imageURL isRemoved isSelected nickname isEmailReceiptEnabled }  fragment monetaryAmount on MonetaryAmount { __typename ... on CryptoMonetaryAmount { minorUnits exponent currency } ... on FiatMonetaryAmount { minorUnits exponent currency } ... on PointAmount { minorUnits exponent identifier } }  fragment monthYear on MonthYear { month year }  fragment cardDetails on FundingSourceDetails { expiry { __typename ...monthYear } firstSix fundingSourceId lastFour nameOnCard type scheme }  fragment verification on Verification { method status }"
  }
}
