/*
 * Extension functions that turn query address and payment method types into domain models.
 */
@file:JvmName("PlanSummaryMapperKt")

package com.zalvetec.subscription.planSummary.mapper

import com.zalvetec.domain.entity.common.Address
import com.zalvetec.graphql.apolloGateway.subscription.GetPlanSummaryQuery
import com.zalvetec.subscription_api.model.AvailablePaymentMethods
import com.zalvetec.subscription_api.model.PaymentMethod

/**
 * A missing addressLine1, city or country becomes an empty string; houseNumber, addressLine2 and
 * postCode pass through unchanged.
 */
internal fun GetPlanSummaryQuery.HomeAddress.toAddress(): Address =
    Address(
        this.houseNumber,
        this.addressLine1.orEmpty(),
        this.addressLine2,
        this.city.orEmpty(),
        this.country.orEmpty(),
        this.postCode,
    )

/**
 * A null receiver yields null; otherwise the items map in order and a missing default id becomes
 * an empty string.
 */
internal fun GetPlanSummaryQuery.AvailablePaymentMethods?.toAvailablePaymentMethods() =
    this?.let {
        AvailablePaymentMethods(
            it.items.map { item -> item.toPaymentMethod() },
            it.defaultPaymentMethodId.orEmpty(),
        )
    }

private fun GetPlanSummaryQuery.Item.toPaymentMethod(): PaymentMethod =
    PaymentMethod(
        this.id,
        this.name,
        this.description,
        this.imageUrl,
    )
