/*
 * Runs four separate field checks on card form input and bundles the four results into one
 * CardValidationResult, so no check is skipped when another fails.
 */
package com.zalvetec.onboarding_v2.add_funding_source.use_case

class ValidateCardUseCase(
    private val fullNameValidator: FullNameValidator,
    private val panValidator: PanValidator,
    private val expiryValidator: ExpiryValidator,
    private val cvcValidator: CvcValidator,
) {

    /**
     * Each validator is called once, left to right: name, number, expiry, then CVC. Callers read
     * per-field results rather than one pass or fail.
     */
    operator fun invoke(
        fullName: String,
        cardNumber: String,
        expiry: String,
        cvc: String,
    ): CardValidationResult {
        return CardValidationResult(
            fullNameValidation = fullNameValidator.validate(name = fullName),
            panValidation = panValidator.validate(pan = cardNumber),
            expiryValidation = expiryValidator.validate(expiry = expiry),
            cvcValidation = cvcValidator.validate(cvc = cvc)
        )
    }
}
