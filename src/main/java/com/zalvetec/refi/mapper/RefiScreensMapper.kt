/*
 * Extension functions map each section of the GetRefiScreenCopyQuery result to its RefiScreen
 * model by copying text fields one to one. Nested groups such as purchases, transferSection and
 * feesSection are flattened into top-level fields of the target model. The functions keep no
 * state, so they can be called in any order.
 */
package com.zalvetec.refi.mapper

import com.zalvetec.graphql.apolloGateway.refi.GetRefiScreenCopyQuery
import com.zalvetec.refi.model.RefiScreen

object RefiScreensMapper {

    fun GetRefiScreenCopyQuery.Intro.toIntroScreen() = RefiScreen.Intro(
        title = title,
        subtitle = subtitle,
        cta = cta
    )

    /**
     * The arguments are positional, so they bind by the parameter order of RefiScreen.Summary's
     * constructor, and the order here must match it.
     */
    fun GetRefiScreenCopyQuery.Summary.toSummaryScreen() = RefiScreen.Summary(
        subtitle,
        transferredPayments
    )

    /**
     * The query's Selection section feeds the Amount screen, not a model named after Selection.
     */
    fun GetRefiScreenCopyQuery.Selection.toAmountScreen() = RefiScreen.Amount(
        title = title,
        subtitle = subtitle,
        sectionHeader = sectionHeader,
        ctaDebit = ctaDebit,
        ctaCredit = ctaCredit,
        purchasesTitle = purchases.title,
        purchasesSubtitle = purchases.subtitle,
    )

    /**
     * As in Summary, the arguments are positional, so the four transferSection values must follow
     * RefiScreen.Review's parameter order.
     */
    fun GetRefiScreenCopyQuery.Review.toReviewScreen() = RefiScreen.Review(
        title,
        subtitle,
        cardDetails,
        transferSection.transferAmount,
        transferSection.refiFee,
        transferSection.totalCredit,
        transferSection.totalDebit,
        ctaCredit,
        ctaDebit,
    )

    /**
     * transferSectionSubtitle is filled from the transfer section's subtitle.
     */
    fun GetRefiScreenCopyQuery.Target.toTargetCardScreen() = RefiScreen.TargetCard(
        title = title,
        subtitle = subtitle,
        fundingCardDetails = fundingCardDetails,
        transferSectionTitleDebit = transferSection.titleDebit,
        transferSectionTitleCredit = transferSection.titleCredit,
        transferSectionSubtitle = transferSection.subtitle,
        feesSectionTitle = feesSection.title,
        feesSectionSubtitle = feesSection.subtitle,
        cta = cta,
    )

    fun GetRefiScreenCopyQuery.Success.toSuccessScreen() = RefiScreen.Success(
        titleCredit = titleCredit,
        titleDebit = titleDebit,
        cta = cta,
    )
}
