/*
 * Defines the text content of each refi screen as a closed set of data classes that hold only
 * strings, with no logic or shared state. Consumers match on the subclass to read the fields for
 * that screen.
 */
package com.zalvetec.refi.model

/**
 * Sealed, so a when expression over RefiScreen can cover every variant without an else branch, and
 * adding a subclass breaks such expressions until they handle it.
 */
sealed class RefiScreen {

    data class Intro(
        val title: String,
        val subtitle: String,
        val cta: String
    ) : RefiScreen()

    /**
     * The Debit and Credit fields hold both versions of a text, and this class does not pick
     * between them.
     */
    data class TargetCard(
        val title: String,
        val subtitle: String,
        val fundingCardDetails: String,
        val transferSectionTitleDebit: String,
        val transferSectionTitleCredit: String,
        val transferSectionSubtitle: String,
        val feesSectionTitle: String,
        val feesSectionSubtitle: String,
        val cta: String
    ) : RefiScreen()

    data class Amount(
        val title: String,
        val subtitle: String,
        val sectionHeader: String,
        val ctaDebit: String,
        val ctaCredit: String,
        val purchasesTitle: String,
        val purchasesSubtitle: String
    ) : RefiScreen()

    data class Review(
        val title: String,
        val subtitle: String,
        val cardDetails: String,
        val transferSectionTransferAmount: String,
        val transferSectionRefiFee: String,
        val transferSectionTotalCredit: String,
        val transferSectionTotalDebit: String,
        val ctaCredit: String,
        val ctaDebit: String,
    ) : RefiScreen()

    /**
     * Unlike the other screens, Success has no single title, only the Credit and Debit pair.
     */
    data class Success(
        val titleCredit: String,
        val titleDebit: String,
        val cta: String
    ) : RefiScreen()

    data class Summary(
        val subtitle: String,
        val transferredPayments: String
    ) : RefiScreen()
}
