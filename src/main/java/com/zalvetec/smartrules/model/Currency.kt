package com.zalvetec.smartrules.model

import java.io.Serializable

/**
 * @property code The local currency code. E.g: "AWG"
 * @property name Name. E.g: "Aruban Florin"
 * @property symbol Currency symbol. E.g: "Afl"
 * @property popularity value
 * @property supported Indicates whether this currency code is supported
 */
data class Currency(
    val code: String,
    val name: String,
    val symbol: String?,
    val popularity: Int,
    val supported: Boolean
): Serializable {
    /**
     * Equality uses only code, so currencies with the same code but a different name, symbol or
     * popularity count as equal.
     */
    override fun equals(other: Any?): Boolean {
        return other is Currency && this.code == other.code
    }

    // Equality is by code only, so the hash must be too
    override fun hashCode(): Int = code.hashCode()
}
