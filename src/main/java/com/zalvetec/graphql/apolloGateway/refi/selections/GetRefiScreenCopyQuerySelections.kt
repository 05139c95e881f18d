package com.zalvetec.graphql.apolloGateway.refi.selections

import com.zalvetec.graphql.apolloGateway.type.GraphQLString
import com.zalvetec.graphql.apolloGateway.type.RefiIntroScreenCopy
import com.zalvetec.graphql.apolloGateway.type.RefiReviewScreenCopy
import com.zalvetec.graphql.apolloGateway.type.RefiScreenCopy
import com.zalvetec.graphql.apolloGateway.type.RefiSelectionScreenCopy
import com.zalvetec.graphql.apolloGateway.type.RefiSuccessScreenCopy
import com.zalvetec.graphql.apolloGateway.type.RefiSummaryScreenCopy
import com.zalvetec.graphql.apolloGateway.type.RefiTargetScreenCopy
import com.zalvetec.graphql.apolloGateway.type.ReviewTransferSection
import com.zalvetec.graphql.apolloGateway.type.SelectionPurchases
import com.zalvetec.graphql.apolloGateway.type.TargetFeesSection
import com.zalvetec.graphql.apolloGateway.type.TargetTransferSection
import ra.p_2
import ra.r_2
import ra.v_2

/**
 * Selection tree for the copy of every refi screen. Each private list below is the sub-selection
 * of the field it is attached to through .e(...).
 */
object GetRefiScreenCopyQuerySelections {
    private val __intro = listOf<v_2>(
        p_2.a_2("title", r_2.b(GraphQLString.type))
            .c(),
        p_2.a_2("subtitle", r_2.b(GraphQLString.type))
            .c(),
        p_2.a_2("cta", r_2.b(GraphQLString.type))
            .c()
    )

    private val __purchases = listOf<v_2>(
        p_2.a_2("title", r_2.b(GraphQLString.type))
            .c(),
        p_2.a_2("subtitle", r_2.b(GraphQLString.type))
            .c()
    )

    /**
     * Both ctaDebit and ctaCredit are requested together; nothing in this selection picks one of
     * them.
     */
    private val __selection = listOf<v_2>(
        p_2.a_2("title", r_2.b(GraphQLString.type))
            .c(),
        p_2.a_2("subtitle", r_2.b(GraphQLString.type))
            .c(),
        p_2.a_2("sectionHeader", r_2.b(GraphQLString.type))
            .c(),
        p_2.a_2("purchases", r_2.b(SelectionPurchases.type))
            .e(__purchases)
            .c(),
        p_2.a_2("ctaDebit", r_2.b(GraphQLString.type))
            .c(),
        p_2.a_2("ctaCredit", r_2.b(GraphQLString.type))
            .c()
    )

    /**
     * Belongs to target (TargetTransferSection). It is not __transferSection1, which belongs to
     * review and selects different fields.
     */
    private val __transferSection = listOf<v_2>(
        p_2.a_2("titleDebit", r_2.b(GraphQLString.type))
            .c(),
        p_2.a_2("titleCredit", r_2.b(GraphQLString.type))
            .c(),
        p_2.a_2("subtitle", r_2.b(GraphQLString.type))
            .c()
    )

    private val __feesSection = listOf<v_2>(
        p_2.a_2("title", r_2.b(GraphQLString.type))
            .c(),
        p_2.a_2("subtitle", r_2.b(GraphQLString.type))
            .c()
    )

    private val __target = listOf<v_2>(
        p_2.a_2("title", r_2.b(GraphQLString.type))
            .c(),
        p_2.a_2("subtitle", r_2.b(GraphQLString.type))
            .c(),
        p_2.a_2("fundingCardDetails", r_2.b(GraphQLString.type))
            .c(),
        p_2.a_2("transferSection", r_2.b(TargetTransferSection.type))
            .e(__transferSection)
            .c(),
        p_2.a_2("feesSection", r_2.b(TargetFeesSection.type))
            .e(__feesSection)
            .c(),
        p_2.a_2("cta", r_2.b(GraphQLString.type))
            .c()
    )

    /**
     * The suffix 1 keeps this ReviewTransferSection selection apart from target's
     * __transferSection, since both fields are named transferSection. The four amounts here are
     * requested as strings, not numbers.
     */
    private val __transferSection1 = listOf<v_2>(
        p_2.a_2("transferAmount", r_2.b(GraphQLString.type))
            .c(),
        p_2.a_2("refiFee", r_2.b(GraphQLString.type))
            .c(),
        p_2.a_2("totalCredit", r_2.b(GraphQLString.type))
            .c(),
        p_2.a_2("totalDebit", r_2.b(GraphQLString.type))
            .c()
    )

    private val __review = listOf<v_2>(
        p_2.a_2("title", r_2.b(GraphQLString.type))
            .c(),
        p_2.a_2("subtitle", r_2.b(GraphQLString.type))
            .c(),
        p_2.a_2("cardDetails", r_2.b(GraphQLString.type))
            .c(),
        p_2.a_2("transferSection", r_2.b(ReviewTransferSection.type))
            .e(__transferSection1)
            .c(),
        p_2.a_2("ctaCredit", r_2.b(GraphQLString.type))
            .c(),
        p_2.a_2("ctaDebit", r_2.b(GraphQLString.type))
            .c()
    )

    /**
     * Only credit and debit titles are selected, with no subtitle.
     */
    private val __success = listOf<v_2>(
        p_2.a_2("titleCredit", r_2.b(GraphQLString.type))
            .c(),
        p_2.a_2("titleDebit", r_2.b(GraphQLString.type))
            .c(),
        p_2.a_2("cta", r_2.b(GraphQLString.type))
            .c()
    )

    private val __summary = listOf<v_2>(
        p_2.a_2("subtitle", r_2.b(GraphQLString.type))
            .c(),
        p_2.a_2("transferredPayments", r_2.b(GraphQLString.type))
            .c()
    )

    /**
     * Each of the six screens has its own type, so a field name used on one screen need not exist
     * on another. For example, summary has subtitle but no title.
     */
    private val __getRefiScreenCopy = listOf<v_2>(
        p_2.a_2("intro", r_2.b(RefiIntroScreenCopy.type))
            .e(__intro)
            .c(),
        p_2.a_2("selection", r_2.b(RefiSelectionScreenCopy.type))
            .e(__selection)
            .c(),
        p_2.a_2("target", r_2.b(RefiTargetScreenCopy.type))
            .e(__target)
            .c(),
        p_2.a_2("review", r_2.b(RefiReviewScreenCopy.type))
            .e(__review)
            .c(),
        p_2.a_2("success", r_2.b(RefiSuccessScreenCopy.type))
            .e(__success)
            .c(),
        p_2.a_2("summary", r_2.b(RefiSummaryScreenCopy.type))
            .e(__summary)
            .c()
    )

    /**
     * Takes no arguments, so a single call fetches the copy for all six screens at once.
     */
    val __root = listOf<v_2>(
        p_2.a_2("getRefiScreenCopy", r_2.b(RefiScreenCopy.type))
            .e(__getRefiScreenCopy)
            .c()
    )
}
