/*
 * Selection list for the track-card-delivery banner fragment: nine non-null fields, with status
 * typed by the CurveCardDeliveryStatus enum.
 */
package com.zalvetec.graphql.apolloGateway.launchpad.fragment.selections

import com.zalvetec.graphql.apolloGateway.type.CurveCardDeliveryStatus
import com.zalvetec.graphql.apolloGateway.type.GraphQLID
import com.zalvetec.graphql.apolloGateway.type.GraphQLString
import com.zalvetec.graphql.apolloGateway.type.LaunchpadAction
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

object launchpadTrackCardDeliveryBannerFragmentSelections {
  /**
   * The last entry selects designID but aliases it to designIdCard, so responses carry the key
   * designIdCard. The fragment's response adapter reads and writes that alias, so changing it here
   * means changing RESPONSE_NAMES and toJson there as well.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder("action", LaunchpadAction.type.notNull()).build(),
      CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
      CompiledField.Builder("description", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("status", CurveCardDeliveryStatus.type.notNull()).build(),
      CompiledField.Builder("accountID", GraphQLID.type.notNull()).build(),
      CompiledField.Builder("designURL", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("title", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("estimatedDeliveryDate", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("designID", GraphQLID.type.notNull()).alias("designIdCard").build()
  )
}
