/*
 * Describes an insurance object as three required file links and a required reference string. Each
 * link has its own private list, which wraps fileLinkSelections.__root in a FileLink fragment next
 * to __typename. The link fields are therefore defined once in fileLinkSelections and shared by
 * all three.
 */
package com.zalvetec.graphql.clientOrchestrator.fragment.selections

import com.zalvetec.graphql.clientOrchestrator.type.FileLink
import com.zalvetec.graphql.clientOrchestrator.type.GraphQLString
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

object insuranceSelections {
  /**
   * __aboutLink, __ipidLink and __tocLink are identical but kept separate, so one link's selection
   * can change without touching the others. All three must precede __root in source order.
   */
  private val __aboutLink: List<CompiledSelection> =
      listOf(
          CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
          CompiledFragment.Builder("FileLink", listOf("FileLink"))
              .selections(fileLinkSelections.__root)
              .build()
      )

  private val __ipidLink: List<CompiledSelection> =
      listOf(
          CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
          CompiledFragment.Builder("FileLink", listOf("FileLink"))
              .selections(fileLinkSelections.__root)
              .build()
      )

  private val __tocLink: List<CompiledSelection> =
      listOf(
          CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
          CompiledFragment.Builder("FileLink", listOf("FileLink"))
              .selections(fileLinkSelections.__root)
              .build()
      )

  /**
   * All four fields are non-null, but featuresSelections selects insurance as nullable, so this
   * whole tree is skipped when the feature is absent.
   */
  val __root: List<CompiledSelection> =
      listOf(
          CompiledField.Builder("aboutLink", FileLink.type.notNull()).selections(__aboutLink).build(),
          CompiledField.Builder("ipidLink", FileLink.type.notNull()).selections(__ipidLink).build(),
          CompiledField.Builder("tocLink", FileLink.type.notNull()).selections(__tocLink).build(),
          CompiledField.Builder("reference", GraphQLString.type.notNull()).build()
      )
}
