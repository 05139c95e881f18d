/*
 * Holds the list of cashback programs together with a terms URL string.
 */
package com.zalvetec.cashback.api.model

data class Cashback(val programs: List<CashbackProgram>, val termsUrl: String)
