/*
 * Describes the full selection tree for the currentSubscription query, whose result may be null.
 * __root asks for currentSubscription, which holds scalar status and date fields plus three nested
 * objects: product, features and paymentError. Several leaves are not spelled out here. Instead
 * they reuse shared fragment selections for plan, design, limit and insurance link, each wrapped
 * in an inline fragment beside a __typename field. Because object properties initialise in
 * declaration order, every list is declared above the list that references it, ending with __root.
 */
package com.zalvetec.graphql.clientOrchestrator.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.zalvetec.graphql.clientOrchestrator.fragment.selections.DesignSelections
import com.zalvetec.graphql.clientOrchestrator.fragment.selections.InsuranceLinkSelections
import com.zalvetec.graphql.clientOrchestrator.fragment.selections.LimitSelections
import com.zalvetec.graphql.clientOrchestrator.fragment.selections.PlanSelections
import com.zalvetec.graphql.clientOrchestrator.type.Design
import com.zalvetec.graphql.clientOrchestrator.type.FileLink
import com.zalvetec.graphql.clientOrchestrator.type.GraphQLInt
import com.zalvetec.graphql.clientOrchestrator.type.GraphQLString
import com.zalvetec.graphql.clientOrchestrator.type.Insurance
import com.zalvetec.graphql.clientOrchestrator.type.PaymentError
import com.zalvetec.graphql.clientOrchestrator.type.PaymentErrorAmount
import com.zalvetec.graphql.clientOrchestrator.type.Plan
import com.zalvetec.graphql.clientOrchestrator.type.SubscriptionFeatures
import com.zalvetec.graphql.clientOrchestrator.type.SubscriptionLimit
import com.zalvetec.graphql.clientOrchestrator.type.SubscriptionProduct
import com.zalvetec.graphql.clientOrchestrator.type.UserSubscription

object CurrentSubscriptionQuerySelections {
  /**
   * Pairs __typename with an inline fragment on Plan, so the Plan fragment's fields apply once the
   * response's concrete type matches. possibleTypes names Plan alone, so no other type triggers
   * the fragment.
   */
  private val __plan: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Plan",
      possibleTypes = listOf("Plan")
    ).selections(
      selections = PlanSelections.__root
    ).build()
  )

  /**
   * Follows the same pattern as __plan, applying the Design fragment's selections when the
   * returned object is of type Design.
   */
  private val __design: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Design",
      possibleTypes = listOf("Design")
    ).selections(
      selections = DesignSelections.__root
    ).build()
  )

  /**
   * Every product field is non-null, including tier as an Int and the plan and design objects, so
   * a product present in the response carries all five by declaration.
   */
  private val __product: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "tier",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "plan",
      type = Plan.type.notNull()
    ).selections(
      selections = __plan
    ).build(),
    CompiledField.Builder(
      name = "design",
      type = Design.type.notNull()
    ).selections(
      selections = __design
    ).build()
  )

  /**
   * __amex, __fx and __atm are identical lists, each applying the Limit fragment to a
   * SubscriptionLimit. Each parent field in __features keeps its own copy, so a change to one
   * limit's selection must be repeated in the other two to keep them alike.
   */
  private val __amex: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "SubscriptionLimit",
      possibleTypes = listOf("SubscriptionLimit")
    ).selections(
      selections = LimitSelections.__root
    ).build()
  )

  /**
   * Identical to __amex; used by the fx field.
   */
  private val __fx: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "SubscriptionLimit",
      possibleTypes = listOf("SubscriptionLimit")
    ).selections(
      selections = LimitSelections.__root
    ).build()
  )

  /**
   * Identical to __amex; used by the atm field.
   */
  private val __atm: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "SubscriptionLimit",
      possibleTypes = listOf("SubscriptionLimit")
    ).selections(
      selections = LimitSelections.__root
    ).build()
  )

  /**
   * __aboutLink, __ipidLink and __tocLink are likewise identical. Each applies the InsuranceLink
   * fragment's selections on a FileLink, so all three links are read with the same fields.
   */
  private val __aboutLink: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "FileLink",
      possibleTypes = listOf("FileLink")
    ).selections(
      selections = InsuranceLinkSelections.__root
    ).build()
  )

  /**
   * Identical to __aboutLink; used by the ipidLink field.
   */
  private val __ipidLink: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "FileLink",
      possibleTypes = listOf("FileLink")
    ).selections(
      selections = InsuranceLinkSelections.__root
    ).build()
  )

  /**
   * Identical to __aboutLink; used by the tocLink field.
   */
  private val __tocLink: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "FileLink",
      possibleTypes = listOf("FileLink")
    ).selections(
      selections = InsuranceLinkSelections.__root
    ).build()
  )

  /**
   * reference and all three links are declared non-null, so any insurance object that is present
   * carries a reference and three link objects.
   */
  private val __insurance: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "reference",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "aboutLink",
      type = FileLink.type.notNull()
    ).selections(
      selections = __aboutLink
    ).build(),
    CompiledField.Builder(
      name = "ipidLink",
      type = FileLink.type.notNull()
    ).selections(
      selections = __ipidLink
    ).build(),
    CompiledField.Builder(
      name = "tocLink",
      type = FileLink.type.notNull()
    ).selections(
      selections = __tocLink
    ).build()
  )

  /**
   * All four feature fields may be null, so any limit or the insurance can be absent. The features
   * object that holds them is still declared non-null in __currentSubscription.
   */
  private val __features: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "amex",
      type = SubscriptionLimit.type
    ).selections(
      selections = __amex
    ).build(),
    CompiledField.Builder(
      name = "fx",
      type = SubscriptionLimit.type
    ).selections(
      selections = __fx
    ).build(),
    CompiledField.Builder(
      name = "atm",
      type = SubscriptionLimit.type
    ).selections(
      selections = __atm
    ).build(),
    CompiledField.Builder(
      name = "insurance",
      type = Insurance.type
    ).selections(
      selections = __insurance
    ).build()
  )

  /**
   * amount is a non-null Int, currency a non-null string, and exponent may be null. The three are
   * only read here and are not combined.
   */
  private val __value: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "amount",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "currency",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "exponent",
      type = GraphQLInt.type
    ).build()
  )

  /**
   * code and date are non-null strings, while the value object holding the amount may be absent.
   */
  private val __paymentError: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "code",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "date",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "value",
      type = PaymentErrorAmount.type
    ).selections(
      selections = __value
    ).build()
  )

  /**
   * Only id, status, paymentCardID, product and features are non-null. The four date strings and
   * paymentError may be null, so a response with paymentError set to null still fits the declared
   * shape.
   */
  private val __currentSubscription: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "paymentCardID",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "createdAt",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "activeFrom",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "expiresAt",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "nextPaymentDate",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "product",
      type = SubscriptionProduct.type.notNull()
    ).selections(
      selections = __product
    ).build(),
    CompiledField.Builder(
      name = "features",
      type = SubscriptionFeatures.type.notNull()
    ).selections(
      selections = __features
    ).build(),
    CompiledField.Builder(
      name = "paymentError",
      type = PaymentError.type
    ).selections(
      selections = __paymentError
    ).build()
  )

  /**
   * currentSubscription takes no arguments and is nullable, so a null result is a valid response
   * rather than a type mismatch.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "currentSubscription",
      type = UserSubscription.type
    ).selections(
      selections = __currentSubscription
    ).build()
  )
}
