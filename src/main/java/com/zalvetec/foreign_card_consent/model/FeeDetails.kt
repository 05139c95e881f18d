/*
 * Holds an optional title and subtitle, and both default to null when omitted.
 */
package com.zalvetec.foreign_card_consent.model

data class FeeDetails(val title: String? = null, val subTitle: String? = null)
