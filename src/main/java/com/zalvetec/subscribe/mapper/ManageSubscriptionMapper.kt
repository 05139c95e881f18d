/*
 * Converts the GraphQL "manage your plan" response into the success result used by the
 * manage-subscription use case. The only public entry point is mapToSuccess. It passes nullable
 * payment details to mapPaymentDetail, which passes any payment state on to mapPaymentState, and
 * it passes the benefit list to mapBenefits. Date strings are turned into display text in two
 * steps: the injected parser reads them and the injected formatter renders them. Benefit images
 * come from the injected image mapper. When a nested part of the response is absent, the matching
 * field is null or empty rather than an error.
 */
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

class ManageSubscriptionMapper(
    private val subscriptionBenefitImageMapper: SubscriptionBenefitImageMapper,
    private val dateTimeParser: DateTimeParser,
    private val dateTimeFormatter: DateTimeFormatter,
) {

    /**
     * A null benefit list becomes an empty list, so the result never holds null here. The benefit
     * type is looked up once from the name field and used for both the type and the image, so the
     * two always agree.
     */
    private fun mapBenefits(
        subscriptionBenefits: List<SubscriptionManageYourPlanQuery.SubscriptionBenefit>?,
    ): List<SubscriptionBenefit> {
        return subscriptionBenefits?.map {
            val type = SubscriptionBenefitType.getById(it.subscriptionBenefit.name)

            SubscriptionBenefit(
                type = type,
                title = it.title,
                subtitle = it.subtitle,
                imageDrawable = subscriptionBenefitImageMapper.mapTypeToImage(type),
            )
        } ?: emptyList()
    }

    /**
     * The payment state is optional: when the response has none, paymentState is null and the
     * other fields are still copied.
     */
    private fun mapPaymentDetail(paymentDetails: SubscriptionManageYourPlanQuery.PaymentDetails) =
        PaymentDetails(
            title = paymentDetails.title,
            subtitle = paymentDetails.subtitle,
            image = paymentDetails.image,
            paymentCardId = paymentDetails.paymentCardID,
            paymentState = paymentDetails.paymentState?.let(::mapPaymentState),
        )

    /**
     * The branches are checked in a fixed order: failure, then success, then cancelled. If the
     * response fills more than one of these fragments, the earliest one in that order wins. If
     * none is filled, the result is null, which leaves the payment details without a state.
     */
    private fun mapPaymentState(paymentState: SubscriptionManageYourPlanQuery.PaymentState): PaymentState? {
        val paymentFailureState = paymentState.onPaymentFailureState
        val paymentSuccessState = paymentState.onPaymentSuccessState
        val paymentCancelledState = paymentState.onPaymentCancelledState

        return when {
            paymentFailureState != null -> PaymentState.Failure(
                reason = paymentFailureState.paymentFailureReason,
                summary = paymentFailureState.paymentFailureSummary,
            )

            // The next payment date is parsed and then shown as day, full month and year. The
            // amount is copied field by field, with minor units widened to Long and the exponent
            // kept as it arrives.
            paymentSuccessState != null -> PaymentState.Success(
                date = dateTimeFormatter.format(
                    value = dateTimeParser.parse(paymentSuccessState.nextPaymentDate),
                    formatStyle = DateTimeFormatter.FormatStyle.Fixed.DayFullMonthYearSpaceSeparator,
                ),
                amountData = AmountData(
                    minorUnits = paymentSuccessState.nextPaymentAmount.minorUnits.toLong(),
                    currency = CurrencyData(
                        value = paymentSuccessState.nextPaymentAmount.currency,
                    ),
                    exponent = paymentSuccessState.nextPaymentAmount.exponent,
                ),
            )

            // The same end date is parsed twice and formatted in two styles. dateDayMonthYear
            // includes the year and dateDayMonth leaves it out, so callers can choose the shorter
            // text.
            paymentCancelledState != null -> PaymentState.Cancelled(
                dateDayMonthYear = dateTimeFormatter.format(
                    value = dateTimeParser.parse(paymentCancelledState.subscriptionEndDate),
                    formatStyle = DateTimeFormatter.FormatStyle.Fixed.DayFullMonthYearSpaceSeparator,
                ),
                dateDayMonth = dateTimeFormatter.format(
                    value = dateTimeParser.parse(paymentCancelledState.subscriptionEndDate),
                    formatStyle = DateTimeFormatter.FormatStyle.Fixed.DayMonthSpaceSeparator,
                ),
                canCancel = paymentCancelledState.canCancel,
            )

            else -> null
        }
    }

    /**
     * A null billingType falls back to BillingType.UNKNOWN. A non-null value is whatever
     * getByValue returns. minUpgradeTier goes through Tier.getTierByValue, while tier is passed
     * through unchanged.
     */
    fun mapToSuccess(details: SubscriptionManageYourPlanQuery.SubscriptionPlanDetails) =
        GetManageSubscriptionResult.Success(
            title = details.title,
            paymentDetails = details.paymentDetails?.let(::mapPaymentDetail),
            subscriptionBenefits = mapBenefits(details.subscriptionBenefits),
            canUpgrade = details.canUpgrade,
            canDowngrade = details.canDowngrade,
            minUpgradeTier = Tier.getTierByValue(details.minUpgradeTier),
            tier = details.tier,
            billingType = details.billingType?.let(BillingType::getByValue) ?: BillingType.UNKNOWN,
        )
}
