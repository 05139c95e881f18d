package com.zalvetec.data.repository.subscription

import com.zalvetec.domain.entity.subscription.CurrentSubscription
import com.zalvetec.domain.entity.subscription.CurrentSubscriptionPaymentError
import com.zalvetec.domain.entity.subscription.CurrentSubscriptionPlan
import com.zalvetec.domain.entity.subscription.CurrentSubscriptionProductDesign
import com.zalvetec.domain.entity.subscription.CurrentSubscriptionStatus
import com.zalvetec.domain.entity.subscription.CurrentSuscriptionProduct

/**
 * A missing payment error stays null and is not mapped.
 */
private fun CurrentSubscription.toResponse() = SubscriptionResponse.Success(
    product.toResponse(),
    paymentError?.toResponse()
)

private fun CurrentSubscriptionPaymentError.toResponse() = SubscriptionPaymentErrorResponse(
    code,
    date
)

private fun CurrentSuscriptionProduct.toResponse() = SubscriptionProductResponse(
    id,
    design.toResponse(),
    plan.toResponse()
)

private fun CurrentSubscriptionProductDesign.toResponse() = SubscriptionDesignResponse(
    imageUrl,
    id
)

private fun CurrentSubscriptionPlan.toResponse() = SubscriptionPlanResponse(
    id
)


/**
 * Status codes go through getSubscriptionStatus, so values outside 0..5 become Unknown. Without a
 * payment error or authentication, the error code, client secret and card ID are passed as null.
 */
private fun CurrentSubscriptionStatus.toResponse() = GetSubscriptionByIdResponse.Success(
        SubscriptionStatus.getSubscriptionStatus(this.status.toInt()),
        this.product.tier,
        this.createdAt,
        this.product.plan.interval,
        this.product.name,
        this.paymentError?.code,
        this.authentication?.clientSecret,
        this.authentication?.cardID,
    this.product.design.id)
