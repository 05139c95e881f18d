/*
 * Holds cashback settings as immutable data that Apollo can return as fragment data. Each nested
 * class mirrors one sub-object, and most of them pair its __typename with one nested type.
 */
package com.zalvetec.graphql.apolloGateway.cashback.fragment

import com.zalvetec.graphql.apolloGateway.fragment.MonetaryAmount
import com.apollographql.apollo3.api.Fragment

data class Settings(
  val availableCategories: List<AvailableCategory>,
  val isUpgradeNeeded: Boolean,
  val selectedMerchants: List<SelectedMerchant>,
  val selections: Selections,
  val earned: Earned,
  val period: Period?,
  val limits: Limits,
) : Fragment.Data {
  data class AvailableCategory(
    val __typename: String,
    val cashbackCategory: CashbackCategory,
  )

  data class SelectedMerchant(
    val __typename: String,
    val cashbackMerchant: CashbackMerchant,
  )

  /**
   * Unlike most of its sibling classes, this one has no __typename and holds only two plain Int
   * counts.
   */
  data class Selections(
    val current: Int,
    val total: Int,
  )

  data class Earned(
    val __typename: String,
    val monetaryAmount: MonetaryAmount,
  )

  data class Period(
    val startDate: String,
    val renewalDate: String,
  )

  data class Limits(
    val __typename: String,
    val cashbackLimits: CashbackLimits,
  )
}
