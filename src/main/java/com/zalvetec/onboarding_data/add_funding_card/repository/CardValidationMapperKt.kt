package com.zalvetec.onboarding_data.add_funding_card.repository

/**
 * Both values are fixed nulls typed to the code fields.
 */
private val AnyIntCode: Int? = null
private val AnyStringCode: String? = null
