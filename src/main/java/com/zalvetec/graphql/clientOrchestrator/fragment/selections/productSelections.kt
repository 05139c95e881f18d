/*
 * Describes a subscription product as a required design object and a required Int tier. The
 * design's fields come from productDesignSelections.__root through a Design fragment, and
 * currentSubscriptionSelections applies this whole tree to its product field.
 */
package com.zalvetec.graphql.clientOrchestrator.fragment.selections

import com.zalvetec.graphql.clientOrchestrator.type.Design
import com.zalvetec.graphql.clientOrchestrator.type.GraphQLInt
import com.zalvetec.graphql.clientOrchestrator.type.GraphQLString
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

object productSelections {
  /**
   * __typename is selected next to the fragment so the Design condition can be checked against the
   * returned object.
   */
  private val __design: List<CompiledSelection> =
      listOf(
          CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
          CompiledFragment.Builder("Design", listOf("Design"))
              .selections(productDesignSelections.__root)
              .build()
      )

  val __root: List<CompiledSelection> =
      listOf(
          CompiledField.Builder("design", Design.type.notNull()).selections(__design).build(),
          CompiledField.Builder("tier", GraphQLInt.type.notNull()).build()
      )
}
