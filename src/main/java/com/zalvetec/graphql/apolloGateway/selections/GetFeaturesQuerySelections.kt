/*
 * Describes the field tree the GetFeatures query reads for one customer: the customer's market
 * plus a features object with nested groups of flags, and an inline fragment that merges in the
 * payment-method selections kept in PaymentMethodsSelections. Each private list is the child
 * selection of one field, and __root ties them together under customer(accountID). Properties of a
 * Kotlin object are initialised top to bottom, so the leaf lists come first and __features appears
 * only after every list it references; moving a list below its user would leave a null inside the
 * tree.
 */
package com.zalvetec.graphql.apolloGateway.selections

import com.zalvetec.graphql.apolloGateway.fundingSource.fragment.selections.PaymentMethodsSelections
import com.zalvetec.graphql.apolloGateway.type.CurveCardFeatures
import com.zalvetec.graphql.apolloGateway.type.Customer
import com.zalvetec.graphql.apolloGateway.type.DiscoverCurveFeatures
import com.zalvetec.graphql.apolloGateway.type.Features
import com.zalvetec.graphql.apolloGateway.type.FundingCardFeatures
import com.zalvetec.graphql.apolloGateway.type.GraphQLBoolean
import com.zalvetec.graphql.apolloGateway.type.GraphQLString
import com.zalvetec.graphql.apolloGateway.type.Market
import com.zalvetec.graphql.apolloGateway.type.MastercardFeatures
import com.zalvetec.graphql.apolloGateway.type.OpenBankingFeatures
import com.zalvetec.graphql.apolloGateway.type.SettingsFeatures
import com.zalvetec.graphql.apolloGateway.type.Share
import com.zalvetec.graphql.apolloGateway.type.ShareReferralFeatures

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

/**
 * Compiled selection set of the GetFeatures query.
 */
public object GetFeaturesQuerySelections {
  private val __mastercard: List<CompiledSelection> = listOf(
        CompiledField.Builder("benefits", GraphQLBoolean.type.notNull()).build(), 
        CompiledField.Builder("benefitsLink", GraphQLString.type.notNull()).build()
   )

  /**
   * mastercard is the only nested object among the curveCard fields, so its sub-selection
   * __mastercard has to be built before this list.
   */
  private val __curveCard: List<CompiledSelection> = listOf(
        CompiledField.Builder("viewAccountLimits", GraphQLBoolean.type.notNull()).build(), 
        CompiledField.Builder("viewPin", GraphQLBoolean.type.notNull()).build(), 
        CompiledField.Builder("curveFronted", GraphQLBoolean.type.notNull()).build(), 
        CompiledField.Builder("mastercard", MastercardFeatures.type.notNull()).selections(__mastercard).build()
   )

  /**
   * Each one-field list from here down to __shareCurve backs a single feature group in __features;
   * all their fields are marked notNull, so the response is expected to carry every one of them.
   */
  private val __openBanking: List<CompiledSelection> = listOf(CompiledField.Builder("enabled",
          GraphQLBoolean.type.notNull()).build())

  private val __settings: List<CompiledSelection> = listOf(CompiledField.Builder("community",
          GraphQLBoolean.type.notNull()).build())

  private val __fundingCard: List<CompiledSelection> = listOf(CompiledField.Builder("displayCurrency",
          GraphQLBoolean.type.notNull()).build())

  private val __discoverCurve: List<CompiledSelection> = listOf(CompiledField.Builder("discoverCurveEnabled",
          GraphQLBoolean.type.notNull()).build())

  private val __shareCurve: List<CompiledSelection> = listOf(CompiledField.Builder("shareType",
          Share.type.notNull()).build())

  /**
   * __typename is requested so the concrete type of features is known, which is what the
   * fragment's type condition Features is checked against. That condition names the same type as
   * this field, so the PaymentMethodsSelections fields apply to every features object and are
   * merged beside the fields listed here.
   */
  private val __features: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(), 
        CompiledField.Builder("curveCard", CurveCardFeatures.type.notNull()).selections(__curveCard).build(), 
        CompiledField.Builder("openBanking", OpenBankingFeatures.type.notNull()).selections(__openBanking).build(), 
        CompiledField.Builder("settings", SettingsFeatures.type.notNull()).selections(__settings).build(),
        CompiledField.Builder("fundingCard", FundingCardFeatures.type.notNull()).selections(__fundingCard).build(),
        CompiledField.Builder("discoverCurve", DiscoverCurveFeatures.type.notNull()).selections(__discoverCurve).build(),
        CompiledField.Builder("shareCurve", ShareReferralFeatures.type.notNull()).selections(__shareCurve).build(), 
         CompiledFragment.Builder("Features", listOf("Features")).selections(PaymentMethodsSelections.__root).build()
  )

  /**
   * market is selected with no sub-selection, while features carries the whole tree built above.
   */
  private val __customer: List<CompiledSelection> = listOf(
        CompiledField.Builder("market", Market.type.notNull()).build(), 
        CompiledField.Builder("features", Features.type.notNull()).selections(__features).build()
   )

  /**
   * customer is nullable, so a response with customer set to null ends the tree here; accountID is
   * bound to the query's accountID variable.
   */
  public val __root: List<CompiledSelection> = listOf(CompiledField.Builder("customer",
          Customer.type).arguments(listOf(CompiledArgument.Builder("accountID", CompiledVariable("accountID")).build())).selections(__customer).build())
}
