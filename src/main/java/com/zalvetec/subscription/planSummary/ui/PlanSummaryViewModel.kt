package com.zalvetec.subscription.planSummary.ui

import com.zalvetec.subscription.planSummary.R
import com.zalvetec.subscription.planSummary.ui.PlanSummaryState.ResourceString
import com.zalvetec.subscription_api.model.AvailablePaymentMethods
import com.zalvetec.subscription_api.model.PlanInterval

private const val MapsUrl = "https://maps.google.com/maps/api/staticmap"

private const val MapsZoom = 15

/**
 * A null receiver gives an empty list. A method is selected only if its id equals the default id,
 * so no method is selected when the default is null or matches nothing.
 */
internal fun AvailablePaymentMethods?.toAvailablePaymentMethods(): List<PlanSummaryState.PaymentMethod> =
  this?.paymentMethods.orEmpty().map { paymentMethod ->
    PlanSummaryState.PaymentMethod(
      id = paymentMethod.id,
      imageUrl = paymentMethod.imageUrl,
      name = paymentMethod.name,
      description = paymentMethod.description,
      isSelected = this?.defaultPaymentMethodId == paymentMethod.id,
    )
  }

internal fun PlanInterval.toIntervalCostResourceString() =
  when (this) {
    // NONE falls back to the monthly cost text; only UNKNOWN yields null.
    PlanInterval.NONE,
    PlanInterval.MONTH,
    -> ResourceString(resource = R.string.plan_summary_plan_monthly_cost)
    PlanInterval.YEAR -> ResourceString(resource = R.string.plan_summary_plan_yearly_cost)
    PlanInterval.UNKNOWN -> null
  }

internal fun PlanInterval.toIntervalResourceString() =
  when (this) {
    // Unlike the cost text, NONE gets no interval label here.
    PlanInterval.NONE,
    PlanInterval.UNKNOWN,
    -> null
    PlanInterval.MONTH ->
      ResourceString(resource = R.string.plan_summary_plan_interval_monthly)

    PlanInterval.YEAR ->
      ResourceString(resource = R.string.plan_summary_plan_interval_yearly)
  }
