/*
 * Turns an error code and message from card validation into a CardValidation result. Each of the
 * two entry lists pairs an ErrorSpec with a factory. The private map function picks the first
 * entry whose spec matches, then calls that entry's factory with text taken from the spec. The
 * add-card list is the BIN list with field and limit errors appended, so both public mappers share
 * the BIN entries.
 */
package com.zalvetec.onboarding_data.add_funding_card.repository

import kotlin.reflect.KFunction1

class CardValidationMapper {

    /**
     * A null field in the spec matches any input, and a non-null field must appear as a
     * case-insensitive substring of the input.
     */
    data class ErrorSpec(val codeMatch: String? = null, val messageMatch: String? = null) {
        /**
         * Numeric codes are stored as their decimal text, so ErrorSpec(300) matches any code
         * string that contains "300".
         */
        constructor(codeMatch: Int? = null, messageMatch: String? = null) :
                this(codeMatch?.toString(), messageMatch)
    }

    /**
     * Most outcomes appear twice, once for a numeric code and once for a snake_case code. Code 303
     * is split into two outcomes by the required message text.
     */
    private val binErrorsMap: List<Pair<ErrorSpec, KFunction1<String?, CardValidation>>> = listOf(
        ErrorSpec(300) to CardValidation.BinError::BadCardDetails,
        ErrorSpec("bad_card_details") to CardValidation.BinError::BadCardDetails,
        ErrorSpec(302) to CardValidation.BinError::ForbiddenCardLevel,
        ErrorSpec("forbidden_card_level") to CardValidation.BinError::ForbiddenCardLevel,
        ErrorSpec(303, "AMEX_FORBIDDEN_EXCEPTION") to CardValidation.BinError::AmexUnsupported,
        ErrorSpec(309) to CardValidation.BinError::AmexUnsupported,
        ErrorSpec("forbidden_amex") to CardValidation.BinError::AmexUnsupported,
        ErrorSpec("amex_blocked") to CardValidation.BinError::AmexUnsupported,
        ErrorSpec("unsupported_amex_bin") to CardValidation.BinError::AmexUnsupported,
        ErrorSpec(303, "FORBIDDEN_CARD_BRAND_EXCEPTION") to CardValidation.BinError::ForbiddenCardBrand,
        ErrorSpec("forbidden_card_brand") to CardValidation.BinError::ForbiddenCardBrand,
        ErrorSpec(304) to CardValidation.BinError::IssuerRefused,
        ErrorSpec("issuer_refused") to CardValidation.BinError::IssuerRefused,
        ErrorSpec(305) to CardValidation.BinError::UnknownCardValidation,
        ErrorSpec("unknown_card") to CardValidation.BinError::UnknownCardValidation,
        ErrorSpec(308) to CardValidation.BinError::ForbiddenCardCountry,
        ErrorSpec("forbidden_card_country") to CardValidation.BinError::ForbiddenCardCountry,
        ErrorSpec(312) to CardValidation.BinError::CurveCard,
        ErrorSpec("curve_card_bin") to CardValidation.BinError::CurveCard,
        ErrorSpec(AnyIntCode, "DUPLICATE_CARD_EXCEPTION") to CardValidation.BinError::DuplicatedCard,
        ErrorSpec("duplicated_card") to CardValidation.BinError::DuplicatedCard,
        ErrorSpec(AnyIntCode, "CARD_ALREADY_EXISTS_EXCEPTION") to CardValidation.BinError::CardAlreadyAdded,
        ErrorSpec("card_already_added_by_user") to CardValidation.BinError::CardAlreadyAdded,
        ErrorSpec(AnyIntCode, "INVALID_CARD_BIN_EXCEPTION") to CardValidation.BinError::InvalidCardBin,
        ErrorSpec("invalid_card_bin") to CardValidation.BinError::InvalidCardBin
    )

