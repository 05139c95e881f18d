/*
 * Lists the card issuers a card can be classified as, plus Unknown.
 */
package com.zalvetec.fundingSource.api.model

enum class CardIssuer {
    Amex,
    Diners,
    Discover,
    Jcb,
    Mastercard,
    Visa,
    Maestro,
    Unknown
}
