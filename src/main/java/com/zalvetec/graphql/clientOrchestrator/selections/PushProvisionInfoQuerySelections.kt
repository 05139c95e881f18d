/*
 * Gathers, in one request, the user's name, mobile number and CurveCard details (global id,
 * billing address, last four digits), together with the image URL of the current subscription's
 * design. It takes no variables. The user branch is nullable at every level, while the
 * subscription branch turns non-null below currentSubscription. The image URL is therefore either
 * present or the whole subscription comes back null.
 */
package com.zalvetec.graphql.clientOrchestrator.selections

import com.zalvetec.graphql.clientOrchestrator.type.Address
import com.zalvetec.graphql.clientOrchestrator.type.CurveCard
import com.zalvetec.graphql.clientOrchestrator.type.Design
import com.zalvetec.graphql.clientOrchestrator.type.GraphQLInt
import com.zalvetec.graphql.clientOrchestrator.type.GraphQLString
import com.zalvetec.graphql.clientOrchestrator.type.PhoneNumber
import com.zalvetec.graphql.clientOrchestrator.type.SubscriptionProduct
import com.zalvetec.graphql.clientOrchestrator.type.User
import com.zalvetec.graphql.clientOrchestrator.type.UserSubscription
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

/**
 * Only __root is public. The seven private lists exist to be nested into it.
 */
public object PushProvisionInfoQuerySelections {
  /**
   * Both phone fields are non-null, so when mobileNumber is present its number string and integer
   * prefix are both set. mobileNumber itself may still be null.
   */
  private val __mobileNumber: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "number",
      GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      "prefix",
      GraphQLInt.type.notNull()
    ).build()
  )

  /**
   * All five address fields lack notNull(), unlike "number" and "prefix" in __mobileNumber.
   */
  private val __billingAddress: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "addressLine1",
      GraphQLString.type
    ).build(),
    CompiledField.Builder(
      "addressLine2",
      GraphQLString.type
    ).build(),
    CompiledField.Builder(
      "city",
      GraphQLString.type
    ).build(),
    CompiledField.Builder(
      "postcode",
      GraphQLString.type
    ).build(),
    CompiledField.Builder(
      "countryCode",
      GraphQLString.type
    ).build()
  )

  /**
   * Every card field is nullable. globalId, the billingAddress object and lastFourDigits may each
   * be null independently.
   */
  private val __curveCard: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "globalId",
      GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      "billingAddress",
      Address.type
    ).selections(
      __billingAddress
    ).build(),
    CompiledField.Builder(
      "lastFourDigits",
      GraphQLString.type
    ).build()
  )

  /**
   * No entry under "user" here carries a notNull() wrapper.
   */
  private val __user: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "firstName",
      GraphQLString.type
    ).build(),
    CompiledField.Builder(
      "lastName",
      GraphQLString.type
    ).build(),
    CompiledField.Builder(
      "mobileNumber",
      PhoneNumber.type
    ).selections(
      __mobileNumber
    ).build(),
    CompiledField.Builder(
      "curveCard",
      CurveCard.type
    ).selections(
      __curveCard
    ).build()
  )

  /**
   * imageURL is non-null. Under GraphQL null propagation, a null value here would null out the
   * nearest nullable ancestor, currentSubscription.
   */
  private val __design: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "imageURL",
      GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Declared after __design, which it embeds, and before __currentSubscription, which embeds it.
   * Object properties initialize in that order.
   */
  private val __product: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "design",
      Design.type.notNull()
    ).selections(
      __design
    ).build()
  )

  /**
   * Reaches imageURL via currentSubscription, then product, then design. Each of those steps
   * carries notNull().
   */
  private val __currentSubscription: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "product",
      SubscriptionProduct.type.notNull()
    ).selections(
      __product
    ).build()
  )

  /**
   * Requests two root fields, "user" and "currentSubscription", in one selection. Neither has an
   * outer notNull().
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "user",
      User.type
    ).selections(
      __user
    ).build(),
    CompiledField.Builder(
      "currentSubscription",
      UserSubscription.type
    ).selections(
      __currentSubscription
    ).build()
  )
}
