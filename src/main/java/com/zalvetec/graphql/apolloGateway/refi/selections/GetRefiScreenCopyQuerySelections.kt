/*
 * Spells out, for Apollo, the nested fields of getRefiScreenCopy, a root field with no arguments
 * whose result groups the copy for six screens: intro, selection, target, review, success and
 * summary. The tree is built bottom-up: leaf lists of non-null String fields come first, section
 * lists embed them, __getRefiScreenCopy joins the six screens, and __root wraps that under the
 * single root field. Declaration order matters because object properties initialize top to bottom,
 * so each list must exist before a later one embeds it.
 */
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
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

/**
 * Selection tree for the copy of every refi screen. Each private list below is the sub-selection
 * of the field it is attached to through .selections(...).
 */
object GetRefiScreenCopyQuerySelections {
    /**
     * Intro screen copy: three strings, with a single cta, unlike the screens that carry debit and
     * credit variants.
     */
    private val __intro = listOf<CompiledSelection>(
        CompiledField.Builder("title", GraphQLString.type.notNull())
            .build(),
        CompiledField.Builder("subtitle", GraphQLString.type.notNull())
            .build(),
        CompiledField.Builder("cta", GraphQLString.type.notNull())
            .build()
    )

    /**
     * Nested under selection.purchases; a title and subtitle only.
     */
    private val __purchases = listOf<CompiledSelection>(
        CompiledField.Builder("title", GraphQLString.type.notNull())
            .build(),
        CompiledField.Builder("subtitle", GraphQLString.type.notNull())
            .build()
    )

    /**
     * Selection screen copy; ctaDebit and ctaCredit are both requested in the same selection, so
     * both strings arrive in every response.
     */
    private val __selection = listOf<CompiledSelection>(
        CompiledField.Builder("title", GraphQLString.type.notNull())
            .build(),
        CompiledField.Builder("subtitle", GraphQLString.type.notNull())
            .build(),
        CompiledField.Builder("sectionHeader", GraphQLString.type.notNull())
            .build(),
        CompiledField.Builder("purchases", SelectionPurchases.type.notNull())
            .selections(__purchases)
            .build(),
        CompiledField.Builder("ctaDebit", GraphQLString.type.notNull())
            .build(),
        CompiledField.Builder("ctaCredit", GraphQLString.type.notNull())
            .build()
    )

    /**
     * Attached to target.transferSection (type TargetTransferSection); it carries debit and credit
     * title variants plus one shared subtitle.
     */
    private val __transferSection = listOf<CompiledSelection>(
        CompiledField.Builder("titleDebit", GraphQLString.type.notNull())
            .build(),
        CompiledField.Builder("titleCredit", GraphQLString.type.notNull())
            .build(),
        CompiledField.Builder("subtitle", GraphQLString.type.notNull())
            .build()
    )

    /**
     * Attached to target.feesSection; it has the same two fields as __purchases but stays a
     * separate list under a different parent type.
     */
    private val __feesSection = listOf<CompiledSelection>(
        CompiledField.Builder("title", GraphQLString.type.notNull())
            .build(),
        CompiledField.Builder("subtitle", GraphQLString.type.notNull())
            .build()
    )

    /**
     * Target screen copy, embedding __transferSection and __feesSection, so both of those must be
     * declared above it.
     */
    private val __target = listOf<CompiledSelection>(
        CompiledField.Builder("title", GraphQLString.type.notNull())
            .build(),
        CompiledField.Builder("subtitle", GraphQLString.type.notNull())
            .build(),
        CompiledField.Builder("fundingCardDetails", GraphQLString.type.notNull())
            .build(),
        CompiledField.Builder("transferSection", TargetTransferSection.type.notNull())
            .selections(__transferSection)
            .build(),
        CompiledField.Builder("feesSection", TargetFeesSection.type.notNull())
            .selections(__feesSection)
            .build(),
        CompiledField.Builder("cta", GraphQLString.type.notNull())
            .build()
    )

    /**
     * The suffix 1 separates this list from __transferSection: both attach to a field named
     * transferSection, but this one sits under review with type ReviewTransferSection and requests
     * four different strings, the transfer amount, the fee and the two totals.
     */
    private val __transferSection1 = listOf<CompiledSelection>(
        CompiledField.Builder("transferAmount", GraphQLString.type.notNull())
            .build(),
        CompiledField.Builder("refiFee", GraphQLString.type.notNull())
            .build(),
        CompiledField.Builder("totalCredit", GraphQLString.type.notNull())
            .build(),
        CompiledField.Builder("totalDebit", GraphQLString.type.notNull())
            .build()
    )

    /**
     * Review screen copy; its transferSection uses __transferSection1, not the target screen's
     * list, so editing one section's fields leaves the other untouched.
     */
    private val __review = listOf<CompiledSelection>(
        CompiledField.Builder("title", GraphQLString.type.notNull())
            .build(),
        CompiledField.Builder("subtitle", GraphQLString.type.notNull())
            .build(),
        CompiledField.Builder("cardDetails", GraphQLString.type.notNull())
            .build(),
        CompiledField.Builder("transferSection", ReviewTransferSection.type.notNull())
            .selections(__transferSection1)
            .build(),
        CompiledField.Builder("ctaCredit", GraphQLString.type.notNull())
            .build(),
        CompiledField.Builder("ctaDebit", GraphQLString.type.notNull())
            .build()
    )

    /**
     * Success screen copy, with credit and debit title variants and one cta.
     */
    private val __success = listOf<CompiledSelection>(
        CompiledField.Builder("titleCredit", GraphQLString.type.notNull())
            .build(),
        CompiledField.Builder("titleDebit", GraphQLString.type.notNull())
            .build(),
        CompiledField.Builder("cta", GraphQLString.type.notNull())
            .build()
    )

    /**
     * Summary screen copy: only a subtitle and transferredPayments, both strings.
     */
    private val __summary = listOf<CompiledSelection>(
        CompiledField.Builder("subtitle", GraphQLString.type.notNull())
            .build(),
        CompiledField.Builder("transferredPayments", GraphQLString.type.notNull())
            .build()
    )

    /**
     * Each of the six screen fields is non-null and points at its own list above; adding a screen
     * means adding its list before this one and a field here.
     */
    private val __getRefiScreenCopy = listOf<CompiledSelection>(
        CompiledField.Builder("intro", RefiIntroScreenCopy.type.notNull())
            .selections(__intro)
            .build(),
        CompiledField.Builder("selection", RefiSelectionScreenCopy.type.notNull())
            .selections(__selection)
            .build(),
        CompiledField.Builder("target", RefiTargetScreenCopy.type.notNull())
            .selections(__target)
            .build(),
        CompiledField.Builder("review", RefiReviewScreenCopy.type.notNull())
            .selections(__review)
            .build(),
        CompiledField.Builder("success", RefiSuccessScreenCopy.type.notNull())
            .selections(__success)
            .build(),
        CompiledField.Builder("summary", RefiSummaryScreenCopy.type.notNull())
            .selections(__summary)
            .build()
    )

    /**
     * Unlike the other refi roots, getRefiScreenCopy takes no arguments, so there is no
     * arguments() call and the same selection applies on every request.
     */
    val __root = listOf<CompiledSelection>(
        CompiledField.Builder("getRefiScreenCopy", RefiScreenCopy.type.notNull())
            .selections(__getRefiScreenCopy)
            .build()
    )
}
