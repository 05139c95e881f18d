package com.zalvetec.graphql.apolloGateway.cashback.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.zalvetec.graphql.apolloGateway.fragment.selections.monetaryAmountSelections
import com.zalvetec.graphql.apolloGateway.type.Asset
import com.zalvetec.graphql.apolloGateway.type.CashbackLimits
import com.zalvetec.graphql.apolloGateway.type.CashbackMerchant
import com.zalvetec.graphql.apolloGateway.type.CashbackPeriod
import com.zalvetec.graphql.apolloGateway.type.CashbackProductLimit
import com.zalvetec.graphql.apolloGateway.type.Category
import com.zalvetec.graphql.apolloGateway.type.GraphQLBoolean
import com.zalvetec.graphql.apolloGateway.type.GraphQLFloat
import com.zalvetec.graphql.apolloGateway.type.GraphQLInt
import com.zalvetec.graphql.apolloGateway.type.GraphQLString
import com.zalvetec.graphql.apolloGateway.type.MonetaryAmount
import com.zalvetec.graphql.apolloGateway.type.SelectionSettings

/**
 * fragment settings on CashbackSettings, with the fragments it spreads (cashbackCategory, asset,
 * cashbackMerchant, monetaryAmount, cashbackLimits, cashbackProductLimit) as in the documents of
 * CashbackSettingsQuery and SetSelectedRetailersMutation.
 */
object settingsSelections {
  private val monetaryAmountTypes = listOf("CryptoMonetaryAmount", "FiatMonetaryAmount", "PointAmount")

  private fun typename(): CompiledSelection =
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build()

  private fun spread(typeCondition: String, possibleTypes: List<String>, selections: List<CompiledSelection>) =
    CompiledFragment.Builder(typeCondition, possibleTypes).selections(selections).build()

  private val __asset: List<CompiledSelection> = listOf(
    typename(),
    spread("Asset", listOf("Asset"), listOf(CompiledField.Builder("id", GraphQLString.type.notNull()).build()))
  )

  private val __cashbackCategory: List<CompiledSelection> = listOf(
    CompiledField.Builder("localizedName", GraphQLString.type).build(),
    CompiledField.Builder("name", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("color", Asset.type).selections(__asset).build(),
    CompiledField.Builder("icon", Asset.type).selections(__asset).build()
  )

  private val __monetaryAmount: List<CompiledSelection> = listOf(
    typename(),
    spread("MonetaryAmount", monetaryAmountTypes, monetaryAmountSelections.__root)
  )

  private val __cashbackProductLimit: List<CompiledSelection> = listOf(
    typename(),
    spread("CashbackProductLimit", listOf("CashbackProductLimit"), listOf(
      CompiledField.Builder("black", MonetaryAmount.type).selections(__monetaryAmount).build(),
      CompiledField.Builder("metal", MonetaryAmount.type).selections(__monetaryAmount).build()
    ))
  )

  private val __cashbackLimits: List<CompiledSelection> = listOf(
    CompiledField.Builder("merchantMonthlyLimit", CashbackProductLimit.type.notNull()).selections(__cashbackProductLimit).build(),
    CompiledField.Builder("fairUseTravelMonthlyLimit", CashbackProductLimit.type.notNull()).selections(__cashbackProductLimit).build(),
    CompiledField.Builder("travelAnnualLimit", CashbackProductLimit.type.notNull()).selections(__cashbackProductLimit).build(),
    CompiledField.Builder("travelCashbackPercentage", GraphQLFloat.type.notNull()).build(),
    CompiledField.Builder("maxMerchantCashbackPercentage", GraphQLFloat.type.notNull()).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("availableCategories", Category.type.notNull().list().notNull())
      .selections(listOf(typename(), spread("Category", listOf("Category"), __cashbackCategory))).build(),
    CompiledField.Builder("isUpgradeNeeded", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("selectedMerchants", CashbackMerchant.type.notNull().list().notNull())
      .selections(listOf(typename(), spread("CashbackMerchant", listOf("CashbackMerchant"), cashbackMerchantSelections.__root))).build(),
    CompiledField.Builder("selections", SelectionSettings.type.notNull()).selections(listOf(
      CompiledField.Builder("current", GraphQLInt.type.notNull()).build(),
      CompiledField.Builder("total", GraphQLInt.type.notNull()).build()
    )).build(),
    CompiledField.Builder("earned", MonetaryAmount.type.notNull()).selections(__monetaryAmount).build(),
    CompiledField.Builder("period", CashbackPeriod.type).selections(listOf(
      CompiledField.Builder("startDate", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("renewalDate", GraphQLString.type.notNull()).build()
    )).build(),
    CompiledField.Builder("limits", CashbackLimits.type.notNull()).selections(__cashbackLimits).build()
  )
}
