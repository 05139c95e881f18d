/*
 * Internal nullable Int and String code values, both set to null.
 */
package com.zalvetec.onboarding_data.add_funding_card.repository

internal val AnyIntCode: Int? = null
internal val AnyStringCode: String? = null
