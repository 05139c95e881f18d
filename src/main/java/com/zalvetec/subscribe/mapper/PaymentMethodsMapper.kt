/*
 * Turns the funding-source payment-methods response into one list of UI rows per section. Each
 * list holds an optional header, the section's funding sources and an optional footer, in that
 * order. A funding source becomes a Card row or a PayPal row depending on which fragment is
 * filled; any other kind throws and aborts the whole mapping. Whether a source has a payment state
 * decides three things together: its failure state, its subtitle colour attribute and its alpha
 * dimension. The class holds no state.
 */
package com.zalvetec.subscribe.mapper

import com.zalvetec.graphql.apolloGateway.subscription.SubscriptionFundingSourcePaymentMethodsQuery
import com.zalvetec.subscribe.R
import com.zalvetec.subscribe.model.PaymentState
import com.zalvetec.subscribe.model.SectionFundingSourceTypes

class PaymentMethodsMapper {


    /**
     * Input order is kept. Because the card fragment is checked before PayPal, a source that
     * somehow fills both becomes a Card.
     */
    private fun mapFundingSources(fundingSources: List<SubscriptionFundingSourcePaymentMethodsQuery.FundingSource>): List<SectionFundingSourceTypes.FundingSource> {
            return fundingSources.map { fundingSource ->

                when {
                    // The !! reads below re-read the fragment that this condition has just found
                    // non-null.
                    fundingSource.onCardFundingSource != null -> {

                        SectionFundingSourceTypes.Card(
                            id = fundingSource.id,
                            name = fundingSource.title,
                            canBeUsed = fundingSource.canBeUsed,
                            imageUrl = fundingSource.image,
                            isSelected = fundingSource.isSelected,

                            paymentState = mapPaymentState(fundingSource.paymentState),
                            subtitleColor = mapSubtitleColor(fundingSource.paymentState),
                            subtitleAlphaColor = mapSubtitleAlphaColor(fundingSource.paymentState),

                            expiryDate = fundingSource.onCardFundingSource!!.expiryDate,
                            lastFour = fundingSource.onCardFundingSource!!.lastFour,

                        )
                    }

                    fundingSource.onPaypalFundingSource != null -> {

                        SectionFundingSourceTypes.PayPal(
                            id = fundingSource.id,
                            name = fundingSource.title,
                            canBeUsed = fundingSource.canBeUsed,
                            imageUrl = fundingSource.image,
                            isSelected = fundingSource.isSelected,

                            paymentState = mapPaymentState(fundingSource.paymentState),
                            subtitleColor = mapSubtitleColor(fundingSource.paymentState),
                            subtitleAlphaColor = mapSubtitleAlphaColor(fundingSource.paymentState),

                            email = fundingSource.onPaypalFundingSource!!.email
                        )

                    }

                    else -> {
                        // error() throws IllegalStateException, so one unrecognised source makes
                        // map fail for every section.
                        error("Funding source must be a card or a PayPal account")
                    }
                }
            }
    }

    /**
     * A null state gives null. A non-null state always becomes a Failure, since this query's state
     * only carries a failure reason and a summary.
     */
    private fun mapPaymentState(paymentState: SubscriptionFundingSourcePaymentMethodsQuery.PaymentState?): PaymentState.Failure? {
        return paymentState?.let {
            PaymentState.Failure(
                reason = paymentState.paymentFailureReason,
                summary = paymentState.paymentFailureSummary
            )
        }
    }

    /**
     * Returns a dimension resource ID, not a resolved value. A failing source gets the solid alpha
     * and any other source gets the light one.
     */
    private fun mapSubtitleAlphaColor(paymentState: SubscriptionFundingSourcePaymentMethodsQuery.PaymentState?): Int {
        return if (paymentState != null) {
            R.dimen.alpha_text_solid
        } else {
            R.dimen.alpha_text_light
        }
    }

    /**
     * Returns a theme attribute ID, which the caller must resolve against its theme. A failing
     * source gets the error colour and any other source gets the on-background colour.
     */
    private fun mapSubtitleColor(paymentState: SubscriptionFundingSourcePaymentMethodsQuery.PaymentState?): Int {
        return if (paymentState != null) {
            R.attr.crvColorError
        } else {
            R.attr.crvColorOnBackground
        }
    }

    /**
     * Example: for two sections, the first with a header and two cards and the second with only a
     * footer, the result is [[Header, Card, Card], [Footer]]. With addFundingSourceEnabled set,
     * the second list becomes [Footer, AddFundingSource]. With no sections and the flag set, the
     * result is [[AddFundingSource]].
     */
    fun map(paymentMethods: SubscriptionFundingSourcePaymentMethodsQuery.FundingSourcePaymentMethods, addFundingSourceEnabled: Boolean) = paymentMethods.sections.map { section ->
        mutableListOf<SectionFundingSourceTypes>().apply {
            // Header and footer rows are added only when the response has them, so a section may
            // consist of funding sources alone.
            section.header?.let {
                add(SectionFundingSourceTypes.Header(it))
            }
            addAll(mapFundingSources(section.fundingSources))
            section.footer?.let {
                add(SectionFundingSourceTypes.Footer(it))
            }
        }
    }.let { sections ->
        if (addFundingSourceEnabled && sections.isEmpty()) listOf(mutableListOf<SectionFundingSourceTypes>()) else sections
    }.also {
        if (addFundingSourceEnabled) {
            // An empty result is given one section above, so last() always has a section here.
            // The add row goes after the final section's footer.
            it.last().add(SectionFundingSourceTypes.AddFundingSource)
        }
    }
}
