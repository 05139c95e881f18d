/*
 * Holds one product offer as immutable data for an Apollo GraphQL fragment, implementing
 * Fragment.Data. Its nested wrapper classes pair a __typename string with a shared fragment type
 * such as Plan, Amount or Feature, so the offer reuses those fragments' fields. Prices sit in
 * three nullable objects, two of which may also carry a discountedFrom amount.
 */
package com.zalvetec.graphql.apolloGateway.fragment

import com.apollographql.apollo3.api.Fragment

data class ProductOffer(
    val id: String,
    val name: String,
    val tabName: String,
    val overview: String,
    val plans: List<Plan>,
    val designs: List<Design>,
    val deliveryPrice: DeliveryPrice?,
    val reissueDeliveryPrice: ReissueDeliveryPrice?,
    val reissuePrice: ReissuePrice?,
    val features: List<Feature>,
    val limits: List<Limit>,
    val default: Boolean,
    val tier: Int,
    val termsAndConditions: String?,
    val subscriptionSchedule: String?
) : Fragment.Data {
  /**
   * The fully qualified type is needed because this nested class has the same name as the shared
   * Plan fragment.
   */
  data class Plan(
    val __typename: String,
    val plan: com.zalvetec.graphql.apolloGateway.fragment.Plan
  )

  data class Design(
    val id: String,
    val name: String,
    val imageUrl: String,
    val thumbnailUrl: String,
    val verticalImageUrl: String,
    val modelUrl: String?,
    val default: Boolean
  )

  data class Amount(
    val __typename: String,
    val amount: com.zalvetec.graphql.apolloGateway.fragment.Amount
  )

  data class DiscountedFrom(
    val __typename: String,
    val amount: com.zalvetec.graphql.apolloGateway.fragment.Amount
  )

  /**
   * discountedFrom is nullable, so a price with no discount carries only amount.
   */
  data class DeliveryPrice(
    val amount: Amount,
    val discountedFrom: DiscountedFrom?
  )

  data class Amount1(
    val __typename: String,
    val amount: com.zalvetec.graphql.apolloGateway.fragment.Amount
  )

  data class DiscountedFrom1(
    val __typename: String,
    val amount: com.zalvetec.graphql.apolloGateway.fragment.Amount
  )

  data class ReissueDeliveryPrice(
    val amount: Amount1,
    val discountedFrom: DiscountedFrom1?
  )

  data class Amount2(
    val __typename: String,
    val amount: com.zalvetec.graphql.apolloGateway.fragment.Amount
  )

  data class ReissuePrice(
    val amount: Amount2
  )

  data class Feature(
    val __typename: String,
    val feature: com.zalvetec.graphql.apolloGateway.fragment.Feature
  )

  /**
   * Unlike the other wrappers, productLimit uses an unqualified ProductLimit, which resolves
   * within this package.
   */
  data class Limit(
    val __typename: String,
    val productLimit: ProductLimit
  )
}
