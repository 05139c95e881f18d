/*
 * Translates a card validation failure into the event the add-funding-source screen reacts to.
 * Most failures become an error dialog, given as title and message string resources plus a first
 * and an optional second action. The mapping is one stateless expression: bin errors are resolved
 * in a nested when, and every other failure kind is resolved directly. Two outcomes, the
 * commercial card restriction and the reached limit, become dedicated events rather than dialogs.
 * Some failure kinds share the same title and message, so editing one of those string resources
 * changes several dialogs.
 */
package com.zalvetec.onboarding_v2.add_funding_source.use_case

import com.zalvetec.onboarding_data.add_funding_card.repository.CardValidation
import com.zalvetec.onboarding_v2.R
import com.zalvetec.onboarding_v2.add_funding_source.ui.AddFundingSourceEvent

/**
 * Takes no dependencies and holds no state, so one instance can serve any number of calls, and it
 * is called like a function through the operator invoke.
 */
class CardValidationToAddFundingSourceEventMapper(
) {
    /**
     * Both whens are expressions without an else branch, so every CardValidation subtype and every
     * BinError subtype needs a branch here or this will not compile. Where a second action is
     * given it is always OkayStop, paired with TryDifferentCard or ContactSupport as the first,
     * and single-action dialogs pass null. DuplicatedCard and InvalidCardBin both show the
     * duplicate-card text, and ForbiddenCardLevel and ForbiddenCardBrand both show the card-level
     * text. UnsupportedCurrency is the only dialog whose action is OkayContinue instead of
     * OkayStop.
     */
    operator fun invoke(cardValidation: CardValidation): AddFundingSourceEvent = when (cardValidation) {
        /**
         * BANK CHECK
         */
        is CardValidation.BinError -> when (cardValidation) {
            is CardValidation.BinError.AmexUnsupported -> AddFundingSourceEvent.ShowErrorDialog(
                R.string.add_card_amex_unsupported_title,
                R.string.add_card_amex_unsupported_message_with_dd,
                AddFundingSourceEvent.ShowErrorDialog.Action.TryDifferentCard,
                AddFundingSourceEvent.ShowErrorDialog.Action.OkayStop
            )

            is CardValidation.BinError.BadCardDetails -> AddFundingSourceEvent.ShowErrorDialog(
                R.string.add_card_bad_card_details_title,
                R.string.add_card_bad_card_details_message,
                AddFundingSourceEvent.ShowErrorDialog.Action.OkayStop,
                null
            )

            is CardValidation.BinError.BadNameOnCard -> AddFundingSourceEvent.ShowErrorDialog(
                R.string.add_card_bad_name_on_card_title,
                R.string.add_card_bad_name_on_card_message,
                AddFundingSourceEvent.ShowErrorDialog.Action.OkayStop,
                null
            )

            is CardValidation.BinError.CardAlreadyAdded -> AddFundingSourceEvent.ShowErrorDialog(
                R.string.add_card_existing_card_title,
                R.string.add_card_existing_card_message,
                AddFundingSourceEvent.ShowErrorDialog.Action.OkayStop,
                null
            )

            is CardValidation.BinError.CurveCard -> AddFundingSourceEvent.ShowErrorDialog(
                R.string.add_card_curve_card_title,
                R.string.add_card_curve_card_message,
                AddFundingSourceEvent.ShowErrorDialog.Action.TryDifferentCard,
                AddFundingSourceEvent.ShowErrorDialog.Action.OkayStop
            )

            is CardValidation.BinError.DuplicatedCard,
            is CardValidation.BinError.InvalidCardBin -> AddFundingSourceEvent.ShowErrorDialog(
                R.string.add_card_duplicate_card_title,
                R.string.add_card_duplicate_card_message,
                AddFundingSourceEvent.ShowErrorDialog.Action.TryDifferentCard,
                AddFundingSourceEvent.ShowErrorDialog.Action.OkayStop
            )

            is CardValidation.BinError.ForbiddenCardCountry -> AddFundingSourceEvent.ShowErrorDialog(
                R.string.add_card_forbidden_card_country_title,
                R.string.add_card_forbidden_card_country_message,
                AddFundingSourceEvent.ShowErrorDialog.Action.TryDifferentCard,
                AddFundingSourceEvent.ShowErrorDialog.Action.OkayStop
            )

            is CardValidation.BinError.ForbiddenCardLevel,
            is CardValidation.BinError.ForbiddenCardBrand -> AddFundingSourceEvent.ShowErrorDialog(
                R.string.add_card_forbidden_card_level_title,
                R.string.add_card_forbidden_card_level_message,
                AddFundingSourceEvent.ShowErrorDialog.Action.TryDifferentCard,
                AddFundingSourceEvent.ShowErrorDialog.Action.OkayStop
            )

            is CardValidation.BinError.IssuerRefused -> AddFundingSourceEvent.ShowErrorDialog(
                R.string.add_card_issuer_refused_title,
                R.string.add_card_issuer_refused_message,
                AddFundingSourceEvent.ShowErrorDialog.Action.ContactSupport,
                AddFundingSourceEvent.ShowErrorDialog.Action.OkayStop
            )

            is CardValidation.BinError.UnknownCardValidation -> AddFundingSourceEvent.ShowErrorDialog(
                R.string.add_card_validation_error_title,
                R.string.add_card_validation_error_message,
                AddFundingSourceEvent.ShowErrorDialog.Action.OkayStop,
                null
            )
        }

        /**
         * REMAINING CARD VALIDATIONS
         */
        is CardValidation.CommercialCardRestricted -> AddFundingSourceEvent.CommercialCardRestricted
        is CardValidation.ForbiddenCardNonEeaVisa -> AddFundingSourceEvent.ShowErrorDialog(
            R.string.add_card_forbidden_card_non_eea_visa_title,
            R.string.add_card_forbidden_card_non_eea_visa_message,
            AddFundingSourceEvent.ShowErrorDialog.Action.TryDifferentCard,
            AddFundingSourceEvent.ShowErrorDialog.Action.OkayStop
        )

        is CardValidation.InvalidAddress -> AddFundingSourceEvent.ShowErrorDialog(
            R.string.add_card_address_title,
            R.string.add_card_address_message,
            AddFundingSourceEvent.ShowErrorDialog.Action.OkayStop,
            null
        )

        is CardValidation.InvalidAddressCity -> AddFundingSourceEvent.ShowErrorDialog(
            R.string.add_card_address_city_title,
            R.string.add_card_address_city_message,
            AddFundingSourceEvent.ShowErrorDialog.Action.OkayStop,
            null
        )

        is CardValidation.InvalidAddressCountry -> AddFundingSourceEvent.ShowErrorDialog(
            R.string.add_card_address_country_title,
            R.string.add_card_address_country_message,
            AddFundingSourceEvent.ShowErrorDialog.Action.OkayStop,
            null
        )

        is CardValidation.InvalidAddressLine1 -> AddFundingSourceEvent.ShowErrorDialog(
            R.string.add_card_address_line1_title,
            R.string.add_card_address_line1_message,
            AddFundingSourceEvent.ShowErrorDialog.Action.OkayStop,
            null
        )

        is CardValidation.InvalidAddressPostcode -> AddFundingSourceEvent.ShowErrorDialog(
            R.string.add_card_address_postcode_title,
            R.string.add_card_address_postcode_message,
            AddFundingSourceEvent.ShowErrorDialog.Action.OkayStop,
            null
        )

        is CardValidation.InvalidCVV -> AddFundingSourceEvent.ShowErrorDialog(
            R.string.add_card_cvv_title,
            R.string.add_card_cvv_message,
            AddFundingSourceEvent.ShowErrorDialog.Action.OkayStop,
            null
        )

        is CardValidation.InvalidCardHolder -> AddFundingSourceEvent.ShowErrorDialog(
            R.string.add_card_card_holder_title,
            R.string.add_card_card_holder_message,
            AddFundingSourceEvent.ShowErrorDialog.Action.OkayStop,
            null
        )

        is CardValidation.InvalidExpirationDate -> AddFundingSourceEvent.ShowErrorDialog(
            R.string.add_card_expiration_date_title,
            R.string.add_card_expiration_date_message,
            AddFundingSourceEvent.ShowErrorDialog.Action.OkayStop,
            null
        )

        is CardValidation.InvalidExpiry -> AddFundingSourceEvent.ShowErrorDialog(
            R.string.add_card_expiry_title,
            R.string.add_card_expiry_message,
            AddFundingSourceEvent.ShowErrorDialog.Action.OkayStop,
            null
        )

        is CardValidation.InvalidNameOnCard -> AddFundingSourceEvent.ShowErrorDialog(
            R.string.add_card_name_on_card_title,
            R.string.add_card_name_on_card_message,
            AddFundingSourceEvent.ShowErrorDialog.Action.OkayStop,
            null
        )

        is CardValidation.InvalidPAN -> AddFundingSourceEvent.ShowErrorDialog(
            R.string.add_card_pan_title,
            R.string.add_card_pan_message,
            AddFundingSourceEvent.ShowErrorDialog.Action.OkayStop,
            null
        )

        is CardValidation.LimitReached -> AddFundingSourceEvent.LimitsReached
        is CardValidation.MissingRequiredField -> AddFundingSourceEvent.ShowErrorDialog(
            R.string.add_card_missing_required_fields_title,
            R.string.add_card_missing_required_fields_message,
            AddFundingSourceEvent.ShowErrorDialog.Action.OkayStop,
            null
        )

        is CardValidation.UnknownIssue -> AddFundingSourceEvent.ShowErrorDialog(
            R.string.generic_error_title,
            R.string.generic_error_v3,
            AddFundingSourceEvent.ShowErrorDialog.Action.OkayStop,
            null
        )

        is CardValidation.UnsupportedCurrency -> AddFundingSourceEvent.ShowErrorDialog(
            R.string.unsupported_currency_popup_title,
            R.string.unsupported_currency_message,
            AddFundingSourceEvent.ShowErrorDialog.Action.OkayContinue,
            null
        )
    }
}
