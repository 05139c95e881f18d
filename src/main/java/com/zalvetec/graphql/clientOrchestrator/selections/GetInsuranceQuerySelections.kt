/*
 * Selects two root branches. One is the insurance details under the current subscription's
 * features, with a reference and three file links. The other is each user address, limited to its
 * kind and countryCode. Every list is declared above the list that wraps it, since the object's
 * properties initialize in declaration order. __root lists currentSubscription before user.
 */
package com.zalvetec.graphql.clientOrchestrator.selections

import com.zalvetec.graphql.clientOrchestrator.type.Address
import com.zalvetec.graphql.clientOrchestrator.type.AddressKind
import com.zalvetec.graphql.clientOrchestrator.type.FileLink
import com.zalvetec.graphql.clientOrchestrator.type.GraphQLString
import com.zalvetec.graphql.clientOrchestrator.type.Insurance
import com.zalvetec.graphql.clientOrchestrator.type.SubscriptionFeatures
import com.zalvetec.graphql.clientOrchestrator.type.User
import com.zalvetec.graphql.clientOrchestrator.type.UserSubscription
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

internal object GetInsuranceQuerySelections {
  /**
   * aboutLink, ipidLink and tocLink each have their own list, but all three lists have the same
   * shape: a non-null name and a non-null url. Changing one list leaves the other two as they are.
   */
  private val __aboutLink: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "name",
      GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      "url",
      GraphQLString.type.notNull()
    ).build()
  )

  private val __ipidLink: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "name",
      GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      "url",
      GraphQLString.type.notNull()
    ).build()
  )

  private val __tocLink: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "name",
      GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      "url",
      GraphQLString.type.notNull()
    ).build()
  )

  /**
   * The reference and all three links are non-null, so an insurance that is returned always has
   * every one of them.
   */
  private val __insurance: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "reference",
      GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      "aboutLink",
      FileLink.type.notNull()
    ).selections(__aboutLink)
    .build(),
    CompiledField.Builder(
      "ipidLink",
      FileLink.type.notNull()
    ).selections(__ipidLink)
    .build(),
    CompiledField.Builder(
      "tocLink",
      FileLink.type.notNull()
    ).selections(__tocLink)
    .build()
  )

  /**
   * insurance is nullable even though its parent, features, is marked notNull. The features object
   * can therefore be present while insurance is null.
   */
  private val __features: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "insurance",
      Insurance.type
    ).selections(__insurance)
    .build()
  )

  private val __currentSubscription: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "features",
      SubscriptionFeatures.type.notNull()
    ).selections(__features)
    .build()
  )

  /**
   * Only kind and countryCode are selected here, a much smaller address shape than the one in the
   * funding-card query.
   */
  private val __address: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "kind",
      AddressKind.type.notNull()
    ).build(),
    CompiledField.Builder(
      "countryCode",
      GraphQLString.type
    ).build()
  )

  /**
   * [Address!] means the list itself may be null, but its elements never are.
   */
  private val __user: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "address",
      Address.type.notNull().list()
    ).selections(__address)
    .build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "currentSubscription",
      UserSubscription.type
    ).selections(__currentSubscription)
    .build(),
    CompiledField.Builder(
      "user",
      User.type
    ).selections(__user)
    .build()
  )
}
