/*
 * Gathers what a plan summary holds: product and design details, billing interval, plan and
 * delivery prices, call-to-action text and disclaimer. Only the delivery address and the available
 * payment methods may be null.
 */
package com.zalvetec.subscription_api.model

import com.zalvetec.domain.entity.common.Address
import com.zalvetec.domain.entity.common.AmountData

data class PlanSummary(
    val description: String,
    val productName: String,
    val designName: String,
    val designImageUrl: String,
    val planInterval: PlanInterval,
    val planPrice: AmountData,
    val deliveryPrice: AmountData,
    val deliveryAddress: Address?,
    val cta: String,
    val disclaimerDescription: DisclaimerDescription,
    val availablePaymentMethods: AvailablePaymentMethods?
)
