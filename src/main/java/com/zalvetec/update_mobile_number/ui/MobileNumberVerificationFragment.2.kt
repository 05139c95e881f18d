package com.zalvetec.update_mobile_number.ui

/**
 * An Int: multiplying it by more than 2,147,483 seconds overflows.
 */
private const val ONE_SECOND_IN_MILLISECONDS = 1000
