package com.zalvetec.subscribe.mapper

import com.zalvetec.domain.entity.common.AmountData
import com.zalvetec.domain.entity.common.CurrencyData
import com.zalvetec.domain.entity.common.DateTimeFormatter
import com.zalvetec.domain.entity.common.DateTimeParser
import com.zalvetec.domain.entity.subscription.Tier
import com.zalvetec.graphql.apolloGateway.subscription.SubscriptionManageYourPlanQuery
import com.zalvetec.subscribe.model.BillingType
import com.zalvetec.subscribe.model.PaymentDetails
import com.zalvetec.subscribe.model.PaymentState
import com.zalvetec.subscribe.model.SubscriptionBenefit
import com.zalvetec.subscribe.model.SubscriptionBenefitType
import com.zalvetec.subscribe.ui.manageSubscriptionDetails.mapper.SubscriptionBenefitImageMapper
import com.zalvetec.subscribe.usecase.manageSubscription.GetManageSubscriptionResult

/**
 * Turns the manage-your-plan query result into the screen's success result. The payment status,
 * benefits and billing type each fall back to a value when the server sends nothing.
 */
class ManageSubscriptionMapper(
    private val subscriptionBenefitImageMapper: SubscriptionBenefitImageMapper,
    private val dateTimeParser: DateTimeParser,
    private val dateTimeFormatter: DateTimeFormatter,
) {

    private fun mapBenefits(
        subscriptionBenefits: List<SubscriptionManageYourPlanQuery.SubscriptionBenefit>?,
    ): List<SubscriptionBenefit> {
        // A missing benefits list maps to an empty list, never null, so callers need no null
        // check.
        return subscriptionBenefits?.map {
            val type = SubscriptionBenefitType.getById(it.subscriptionBenefit.name())

            SubscriptionBenefit(
                type = type,
                title = it.title,
                description = it.subtitle,
                drawableRes = subscriptionBenefitImageMapper.mapTypeToImage(type),
            )
        } ?: emptyList()
    }

    private fun mapPaymentDetail(paymentDetails: SubscriptionManageYourPlanQuery.PaymentDetails) =
        PaymentDetails(
            title = paymentDetails.title,
            subtitle = paymentDetails.subtitle,
            image = paymentDetails.image,
            paymentCardID = paymentDetails.paymentCardID,
            status = paymentDetails.paymentState?.let(::mapPaymentState),
        )

    private fun mapPaymentState(paymentState: SubscriptionManageYourPlanQuery.PaymentState): PaymentState? {
        val paymentFailureState = paymentState.onPaymentFailureState
        val paymentSuccessState = paymentState.onPaymentSuccessState
        val paymentCancelledState = paymentState.onPaymentCancelledState

        // Fragments are checked in order: failure, then success, then cancelled. If several are
        // present, failure wins. If none is present, the status is null.
        return when {
            paymentFailureState != null -> PaymentState.Failure(
                reason = paymentFailureState.paymentFailureReason,
                summary = paymentFailureState.paymentFailureSummary,
            )

            paymentSuccessState != null -> PaymentState.Success(
                date = dateTimeFormatter.format(
                    dateTime = dateTimeParser.parse(paymentSuccessState.nextPaymentDate),
                    style = DateTimeFormatter.FormatStyle.Fixed.DayFullMonthYearSpaceSeparator,
                ),
                amount = AmountData(
                    value = paymentSuccessState.nextPaymentAmount.minorUnits,
                    currency = CurrencyData(
                        currency = paymentSuccessState.nextPaymentAmount.currency,
                    ),
                    exponent = paymentSuccessState.nextPaymentAmount.exponent,
                ),
            )

            paymentCancelledState != null -> PaymentState.Cancelled(
                dateWithDay = dateTimeFormatter.format(
                    dateTime = dateTimeParser.parse(paymentCancelledState.subscriptionEndDate),
                    style = DateTimeFormatter.FormatStyle.Fixed.DayFullMonthYearSpaceSeparator,
                ),
                date = dateTimeFormatter.format(
                    dateTime = dateTimeParser.parse(paymentCancelledState.subscriptionEndDate),
                    style = DateTimeFormatter.FormatStyle.Fixed.DayMonthSpaceSeparator,
                ),
                canResubscribe = paymentCancelledState.canCancel,
            )

            else -> null
        }
    }

    fun mapToSuccess(details: SubscriptionManageYourPlanQuery.SubscriptionPlanDetails) =
        GetManageSubscriptionResult.Success(
            title = details.title,
            paymentDetails = details.paymentDetails?.let(::mapPaymentDetail),
            benefits = mapBenefits(details.subscriptionBenefits),
            canUpgrade = details.canUpgrade,
            canDowngrade = details.canDowngrade,
            minTier = Tier.getTierByValue(details.minUpgradeTier),
            tier = details.tier,
            billingType = details.billingType?.let(BillingType::getByValue) ?: BillingType.UNKNOWN,
        )
}