    /**
     * The BIN entries come first and win any tie. "Address" is listed after the Address.* entries
     * because it is a substring of each of them, so it only catches messages that none of them
     * matched.
     */
    private val addErrorsMap: List<Pair<ErrorSpec, KFunction1<String?, CardValidation>>> =
        binErrorsMap + listOf(
            ErrorSpec(AnyStringCode, "Expiration Date") to CardValidation::InvalidExpirationDate,
            ErrorSpec(AnyStringCode, "Expiry") to CardValidation::InvalidExpiry,
            ErrorSpec(AnyStringCode, "PAN") to CardValidation::InvalidPAN,
            ErrorSpec(AnyStringCode, "CVV") to CardValidation::InvalidCVV,
            ErrorSpec(AnyStringCode, "CardHolder") to CardValidation::InvalidCardHolder,
            ErrorSpec(AnyStringCode, "NameOnCard") to CardValidation::InvalidNameOnCard,
            ErrorSpec(AnyStringCode, "Address.City") to CardValidation::InvalidAddressCity,
            ErrorSpec(AnyStringCode, "Address.Country") to CardValidation::InvalidAddressCountry,
            ErrorSpec(AnyStringCode, "Address.Line1") to CardValidation::InvalidAddressLine1,
            ErrorSpec(AnyStringCode, "Address.Postcode") to CardValidation::InvalidAddressPostcode,
            ErrorSpec(AnyStringCode, "Address") to CardValidation::InvalidAddress,
            ErrorSpec("unknown_issue") to CardValidation::UnknownIssue,
            ErrorSpec("limit_reached") to CardValidation::LimitReached,
            ErrorSpec("commercial_card_restricted") to CardValidation::CommercialCardRestricted,
            ErrorSpec("forbidden_card_non_eea_visa") to CardValidation::ForbiddenCardNonEeaVisa,
            ErrorSpec("unsupported_currency") to CardValidation::UnsupportedCurrency
        )

    /**
     * Maps validation issue codes and messages to specific [CardValidation] instances.
     *
     * The first entry whose code and message specs are both contained (ignoring case) in the
     * provided code and message wins; a missing spec matches anything. The matched spec text,
     * lowercased with dots and spaces replaced by underscores, is passed to the entry's factory.
     * Returns null when no entry matches.
     */
    private fun <T : CardValidation> map(
        errorMap: List<Pair<ErrorSpec, KFunction1<String?, CardValidation>>>, code: String?, message: String?,
    ): T? {
        // The search stops at the first match, so list order decides between overlapping specs. A
        // null code or message is searched as an empty string, which fails any spec that is not
        // null.
        val (errorSpec, errorClass) = errorMap.find { (spec, _) ->
            val codeMatch = spec.codeMatch == null || (code
                ?: "").contains(spec.codeMatch, true)
            val messageMatch = spec.messageMatch == null || (message
                ?: "").contains(spec.messageMatch, true)
            codeMatch && messageMatch
        } ?: return null
        // The code text is used before the message text. For example, a match on ErrorSpec(304)
        // passes "304", and a match on ErrorSpec("issuer_refused") passes "issuer_refused".
        val argument = (errorSpec.codeMatch ?: errorSpec.messageMatch)?.lowercase()?.replace(".", "_")?.replace(" ", "_")
        // T is erased at runtime, so this cast is not checked here. It holds only while every
        // factory in the chosen list builds a T.
        @Suppress("UNCHECKED_CAST")
        return errorClass(argument) as T
    }

    /**
     * Tries the BIN entries first, then the field, limit and currency entries. Returns null when
     * none of them match.
     */
    fun mapAddErrors(code: String?, message: String?) = map<CardValidation>(addErrorsMap, code, message)
    /**
     * Uses only the BIN entries, so the result is either a BinError or null.
     */
    fun mapBinErrors(code: String?, message: String?) = map<CardValidation.BinError>(binErrorsMap, code, message)
}
