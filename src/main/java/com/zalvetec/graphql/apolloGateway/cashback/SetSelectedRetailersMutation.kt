/*
 * Describes the GraphQL mutation that stores a customer's selected cashback merchants and reads
 * back the resulting settings. It takes one required input object. serializeVariables writes that
 * object through the variables adapter, and adapter() parses the reply into Data → Cashback →
 * SetSelectedMerchants. The last of these carries the full Settings fragment. rootField anchors
 * the selection tree on the Mutation type, so the same parsing path used for queries applies here.
 */
package com.zalvetec.graphql.apolloGateway.cashback

import com.zalvetec.graphql.apolloGateway.cashback.adapter.SetSelectedRetailersMutation_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.cashback.adapter.SetSelectedRetailersMutation_VariablesAdapter
import com.zalvetec.graphql.apolloGateway.cashback.fragment.Settings
import com.zalvetec.graphql.apolloGateway.cashback.selections.SetSelectedRetailersMutationSelections
import com.zalvetec.graphql.apolloGateway.type.Mutation
import com.zalvetec.graphql.apolloGateway.type.SetSelectedCashbackMerchantsInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Unlike the search query, the single variable is not wrapped in Optional. It matches the non-null
 * SetSelectedCashbackMerchantsInput! declared in the document, so it is always sent.
 */
public data class SetSelectedRetailersMutation(
  public val input: SetSelectedCashbackMerchantsInput,
) : com.apollographql.apollo3.api.Mutation<SetSelectedRetailersMutation.Data> {
  public override fun document(): String = OPERATION_DOCUMENT

  public override fun id(): String = OPERATION_ID

  public override fun name(): String = OPERATION_NAME

  public override fun adapter(): Adapter<SetSelectedRetailersMutation.Data> =
      SetSelectedRetailersMutation_ResponseAdapter.Data.obj()

  /**
   * Uses Mutation.type as the root type. Pairing these selections with Query.type would describe
   * the wrong root object.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder("data",
      Mutation.type).selections(SetSelectedRetailersMutationSelections.__root).build()

  public override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters): Unit =
      SetSelectedRetailersMutation_VariablesAdapter.toJson(writer, customScalarAdapters,
      this@SetSelectedRetailersMutation)

  /**
   * cashback is non-null here, so callers reach setSelectedMerchants without a null check.
   */
  public data class Data(
    public val cashback: Cashback,
  ) : com.apollographql.apollo3.api.Mutation.Data

  public data class Cashback(
    public val setSelectedMerchants: SetSelectedMerchants,
  )

  /**
   * __typename sits beside the settings fragment spread, as in the document, so the reply keeps
   * the concrete type name together with the parsed Settings.
   */
  public data class SetSelectedMerchants(
    public val __typename: String,
    public val settings: Settings,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "16c46b8ad2520ab5a6c49f80be17de36c27930c2f377c26c3bb8ec8ceae8ecab"

    public const val OPERATION_NAME: String = "setSelectedRetailers"

    /**
     * settings spreads cashbackCategory, cashbackMerchant, monetaryAmount and cashbackLimits.
     * cashbackCategory in turn spreads asset, and cashbackLimits spreads cashbackProductLimit.
     * GraphQL requires every spread fragment to be defined in the document and every defined
     * fragment to be used. Any change to the settings selection therefore has to keep this
     * fragment list, the Settings class and the selections in step.
     */
    public val OPERATION_DOCUMENT: String
      get() = "mutation setSelectedRetailers(${'$'}input: SetSelectedCashbackMerchantsInput!) { cashback { setSelectedMerchants(input: ${'$'}input) { __typename ...settings } } }  fragment asset on Asset { id }  fragment cashbackCategory on Category { localizedName name color { __typename ...asset } icon { __typename ...asset } }  fragment cashbackMerchant on CashbackMerchant { id logoURL name cashbackPercentage }  fragment monetaryAmount on MonetaryAmount { __typename ... on CryptoMonetaryAmount { minorUnits exponent currency } ... on FiatMonetaryAmount { minorUnits exponent currency } ... on PointAmount { minorUnits exponent identifier } }  fragment cashbackProductLimit on CashbackProductLimit { black { __typename ...monetaryAmount } metal { __typename ...monetaryAmount } }  fragment cashbackLimits on CashbackLimits { merchantMonthlyLimit { __typename ...cashbackProductLimit } fairUseTravelMonthlyLimit { __typename ...cashbackProductLimit } travelAnnualLimit { __typename ...cashbackProductLimit } travelCashbackPercentage maxMerchantCashbackPercentage }  fragment settings on CashbackSettings { availableCategories { __typename ...cashbackCategory } isUpgradeNeeded selectedMerchants { __typename ...cashbackMerchant } selections { current total } earned { __typename ...monetaryAmount } period { startDate renewalDate } limits { __typename ...cashbackLimits } }"
  }
}
