/*
 * Ties one program's identifier and type to its earned total.
 */
package com.zalvetec.cashback.api.model

data class CashbackProgram(val id: CashbackProgramID, val type: CashbackProgramType, val earned: CashbackEarned)
