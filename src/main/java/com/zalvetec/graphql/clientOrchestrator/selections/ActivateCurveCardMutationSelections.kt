/*
 * Describes, as a tree of compiled field descriptors, which fields the activateCurveCard mutation
 * requests and the type and nullability of each. __root holds the single top-level field and binds
 * its lastFourDigits argument to the operation variable of that name. That field nests
 * __activateCurveCard, which in turn nests __curveCard for the card object. Kotlin initialises
 * object properties in declaration order, so each child list sits above the list that refers to
 * it; moving a parent above its child would make the parent read a list that is not yet
 * initialised.
 */
package com.zalvetec.graphql.clientOrchestrator.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.zalvetec.graphql.clientOrchestrator.type.ActivateCurveCardResponse
import com.zalvetec.graphql.clientOrchestrator.type.CurveCard
import com.zalvetec.graphql.clientOrchestrator.type.GraphQLID
import com.zalvetec.graphql.clientOrchestrator.type.GraphQLInt
import com.zalvetec.graphql.clientOrchestrator.type.GraphQLString

object ActivateCurveCardMutationSelections {
  /**
   * Only id is non-null here; every other card field, including the Int status, may come back
   * null.
   */
  private val __curveCard: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "cardColor",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "design",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "tier",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "expiryDate",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "firstSixDigits",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "lastFourDigits",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = GraphQLInt.type
    ).build()
  )

  /**
   * Both fields are marked non-null, and the card object is read using the __curveCard
   * sub-selection declared just above.
   */
  private val __activateCurveCard: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "curveCard",
      type = CurveCard.type.notNull()
    ).selections(
      selections = __curveCard
    ).build(),
    CompiledField.Builder(
      name = "curvePin",
      type = GraphQLString.type.notNull()
    ).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "activateCurveCard",
      type = ActivateCurveCardResponse.type.notNull()
    ).arguments(
      listOf(
        CompiledArgument.Builder(
          name = "lastFourDigits",
          value = CompiledVariable("lastFourDigits")
        ).build()
      )
    ).selections(
      selections = __activateCurveCard
    ).build()
  )
}
