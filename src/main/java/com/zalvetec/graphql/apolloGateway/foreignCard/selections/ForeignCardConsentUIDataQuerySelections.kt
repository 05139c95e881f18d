/*
 * Describes, as a tree of compiled field selections, which fields the foreign-card consent query
 * requests and whether each may be null. Only __root is public. It selects customer with an
 * accountID argument, and every deeper level is a private list that its parent field attaches
 * through selections(). The selections run from customer to foreignCardFeeDetails and then to
 * plans, currentPlan and termsAndConditions, each with its own leaf fields. Object properties
 * initialize in textual order, so every child list must stay above the list that references it.
 */
package com.zalvetec.graphql.apolloGateway.foreignCard.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledListType
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.zalvetec.graphql.apolloGateway.type.CurrentPlanType
import com.zalvetec.graphql.apolloGateway.type.Customer
import com.zalvetec.graphql.apolloGateway.type.FeeDetails
import com.zalvetec.graphql.apolloGateway.type.ForeignCardFees
import com.zalvetec.graphql.apolloGateway.type.GraphQLBoolean
import com.zalvetec.graphql.apolloGateway.type.GraphQLString
import com.zalvetec.graphql.apolloGateway.type.PlanType
import com.zalvetec.graphql.apolloGateway.type.TextLink
import com.zalvetec.graphql.apolloGateway.type.TextWithLinks

public object ForeignCardConsentUIDataQuerySelections {
  /**
   * Leaf fields under a plan's feeDetails. title is wrapped in CompiledNotNullType, while subtitle
   * may come back null.
   */
  private val feeDetails: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "title",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "subtitle",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Fields selected for each entry of the plans list. Its feeDetails field is non-null and reuses
   * the feeDetails list above.
   */
  private val plans: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "imageURL",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "price",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "feeDetails",
      type = CompiledNotNullType(FeeDetails.type)
    ).selections(
      selections = feeDetails
    ).build()
  )

  /**
   * Holds the same two fields as feeDetails, but as a separate list for the current plan, where
   * the enclosing feeDetails field is nullable.
   */
  private val feeDetailsOfCurrentPlan: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "title",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "subtitle",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Only title and preferenceChangeRequired are marked non-null here; feeDetails may be absent.
   */
  private val currentPlan: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "title",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "feeDetails",
      type = FeeDetails.type
    ).selections(
      selections = feeDetailsOfCurrentPlan
    ).build(),
    CompiledField.Builder(
      name = "preferenceChangeRequired",
      type = CompiledNotNullType(GraphQLBoolean.type)
    ).build()
  )

  /**
   * Every link field, text_value included, is non-null.
   */
  private val links: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "text_value",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "url",
      type = CompiledNotNullType(GraphQLString.type)
    ).build()
  )

  /**
   * links is a non-null list whose items are also non-null: an empty list is allowed, but a list
   * holding a null item is not.
   */
  private val termsAndConditions: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "links",
      type =
          CompiledNotNullType(CompiledListType(CompiledNotNullType(TextLink.type)))
    ).selections(
      selections = links
    ).build(),
    CompiledField.Builder(
      name = "text",
      type = CompiledNotNullType(GraphQLString.type)
    ).build()
  )

  /**
   * title, message and currentPlan are non-null. plans is a nullable list of non-null PlanType
   * items, and footer and termsAndConditions may be null.
   */
  private val foreignCardFeeDetails: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "title",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "message",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "plans",
      type = CompiledListType(CompiledNotNullType(PlanType.type))
    ).selections(
      selections = plans
    ).build(),
    CompiledField.Builder(
      name = "currentPlan",
      type = CompiledNotNullType(CurrentPlanType.type)
    ).selections(
      selections = currentPlan
    ).build(),
    CompiledField.Builder(
      name = "footer",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "termsAndConditions",
      type = TextWithLinks.type
    ).selections(
      selections = termsAndConditions
    ).build()
  )

  /**
   * Wraps foreignCardFeeDetails, which is itself nullable, under the customer field.
   */
  private val customer: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "foreignCardFeeDetails",
      type = ForeignCardFees.type
    ).selections(
      selections = foreignCardFeeDetails
    ).build()
  )

  /**
   * The argument value is a CompiledVariable, so accountID comes from the operation's variables
   * rather than being fixed in the selection.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "customer",
      type = Customer.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "accountID",
        value = CompiledVariable("accountID")
      ).build()
    )).selections(
      selections = customer
    ).build()
  )
}
