/*
 * Turns the upgrade-products query result into a flat list of card entries, one per design of each
 * product, with each entry repeating its product's offer fields. Private extensions convert
 * prices: delivery prices keep an optional pre-discount amount, and the monthly figures come from
 * the first plan whose interval is "month".
 */
package com.zalvetec.cardselector.data

import com.zalvetec.domain.entity.common.AmountData
import com.zalvetec.domain.entity.common.CurrencyData
import com.zalvetec.graphql.apolloGateway.fragment.Amount
import com.zalvetec.graphql.apolloGateway.fragment.ProductOffer
import com.zalvetec.graphql.apolloGateway.subscription.UpgradeProductsQuery

private const val INTERVAL_MONTH = "month"

class CardSelectorMapper {
  /**
   * A null list gives an empty list, and two products with three and one designs give four
   * entries. isFree is true if any plan, monthly or not, has a price of zero minor units.
   */
  fun map(products: List<UpgradeProductsQuery.Product>?): List<CardInformationData> = products?.flatMap { product ->
    product.productOffer.designs.map { design ->
      CardInformationData(
        imageUrl = design.verticalImageUrl,
        title = product.productOffer.name,
        tabName = product.productOffer.tabName,
        subtitle = product.productOffer.overview,
        designId = design.id,
        designName = design.name,
        isFree = product.productOffer.plans.any { it.plan.price.minorUnits == 0 },
        tier = product.productOffer.tier,
        deliveryPrice = product.productOffer.deliveryPrice.toDeliveryPrice(),
        reissueDeliveryPrice = product.productOffer.reissueDeliveryPrice.toDeliveryPrice(),
        reissuePrice = product.productOffer.reissuePrice?.amount?.amount?.toAmountData(),
        monthlyPrice = product.productOffer.plans.monthlyPrice(),
        monthlyPromotionalPrice = product.productOffer.plans.monthlyPromotionalDiscount(),
        caption = null,
      )
    }
  }.orEmpty()
}

private fun ProductOffer.DeliveryPrice?.toDeliveryPrice(): DeliveryPrice? =
  this?.let {
    DeliveryPrice(
      discountedFrom = it.discountedFrom?.amount?.toAmountData(),
      amount = it.amount.amount.toAmountData(),
    )
  }

/**
 * Same body as the delivery overload, because reissue delivery is a separate query type.
 */
private fun ProductOffer.ReissueDeliveryPrice?.toDeliveryPrice(): DeliveryPrice? =
  this?.let {
    DeliveryPrice(
      discountedFrom = it.discountedFrom?.amount?.toAmountData(),
      amount = it.amount.amount.toAmountData(),
    )
  }

/**
 * Only the first monthly plan counts, and the result is null when no plan matches.
 */
private fun List<ProductOffer.Plan>.monthlyPrice(): AmountData? =
    firstOrNull { it.plan.interval == INTERVAL_MONTH }?.plan?.price?.run {
      AmountData(minorUnits.toLong(), CurrencyData(currency), exponent)
    }

/**
 * Null when no plan is monthly or any link from promotion to discounted amount is null.
 */
private fun List<ProductOffer.Plan>.monthlyPromotionalDiscount(): AmountData? =
    firstOrNull { it.plan.interval == INTERVAL_MONTH }?.plan?.promotionDiscount?.promotionDiscount?.discountedAmount?.amount?.run {
      AmountData(minorUnits.toLong(), CurrencyData(currency), exponent)
    }

private fun Amount.toAmountData() =
    AmountData(
      minorUnits = minorUnits.toLong(),
      currency = CurrencyData(currency),
      exponent = exponent,
    )
