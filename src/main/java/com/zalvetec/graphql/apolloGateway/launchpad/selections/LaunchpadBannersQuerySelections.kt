/*
 * Lays out the field tree a launchpad banners query selects: launchpad with accountID from
 * variable accountId, then a non-null inner launchpad, then the non-null banners list. Each banner
 * carries __typename and one type-conditioned fragment per banner kind, so when a response is read
 * only the fragment whose type matches that __typename contributes fields. XPayCardBanner's fields
 * are listed inline here rather than taken from a shared fragment. Its samsung and google parts
 * are requested only when the matching boolean variable is true. Lists are declared before the
 * lists that use them, since object properties initialise in order.
 */
package com.zalvetec.graphql.apolloGateway.launchpad.selections

import com.zalvetec.graphql.apolloGateway.launchpad.fragment.selections.launchpadActiveCardBannerFragmentSelections
import com.zalvetec.graphql.apolloGateway.launchpad.fragment.selections.launchpadButtonFragmentSelections
import com.zalvetec.graphql.apolloGateway.launchpad.fragment.selections.launchpadCardFragmentSelections
import com.zalvetec.graphql.apolloGateway.launchpad.fragment.selections.launchpadTrackCardDeliveryBannerFragmentSelections
import com.zalvetec.graphql.apolloGateway.launchpad.fragment.selections.launchpadXPayCardContentFragmentSelections
import com.zalvetec.graphql.apolloGateway.type.GraphQLID
import com.zalvetec.graphql.apolloGateway.type.GraphQLString
import com.zalvetec.graphql.apolloGateway.type.Launchpad
import com.zalvetec.graphql.apolloGateway.type.LaunchpadAction
import com.zalvetec.graphql.apolloGateway.type.LaunchpadItem
import com.zalvetec.graphql.apolloGateway.type.LaunchpadQueries
import com.zalvetec.graphql.apolloGateway.type.XPayCardContent
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledCondition
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object LaunchpadBannersQuerySelections {
  /**
   * Same content as __google: __typename plus the shared XPayCardContent fragment, with __typename
   * kept so the fragment's type condition can be checked against the response.
   */
  private val __samsung: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "XPayCardContent",
      possibleTypes = listOf("XPayCardContent")
    ).selections(
      selections = launchpadXPayCardContentFragmentSelections.__root
    ).build()
  )

  private val __google: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "XPayCardContent",
      possibleTypes = listOf("XPayCardContent")
    ).selections(
      selections = launchpadXPayCardContentFragmentSelections.__root
    ).build()
  )

  private val __onXPayCardBanner: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "action",
      type = LaunchpadAction.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "samsung",
      type = XPayCardContent.type.notNull()
    ).condition(listOf(
      CompiledCondition("includeSamsungPay", false)
    )).selections(
      selections = __samsung
    ).build(),
    CompiledField.Builder(
      name = "google",
      type = XPayCardContent.type.notNull()
    ).condition(listOf(
      CompiledCondition("includeGooglePay", false)
    )).selections(
      selections = __google
    ).build()
  )

  /**
   * Example: an item with __typename "LaunchpadCard" takes fields from
   * launchpadCardFragmentSelections only. Each fragment lists a single possible type, so no two
   * fragments match the same item. A __typename outside these five matches none and leaves only
   * __typename.
   */
  private val __banners: List<CompiledSelection> = listOf(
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
      typeCondition = "ActivateCardBanner",
      possibleTypes = listOf("ActivateCardBanner")
    ).selections(
      selections = launchpadActiveCardBannerFragmentSelections.__root
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "LaunchpadCard",
      possibleTypes = listOf("LaunchpadCard")
    ).selections(
      selections = launchpadCardFragmentSelections.__root
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "XPayCardBanner",
      possibleTypes = listOf("XPayCardBanner")
    ).selections(
      selections = __onXPayCardBanner
    ).build()
  )

  /**
   * banners is a non-null list of non-null LaunchpadItem and the only field selected under the
   * inner launchpad.
   */
  private val __launchpad1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "banners",
      type = LaunchpadItem.type.notNull().list().notNull()
    ).selections(
      selections = __banners
    ).build()
  )

  /**
   * Two nested fields share the name launchpad. The outer one is the nullable LaunchpadQueries
   * entry point with the account argument, and this inner one is a non-null Launchpad holding the
   * banners.
   */
  private val __launchpad: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "launchpad",
      type = Launchpad.type.notNull()
    ).selections(
      selections = __launchpad1
    ).build()
  )

  /**
   * The outer launchpad field uses LaunchpadQueries.type without notNull, so the response may hold
   * null here, and nothing below it is then present.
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
