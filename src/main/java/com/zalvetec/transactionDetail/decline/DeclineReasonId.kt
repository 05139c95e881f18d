/*
 * Lists the known decline reasons, each paired with a lowercase, hyphenated key string. The key,
 * not the constant name, is the text that identifies a reason outside the code. Renaming a
 * constant leaves its key unchanged, but editing a key changes which string the constant stands
 * for.
 */
package com.zalvetec.transactionDetail.decline

/**
 * Keys must stay distinct, since two constants sharing a key could not be told apart by key.
 */
enum class DeclineReasonId(val key: String) {
    WrongPin("wrong-pin"),
    WrongExpiryDate("processor-security-violation-expiry"),
    WrongCvv("processor-security-violation-cvv"),
    LimitReached("limit-reached"),
    InsufficientFunds("insufficient-funds"),
    /**
     * This key extends the cvv key, which in turn extends processor-security-violation, so keys
     * have to be compared whole and not by prefix.
     */
    CvcBlocked("processor-security-violation-cvv-block"),
    DoNotHonor("do-not-honor"),
    FundingCardDoNotHonor("fc-do-not-honor"),
    FundingCardLimitExceeded("fc-limit-exceeded"),
    ContactlessLimitReached("contactless-limit-reached"),
    ScaRequired("sca-required"),
    NoAvailableBalance("no-available-balance"),
    StolenCard("stolen-card"),
    DestroyedCard("destroyed-card"),
    LostCard("lost-card"),
    ExpiredCard("expired-card"),
    ExpiredCurveCard("expired-curve-card"),
    ProcessorSecurityViolation("processor-security-violation"),
    BlockedByCurve("blocked-by-curve"),
    ProcessorDeclined("processor-declined"),
    CurveFrontedDisabled("curve-fronted-disabled"),
    /**
     * PIN exhaustion online and offline use separate keys and are separate reasons.
     */
    AllowableNumberOfPinTriesExceededOnline("pin-tries-exceeded-online"),
    AllowableNumberOfPinTriesExceededOffline("pin-tries-exceeded-offline"),
    TransactionNotPermittedToCardholder("transaction-not-permitted-to-cardholder"),
    TransactionNotPermittedToTerminal("transaction-not-permitted-to-terminal"),
    ReferToCardIssuer("refer-to-card-issuer"),
    CardholderToContactIssuer("cardholder-to-contact-issuer"),
    InternalServerError("internal-server-error"),
    BinDisabledForAtm("bin-disabled-for-atm"),
    ResponseReceivedTooLate("response-received-too-late"),
    TimeoutAtIem("timeout-at-iem"),
    FormatError("format-error"),
    InvalidMerchant("invalid-merchant"),
    InvalidTransaction("invalid-transaction"),
    InvalidAmount("invalid-amount"),
    InvalidCardNumber("invalid-card-number"),
    RestrictedCard("restricted-card"),
    PaypalMerchantNotAllowed("paypal-merchant-not-allowed"),
    FcCreditGamblingNotAllowed("fc-credit-gambling-not-allowed"),
    CurveCreditCardGamblingNotAllowed("curve-credit-card-gambling-not-allowed"),
    Uncategorised("uncategorised"),
}
