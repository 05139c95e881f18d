/*
 * Describes, as nested lists, which fields a launchpad dismissal mutation selects and with which
 * variables, so the response can be read against it. The public __root asks for the launchpad
 * field with accountID taken from variable accountId. Under it comes setDismissed with variable
 * input, and under that the buttons and banners lists, each item giving id and action. Each
 * private list is built from lists declared above it, so the declarations must keep this order: an
 * object's properties initialise top to bottom, and a forward reference would read null.
 */
package com.zalvetec.graphql.apolloGateway.launchpad.selections

import com.zalvetec.graphql.apolloGateway.type.GraphQLID
import com.zalvetec.graphql.apolloGateway.type.Launchpad
import com.zalvetec.graphql.apolloGateway.type.LaunchpadAction
import com.zalvetec.graphql.apolloGateway.type.LaunchpadItem
import com.zalvetec.graphql.apolloGateway.type.LaunchpadMutations
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object LaunchpadBannerDismissedMutationSelections {
  private val __buttons: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "action",
      type = LaunchpadAction.type.notNull()
    ).build()
  )

  private val __banners: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "action",
      type = LaunchpadAction.type.notNull()
    ).build()
  )

  /**
   * LaunchpadItem.type.notNull().list().notNull() reads inside out: each item is non-null, then
   * the list itself is non-null, as [LaunchpadItem!]!. Both buttons and banners select only id and
   * action.
   */
  private val __setDismissed: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "buttons",
      type = LaunchpadItem.type.notNull().list().notNull()
    ).selections(
      selections = __buttons
    ).build(),
    CompiledField.Builder(
      name = "banners",
      type = LaunchpadItem.type.notNull().list().notNull()
    ).selections(
      selections = __banners
    ).build()
  )

  /**
   * setDismissed is non-null and takes its input argument from the variable named input.
   */
  private val __launchpad: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "setDismissed",
      type = Launchpad.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "input",
        value = CompiledVariable("input")
      ).build()
    )).selections(
      selections = __setDismissed
    ).build()
  )

  /**
   * The schema argument is named accountID while its value comes from the variable accountId, so
   * the variable name is the one that must match the operation's declared variables.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "launchpad",
      type = LaunchpadMutations.type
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
