/*
 * Models the ways a funding card can fail validation as a closed set of types, each carrying an
 * optional error code. Because the interfaces are sealed, a `when` over CardValidation can be
 * exhaustive without an else branch, and adding a subtype makes each such `when` handle it.
 * BinError nests a subgroup that callers can match with one branch, while the other subtypes sit
 * directly under the root.
 */
package com.zalvetec.onboarding_data.add_funding_card.repository

sealed interface CardValidation {

    /**
     * Every subtype may hold null here. As data classes, two instances of one subtype are equal
     * only when their codes match, so InvalidCVV("a") differs from InvalidCVV(null).
     */
    val errorCode: String?

    sealed interface BinError : com.zalvetec.onboarding_data.add_funding_card.repository.CardValidation {
        data class CardAlreadyAdded(override val errorCode: String?) : BinError

        data class CurveCard(override val errorCode: String?) : BinError

        data class ForbiddenCardBrand(override val errorCode: String?) : BinError

        data class ForbiddenCardCountry(override val errorCode: String?) : BinError

        data class ForbiddenCardLevel(override val errorCode: String?) : BinError

        data class AmexUnsupported(override val errorCode: String?) : BinError

        data class InvalidCardBin(override val errorCode: String?) : BinError

        data class IssuerRefused(override val errorCode: String?) : BinError

        data class BadCardDetails(override val errorCode: String?) : BinError

        data class DuplicatedCard(override val errorCode: String?) : BinError

        data class UnknownCardValidation(override val errorCode: String?) : BinError

        // BadNameOnCard belongs to BinError, while InvalidNameOnCard below sits at the root, so a
        // check for one type never matches the other.
        data class BadNameOnCard(override val errorCode: String?) : BinError
    }

    /**
     * From here on each subtype implements CardValidation directly, so `is BinError` is false for
     * all of them.
     */
    data class InvalidNameOnCard(override val errorCode: String?) : com.zalvetec.onboarding_data.add_funding_card.repository.CardValidation

    data class InvalidPAN(override val errorCode: String?) : com.zalvetec.onboarding_data.add_funding_card.repository.CardValidation

    data class InvalidExpirationDate(override val errorCode: String?) : com.zalvetec.onboarding_data.add_funding_card.repository.CardValidation

    data class InvalidExpiry(override val errorCode: String?) : com.zalvetec.onboarding_data.add_funding_card.repository.CardValidation

    data class InvalidCVV(override val errorCode: String?) : com.zalvetec.onboarding_data.add_funding_card.repository.CardValidation

    data class InvalidCardHolder(override val errorCode: String?) : com.zalvetec.onboarding_data.add_funding_card.repository.CardValidation

    data class InvalidAddressCountry(override val errorCode: String?) : com.zalvetec.onboarding_data.add_funding_card.repository.CardValidation

    data class InvalidAddressCity(override val errorCode: String?) : com.zalvetec.onboarding_data.add_funding_card.repository.CardValidation

    data class InvalidAddressLine1(override val errorCode: String?) : com.zalvetec.onboarding_data.add_funding_card.repository.CardValidation

    data class InvalidAddressPostcode(override val errorCode: String?) : com.zalvetec.onboarding_data.add_funding_card.repository.CardValidation

    data class InvalidAddress(override val errorCode: String?) : com.zalvetec.onboarding_data.add_funding_card.repository.CardValidation

    data class UnsupportedCurrency(override val errorCode: String?) : com.zalvetec.onboarding_data.add_funding_card.repository.CardValidation

    data class LimitReached(override val errorCode: String?) : com.zalvetec.onboarding_data.add_funding_card.repository.CardValidation

    /**
     * Declared outside the BinError block, so a branch for BinError does not match it.
     */
    data class MissingRequiredField(override val errorCode: String?) : com.zalvetec.onboarding_data.add_funding_card.repository.CardValidation

    data class CommercialCardRestricted(override val errorCode: String?) : com.zalvetec.onboarding_data.add_funding_card.repository.CardValidation

    /**
     * UnknownIssue sits outside BinError, unlike UnknownCardValidation, so code matching BinError
     * must handle it separately. ForbiddenCardNonEeaVisa below is likewise not a BinError, despite
     * sharing the ForbiddenCard prefix with members inside that block.
     */
    data class UnknownIssue(override val errorCode: String?) : com.zalvetec.onboarding_data.add_funding_card.repository.CardValidation

    data class ForbiddenCardNonEeaVisa(override val errorCode: String?) : com.zalvetec.onboarding_data.add_funding_card.repository.CardValidation
}
