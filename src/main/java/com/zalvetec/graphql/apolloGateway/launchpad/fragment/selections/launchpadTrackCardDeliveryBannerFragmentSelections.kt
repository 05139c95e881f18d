package com.zalvetec.graphql.apolloGateway.launchpad.fragment.selections

import com.zalvetec.graphql.apolloGateway.type.CurveCardDeliveryStatus
import com.zalvetec.graphql.apolloGateway.type.GraphQLID
import com.zalvetec.graphql.apolloGateway.type.GraphQLString
import com.zalvetec.graphql.apolloGateway.type.LaunchpadAction
import ra.CompiledField
import ra.CompiledGraphQL
import ra.CompiledSelection

object launchpadTrackCardDeliveryBannerFragmentSelections {
  /**
   * The entry order matches RESPONSE_NAMES in the response adapter. designID is aliased, so the
   * response carries it as "designIdCard", the key the adapter reads at index 8.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder("action", CompiledGraphQL.notNull(LaunchpadAction.type)).build(),
      CompiledField.Builder("id", CompiledGraphQL.notNull(GraphQLID.type)).build(),
      CompiledField.Builder("description", CompiledGraphQL.notNull(GraphQLString.type)).build(),
      CompiledField.Builder("status", CompiledGraphQL.notNull(CurveCardDeliveryStatus.type)).build(),
      CompiledField.Builder("accountID", CompiledGraphQL.notNull(GraphQLID.type)).build(),
      CompiledField.Builder("designURL", CompiledGraphQL.notNull(GraphQLString.type)).build(),
      CompiledField.Builder("title", CompiledGraphQL.notNull(GraphQLString.type)).build(),
      CompiledField.Builder("estimatedDeliveryDate", CompiledGraphQL.notNull(GraphQLString.type)).build(),
      CompiledField.Builder("designID", CompiledGraphQL.notNull(GraphQLID.type)).alias("designIdCard").build()
  )
}
