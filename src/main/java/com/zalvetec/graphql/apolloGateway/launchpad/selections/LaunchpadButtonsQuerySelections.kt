/*
 * Lays out the field tree a launchpad buttons query selects, following the same path as the
 * banners query but ending in the buttons list. Each button carries __typename and four fragments,
 * for TrackCardDeliveryBanner, LaunchpadButton, LaunchpadCard and ActivateCardBanner, each listing
 * one possible type. An item's __typename decides which single fragment's fields apply. There is
 * no XPayCardBanner case here, so such an item yields only __typename, and accountId is the only
 * variable used.
 */
package com.zalvetec.graphql.apolloGateway.launchpad.selections

import com.zalvetec.graphql.apolloGateway.launchpad.fragment.selections.launchpadActiveCardBannerFragmentSelections
import com.zalvetec.graphql.apolloGateway.launchpad.fragment.selections.launchpadButtonFragmentSelections
import com.zalvetec.graphql.apolloGateway.launchpad.fragment.selections.launchpadCardFragmentSelections
import com.zalvetec.graphql.apolloGateway.launchpad.fragment.selections.launchpadTrackCardDeliveryBannerFragmentSelections
import com.zalvetec.graphql.apolloGateway.type.GraphQLString
import com.zalvetec.graphql.apolloGateway.type.Launchpad
import com.zalvetec.graphql.apolloGateway.type.LaunchpadItem
import com.zalvetec.graphql.apolloGateway.type.LaunchpadQueries
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object LaunchpadButtonsQuerySelections {
  /**
   * Fragment order differs from the banners list, with LaunchpadCard before ActivateCardBanner.
   * Since each fragment matches exactly one type, at most one of them applies to any item.
   */
  private val __buttons: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "TrackCardDeliveryBanner",
      possibleTypes = listOf("TrackCardDeliveryBanner")
    ).selections(
      selections = launchpadTrackCardDeliveryBannerFragmentSelections.__root
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "LaunchpadButton",
      possibleTypes = listOf("LaunchpadButton")
    ).selections(
      selections = launchpadButtonFragmentSelections.__root
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "LaunchpadCard",
      possibleTypes = listOf("LaunchpadCard")
    ).selections(
      selections = launchpadCardFragmentSelections.__root
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ActivateCardBanner",
      possibleTypes = listOf("ActivateCardBanner")
    ).selections(
      selections = launchpadActiveCardBannerFragmentSelections.__root
    ).build()
  )

  /**
   * buttons is a non-null list of non-null LaunchpadItem and the only field selected under the
   * inner launchpad.
   */
  private val __launchpad1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "buttons",
      type = LaunchpadItem.type.notNull().list().notNull()
    ).selections(
      selections = __buttons
    ).build()
  )

  private val __launchpad: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "launchpad",
      type = Launchpad.type.notNull()
    ).selections(
      selections = __launchpad1
    ).build()
  )

  /**
   * The accountID argument takes its value from the variable accountId; the outer launchpad field
   * is nullable.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "launchpad",
      type = LaunchpadQueries.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "accountID",
        value = CompiledVariable("accountId")
      ).build()
    )).selections(
      selections = __launchpad
    ).build()
  )
}
