package com.zalvetec.modularonboarding.credit.credit_financial_status.ui

/**
 * 2_000 ms, which is two seconds.
 */
private const val DELAY_IN_MILLIS = 2_000L
