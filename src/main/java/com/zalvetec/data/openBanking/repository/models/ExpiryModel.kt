/*
 * Card expiry as integer month and year; the mapper uses 0 for missing parts.
 */
package com.zalvetec.data.openBanking.repository.models

data class ExpiryModel(val expiryMonth: Int, val expiryYear: Int)
