package com.zalvetec.credit.debittocredit.confirmation.ui

/**
 * Multiplies the map width, so a width of 100 becomes 300.
 */
private const val MAP_WIDTH_MULTIPLIER = 3
