package com.zalvetec.data.repository.card

/**
 * This is file-private, so only code in this file can refer to it.
 */
private const val UNVERIFIED_MOBILE_NUMBER_EXCEPTION = "UNVERIFIED_MOBILE_NUMBER_EXCEPTION"
