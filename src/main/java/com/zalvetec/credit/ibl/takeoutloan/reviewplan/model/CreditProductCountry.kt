/*
 * Resolves a product country from its code. An unlisted code gives Unknown, and so does a null
 * code, because Unknown's own code is null.
 */
package com.zalvetec.credit.ibl.takeoutloan.reviewplan.model

enum class CreditProductCountry(val countryCode: String?) {
    UK("GB"),
    Lithuania("LT"),
    Unknown(null);

    companion object {
        fun fromCountryCode(countryCode: String?): CreditProductCountry =
            CreditProductCountry.values().firstOrNull { it.countryCode == countryCode } ?:
            Unknown
    }
}
