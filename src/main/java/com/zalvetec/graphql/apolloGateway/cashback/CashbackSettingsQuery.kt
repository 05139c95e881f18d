/*
 * Defines the cashback settings query for the Apollo client: it takes an optional accountID and
 * supplies the operation's id, text and name. It writes variables through the variables adapter
 * and reads the response through the response adapter into the nested Data classes. rootField()
 * hands Apollo the selection tree from CashbackSettingsQuerySelections under a data field of the
 * Query type. The data classes follow the query's shape (customer, then cashback, then settings),
 * and the fields of settings come from the settings fragment.
 */
package com.zalvetec.graphql.apolloGateway.cashback

import com.zalvetec.graphql.apolloGateway.cashback.adapter.CashbackSettingsQuery_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.cashback.adapter.CashbackSettingsQuery_VariablesAdapter
import com.zalvetec.graphql.apolloGateway.cashback.selections.CashbackSettingsQuerySelections
import com.zalvetec.graphql.apolloGateway.type.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * fetch customer cashback settings
 */
data class CashbackSettingsQuery(
  val accountID: Optional<String?> = Optional.Absent
) : com.apollographql.apollo3.api.Query<CashbackSettingsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes accountID into the request's variables JSON. Apollo's Optional separates an unset value
   * (Absent, the default) from an explicit null (Present(null)).
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters)
      : Unit = CashbackSettingsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<Data> =
      CashbackSettingsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Query.type
  )
  .selections(CashbackSettingsQuerySelections.__root).build()

  /**
   * customer is nullable because the query's customer field is. Below it, cashback and its four
   * fields are all required.
   */
  data class Data(
    val customer: Customer?
  ) : com.apollographql.apollo3.api.Query.Data

  data class Customer(
    val cashback: Cashback
  )

  data class Cashback(
    val termsURL: String,
    val minimumUpgradeTier: Int,
    val durationDays: Int,
    val settings: Settings
  )

  /**
   * Keeps __typename next to the settings fragment's data, since the query spreads ...settings
   * beside __typename inside the settings field.
   */
  data class Settings(
    val __typename: String,
    val settings: com.zalvetec.graphql.apolloGateway.cashback.fragment.Settings
  )

  companion object {
    const val OPERATION_ID: String =
        "d2cd56ab777b0646ef0a8a5ed7f62425b0058c68d291143a2ae43d778f7c0c8e"

    /**
     * ${'$'} puts a literal dollar sign into the string so that $accountID is not read as a Kotlin
     * template. The text carries every fragment that the settings fragment uses, down to asset and
     * monetaryAmount.
     */
    val OPERATION_DOCUMENT: String =
        "query cashbackSettings(${'$'}accountID: String) { customer(accountID: ${'$'}accountID) { cashback { termsURL minimumUpgradeTier durationDays settings { __typename ...settings } } } }  fragment asset on Asset { id }  fragment cashbackCategory on Category { localizedName name color { __typename ...asset } icon { __typename ...asset } }  fragment cashbackMerchant on CashbackMerchant { id logoURL name cashbackPercentage }  fragment monetaryAmount on MonetaryAmount { __typename ... on CryptoMonetaryAmount { minorUnits exponent currency } ... on FiatMonetaryAmount { minorUnits exponent currency } ... on PointAmount { minorUnits exponent identifier } }  fragment cashbackProductLimit on CashbackProductLimit { black { __typename ...monetaryAmount } metal { __typename ...monetaryAmount } }  fragment cashbackLimits on CashbackLimits { merchantMonthlyLimit { __typename ...cashbackProductLimit } fairUseTravelMonthlyLimit { __typename ...cashbackProductLimit } travelAnnualLimit { __typename ...cashbackProductLimit } travelCashbackPercentage maxMerchantCashbackPercentage }  fragment settings on CashbackSettings { availableCategories { __typename ...cashbackCategory } isUpgradeNeeded selectedMerchants { __typename ...cashbackMerchant } selections { current total } earned { __typename ...monetaryAmount } period { startDate renewalDate } limits { __typename ...cashbackLimits } }"

    const val OPERATION_NAME: String = "cashbackSettings"
  }
}
